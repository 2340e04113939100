package com.fenvodex.trames.fieldsTypes;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.BitSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Permet de descrire le comportement d'un type contenant uniquement des
 * booléens. <br />
 * Le booléens peut etre stocker en fonction du nombre de bits que l'on veut
 * stocker.
 *
 * @see IFieldTrameType
 */
public class BitSetField extends AbstractFieldTrame<Long> implements IFieldLengthUpdatable {

    /**
     * Table de gestion des bits à 1
     */
    private BitSet bset;

    /**
     * Force la taille du numéro en bytes
     */
    private int forceLength;

    /**
     * Défini si dans le cas où la quantité de champ dans bset est à 0 est renvoyé un champ vide on non.
     */
    private boolean nullIfEmpty;

    /**
     * Création des données de type BitSetField
     *
     * @param size la taille en bits du BitSetField
     * @param nullIfEmpty Defini si dans le cas où la quantité de champ dans bset est à 0 est renvoyé un champ vide on non
     */
    public BitSetField(int size, boolean nullIfEmpty) {
        super();
        resetLength();
        bset = new BitSet(size);
        this.nullIfEmpty = nullIfEmpty;
    }

    public BitSetField() {
        this(64, false);
    }

    @Override
    public String asString(boolean multiline) {
        return "\"" + bset.toString() + "\"";
    }

    @Override
    public byte[] asBytes() {

        byte[] result = new byte[length()];
        Arrays.fill(result, (byte) 0);

        long val = 0;
        for (int i = bset.nextSetBit(0); i >= 0; i = bset.nextSetBit(i + 1)) {
            // Only bits 0 to 63 fit in the long; a bit at 64 or above would wrap the shift.
            val += 1L << i;
        }

        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.putLong(val);

        // The last length() bytes of the big-endian long are kept; for example, with length 2 the
        // value 0x0102 gives 01 02.
        System.arraycopy(buffer.array(), 8 - length(), result, 0, result.length);

        return result;
    }

    @Override
    public void fromString(String str) {
        Object obj = getJSONObject(str);
        if (obj instanceof String) {
            str = (String) obj;
        }

        // This accepts the BitSet.toString form, such as {1, 3}; an empty {} clears all bits.
        Pattern p = Pattern.compile("\\{([0-9, ]+)?\\}");
        Matcher m = p.matcher(str);

        if (m.matches()) {

            long oldValue = getValue();

            bset.clear();

            if (m.group(1) != null) {
                for (String valCache : m.group(1).split(",")) {
                    Integer value = Integer.valueOf(valCache.trim());
                    bset.set(value);
                }
            }

            fireChangeListener(oldValue, getValue());
        } else {

            try {
                if (obj instanceof Number) {
                    setValue(((Number) obj).longValue());
                    return;
                }
            } catch (Exception ex) {
                Logger.getLogger("trames").log(Level.SEVERE, null, ex);
            }

            throw new RuntimeException("Le format du BitSet n'est pas respectée : \"" + str + "\"");
        }
    }

    @Override
    public void fromBytes(byte[] data) {

        long oldValue = getValue();
        bset.clear();
        int len = length();

        // Data is read most significant byte first, as written by asBytes: bit k of byte
        // len-1-i becomes bit i*8+k. At least length() bytes are required; without a forced
        // length that is one byte (none with nullIfEmpty).
        for (int i = 0; i < len; i++) {
            int val = i * 8;
            for (int k = 0; k < 8; k++) {
                if ((data[len - 1 - i] & 1 << k) != 0) {
                    bset.set(val + k);
                }
            }
        }

        // After decoding, a forced length is dropped, so the length again depends on the highest
        // set bit.
        resetLength();
        fireChangeListener(oldValue, getValue());
    }

    @Override
    public int length() {

        if (forceLength != -1) {
            return forceLength;
        }

        int result = (int) Math.ceil(bset.length() / 8f);
        // With no bits set, the length is 1 byte unless nullIfEmpty is set, in which case it is 0.
        // For example, highest bit 9 gives 2 bytes.
        return ((result == 0) && (!nullIfEmpty)) ? 1 : result;
    }

    @Override
    public Long getValue() {
        long val = 0;
        for (int i = bset.nextSetBit(0); i >= 0; i = bset.nextSetBit(i + 1)) {
            val += 1L << i;
        }
        return val;
    }

    @Override
    public Long getDefault() {
        return 0L;
    }

    public void setValue(BitSet bset) {
        // The given BitSet is kept by reference, and no change listener is fired.
        this.bset = bset;
    }

    @Override
    public void setValue(Long l) {
        setNumberValue(l, 64);
    }

    public void setValue(Integer i) {
        setNumberValue(i, 32);
    }

    public void setValue(Byte b) {
        setNumberValue(b, 8);
    }

    public void setValue(Short s) {
        setNumberValue(s, 16);
    }

    /**
     * Force la taille de l'BitSetField (en bytes) par defaut égal à -1.
     * Si égal à -1 => tient compte du nombre de bits.
     * Exemple : BitSetField de 10 bits sera codé sur 2 bytes 
     * Exemple 2 : forcelength = 2 permet de forcer à 2 bytes même si dans le cas 
     * d'un BitSetField de 10 bits, il ne faut que 2 bytes
     *
     * @param forceLength la nouvelle valeur souhaité en bytes
     */
    @Override
    public void setLength(int forceLength) {
        this.forceLength = forceLength;
    }

    /**
     * Reset de la taille pour ne prendre en compte que le nombre de bits
     */
    public void resetLength() {
        forceLength = -1;
    }

    /**
     * Creation d'un nombre par défaut
     *
     * @param value sa valeur
     * @param bits le nombre de bits à utiliser
     */
    protected void setNumberValue(long value, int bits) {

        bset.clear();
        for (int i = 0; i < bits; ++i) {
            long decalage = 1L << i;
            if ((value & decalage) != 0) {
                bset.set(i);
            }
        }
        // The old and new values passed here are fixed placeholders, not the real values.
        fireChangeListener(0, 1);
    }

    public int getSize() {
        return bset.size();
    }

    public BitSet getBitsSetValue() {
        return bset;
    }
}
