package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.Crc;
import com.fenvodex.trames.Poolable;
import com.fenvodex.trames.consts.Protocols;
import com.fenvodex.trames.dataDefinition.platine3G.DataJeton;

/**
 * Trame Jeton:
 *
 * BIT7        = Bit de repriese, mis a 1 par le client pour definir le  nombre de fois que le client prevoit de réemmetre ce segment si non confirmation
 * BIT6        = Bit de repriese, mis a 1 par le client pour definir le  nombre de fois que le client prevoit de réemmetre ce segment si non confirmation
 * BIT5        = CRC1 CRC 16 bits horrizontal sur: Anneau Jeton, repriese, ACK, RelativeAddress mis a zero.
 * BIT4        = CRC0
 * BIT3        = ACK 0=Non confirme  1 = confirmation
 * BIT 2-0     = Jetons d'arret ou d'emmission HDLC
 *
 * // si le premier bit du premier octets et a zero on est en HDLC
 * 01 = Jetton d'arret suivi du RetCode
 * 10 = Jetton de lancement PluSPId RetCode
 * puis on positionne l'ACK
 * puis on met repriese a 0
 * puis on positionne l'anneau Jeton avec le bit 8
 * puis on effectue le CRC.
 *-------------------------------------------------------------------------------------------------------------
 * J'envoie le premier bit du premier octet a 1 le deuxieme bit a zero
 * Je calcul le CRC je peux mettre a jour les Flags d'erreur
 * je vide l'anneau du RetCode associé
 */
public class TrameJeton extends AbstractTrame<DataJeton, DataJeton> implements Poolable {

    /**
     * Poolable so instances can be reused; request and answer use the same DataJeton layout.
     */
    public TrameJeton() {
        super(new DataJeton(), new DataJeton());
    }

    /**
     * Only the low 8 bits of retCode reach the wire, so 0x1FF is sent as 0xFF.
     */
    public TrameJeton(int retCode) {
        this();
        ((DataJeton) getRequest()).retCode.setValue(retCode);
    }

    @Override
    public boolean setAnswerValuesFromTrame(byte[] values) throws Exception {
        // Only a 2-byte token whose CRC bits check out is taken; anything else returns false and
        // the answer is left untouched.
        if (isJeton(values)) {
            ((DataJeton) getAnswer()).retCode.setValue(values[1]);
            // The raw bytes are stored after the CRC bits in byte 0 have been cleared by
            // isJetonData.
            getAnswer().setData(values);
            return true;
        }
        return false;
    }

    @Override
    public byte[] getBytes() {
        return getJetonOf(((DataJeton) getRequest()).retCode.intValue());
    }


    @Override
    protected boolean isJeton(byte[] values) {
        return isJetonData(values);
    }


    /**
     * @param retCode
     * @return le jeton de retour
     */
    public static byte[] getJetonOf(int retCode) {
        // Layout: byte 0 holds the flags plus two CRC bits at bits 5-4, byte 1 holds the return
        // code.
        byte[] jeton = new byte[2];
        jeton[0] = (byte) 0x81;
        jeton[1] = (byte) (retCode & 0xff);
        // calcul le 16 bit
        int crc16 = Crc.calc16(jeton);
        // Only the low 2 CRC bits are kept; for example crc16 & 3 = 2 gives byte 0 = 0x81 | 0x20 =
        // 0xA1.
        jeton[0] |= (((crc16) & 3) << 4);
        return jeton;
    }

    /**
     * @param trame
     * @return Ok si c'est une trame de jeton sinon FALSE
     */
    public static boolean isJetonData(byte[] trame) {
        boolean ret = false;
        // Null or inputs shorter than 2 bytes are never tokens; extra bytes are ignored.
        if (trame != null && trame.length >= 2) {
            // Bits 7 and 0 must both be set, as in the 0x81 written by getJetonOf.
            if ((trame[0] & 0x81) == 0x81) {
                int crc16In = (trame[0] & 0x30) >> 4;
                // This changes the caller's array: the CRC bits are cleared in place before
                // checking, and stay cleared.
                trame[0] &= 0xFF - 0x30;
                // Only the first two bytes count in the CRC, the same span getJetonOf used.
                int crc16Calc = Crc.calc16(trame, 0, 2) & 3;
                return crc16In == crc16Calc;
            }
        }
        return ret;
    }

    @Override
    public Protocols getReferenceProtocol() {
        return Protocols.FDI;
    }

    @Override
    public byte getCryptedMethod() {
        return 0x0;
    }
}
