/*
 * Builds and recognises the RS485 token frame. Its header is two bytes, a masked start code and
 * the source address, with two CRC bits folded into the first byte. A token answer has no footer.
 * Serialization always forces the JETON protocol.
 */
package com.fenvodex.trames.RS485;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.Crc;
import com.fenvodex.trames.Poolable;
import com.fenvodex.trames.TrameWithoutTarget;
import com.fenvodex.trames.consts.Protocols;
import com.fenvodex.trames.dataDefinition.RS485.DataJeton;
import com.fenvodex.trames.dataDefinition.RS485.DataJetonAnswer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TrameJeton extends AbstractTrame<DataJeton,DataJetonAnswer> implements TrameWithoutTarget, Poolable {

    public TrameJeton() {
		super(new DataJeton(),new DataJetonAnswer());
		setTarget(127);
	}
	
	@Override
	public byte[] getBytes() {
		// The protocol is reset on every serialization, so any protocol a caller set earlier is
		// replaced before the base class writes the bytes.
		setProtocol(Protocols.JETON);
		return super.getBytes();
	}

    /**
     * Stores the value as the source because the header built below carries only a source byte and
     * no target.
     */
    @Override
	public void setTarget(byte idn) {
		super.setSource(idn);
    }
	

	@Override
	public boolean validateAnswserData(byte[] answerData) {
		// The answer is accepted only when the normalized bytes are recognised as a token; logging
		// comes first, so rejected data is logged too.
		answerData = normalizeData(answerData);

        logBytes(answerData);
		
		if (!isJeton(answerData)) {
			return false;
		} 			
		return true;
	}
		
	@Override
	public short getShort(byte[] answerData, int length) {
		
		// For a token, the whole array length is returned in place of the value the base class
		// would read from the bytes.
		if (isJeton(answerData)) {		
			return (short) (answerData.length);
		}
		return super.getShort(answerData, length);
	}

    @Override
    public Protocols getReferenceProtocol() {
        return Protocols.MULTI_POINTS;
    }

    @Override
    public byte getCryptedMethod() {
        return 0;
    }


    @Override
    protected byte[] getHeader() {
        // The CRC is computed with bits 4 and 5 of the start code already cleared, so adding its
        // shifted low bits cannot carry. Example: CRC low bits 2 give add 0x20, and start code
        // 0xFF masked to 0xCF becomes 0xEF.
        byte[] header = getInternalHeader();
        byte add;
        int crc = Crc.calc16(header, 0, header.length);
    // conserve seuleument les 2 premiers bits du crc
        add = (byte) ((crc & 0x3) << 4);
    // Ajoute le crc au premier octet
    header[0] += add;
        return header;
    }
	
    @Override
	protected byte[] getFooter(ByteBuffer buff) {
		if (!isJeton(buff.array())) {
			return super.getFooter(buff);
		}		
		// La trame jeton n'a pas de footer
        return new byte[0];
	}
	
	private byte[] getInternalHeader() {		
		ByteBuffer buff = ByteBuffer.allocate(getHeaderLength());		
        buff.order(ByteOrder.LITTLE_ENDIAN);
        // Mask 0xCF clears bits 4 and 5, which is where getHeader later places the CRC bits.
        buff.put((byte) (getStartCode() & 0xCF));
        buff.put(getSource());
		return buff.array();				
	}

    @Override
    public byte getHeaderLength() {
        // Two bytes: the masked start code followed by the source, matching getInternalHeader.
        return 2;
}


}
