/*
 * Polling request whose header is laid out by protocol. ECAPSULE485 sends only the 2-byte message
 * type, MULTI_POINTS sends start code, type, target and source in 5 bytes, and any other protocol
 * sends start code and type in 3. An answer counts as valid when it is a token. Its CRC is never
 * checked, and outside ECAPSULE485 its normalized length must be exactly 4 bytes.
 */
package com.fenvodex.trames.commun;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.Poolable;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.consts.Protocols;
import com.fenvodex.trames.dataDefinition.commun.DataPolling;
import com.fenvodex.trames.dataDefinition.commun.DataPollingAnswer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@TrameAnnotation(
        requestType = 0xFFEE,
        answerType = 0xFFEF
)
public class TramePolling extends AbstractTrame<DataPolling, DataPollingAnswer> implements Poolable
{
    
    public TramePolling()
    {
        super(new DataPolling(), new DataPollingAnswer());
    }

    @Override
    public boolean validateAnswserData(byte[] buffer)
    {
        // Normalizes the bytes and logs them before testing for a token.
        buffer = normalizeData(buffer);
        logBytes(buffer);
        return isJeton(buffer);
    }    
    
    
    @Override
    public byte getHeaderLength()
    {
        if(this.getProtocol() == Protocols.ECAPSULE485) {
            return 2;
        } else if(this.getProtocol() == Protocols.MULTI_POINTS) {
            return 5;
        }
        return 3;
    }

    @Override
    public Protocols getReferenceProtocol()
    {
        return Protocols.FDI;
    }    

    @Override
    protected byte[] getHeader()
    {
        ByteBuffer bb = ByteBuffer.allocate(this.getHeaderLength());
        // Little-endian order puts the low byte of the type first, so 0xFFEE is sent as EE then
        // FF.
        bb.order(ByteOrder.LITTLE_ENDIAN);
        
        // ECAPSULE485 headers carry no start code, matching the 2-byte length above.
        if(this.getProtocol() != Protocols.ECAPSULE485) {
            bb.put(this.getStartCode());
        }
        bb.putShort(this.getMessageType());
        
        if(this.getProtocol() != Protocols.ECAPSULE485) {
            if(this.getProtocol() == Protocols.MULTI_POINTS) {
                bb.put(this.getTarget());
                bb.put(this.getSource());
            }
        }
        
        return bb.array();
    }    
    
    /**
     * Either test is enough on its own. A buffer under 3 bytes can only pass on its first byte;
     * for example, 0x8A masked with 0xC0 gives 0x80, so it is accepted.
     */
    @Override
    protected boolean isJeton(byte[] buffer)
    {
        // Type de message 0xFFEF lu en little endian aux octets 1 et 2
        if(buffer.length >= 3 && ((buffer[1] & 0xFF) | ((buffer[2] & 0xFF) << 8)) == 0xFFEF) {
            return true;
        } else if(buffer.length > 0 && (buffer[0] & 0xC0) == 0x80) {
            // Jeton : bit 7 à 1 et bit 6 à 0
            return true;
        }
        return false;
    }    
  
    

    @Override
    public short getShort(byte[] buffer, int startOffset)
    {
        // For a token, this returns the buffer size instead of the two bytes at startOffset, so a
        // 4-byte token reads as 4.
        if(this.isJeton(buffer)) {
            return (short)buffer.length;
        }
        return super.getShort(buffer, startOffset);
    }

    @Override
    protected boolean checkLength(byte[] buffer)
    {
        // ECAPSULE485 answers skip the length test entirely.
        if(this.getProtocol() != Protocols.ECAPSULE485) {
            buffer = this.normalizeData(buffer);
            if(buffer.length != 4) {
                return false;
            }
        }
        return true;
    }    
    
    @Override
    protected boolean checkCRC(byte[] buffer)
    {
        // Polling answers are accepted whatever their footer bytes.
        return true;
    }
    
}
