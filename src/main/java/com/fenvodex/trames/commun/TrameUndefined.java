/*
 * Generic frame for any message type. It decodes raw bytes from any supported protocol, builds
 * bytes back from its own type, start-code override and length, and can be turned into the typed
 * frame class registered for its request code. iniWithStringFullData reads the header fields
 * first, then cuts out the payload by protocol, decrypts it if needed, fixes the length and
 * verifies the CRC. convert() copies addressing, crypto and data into a new instance. The static
 * unserialize reads the code from bytes 1 and 2 and lets the matching class parse the buffer.
 */
package com.fenvodex.trames.commun;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.ListTrameClass;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.TrameTools;
import com.fenvodex.trames.TrameWithStartCodeUpdatable;
import com.fenvodex.trames.consts.Protocols;
import com.fenvodex.trames.dataDefinition.commun.DataUndefined;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

@TrameAnnotation(
        requestType = 0xFFFE,
        answerType = 0xFFFF
)
public class TrameUndefined extends AbstractTrame<DataUndefined, DataUndefined> implements TrameWithStartCodeUpdatable
{
    /**
     * -2 as a short is 0xFFFE, the annotation's request type.
     */
    private short messageType = -2;
    /**
     * 0 means no override, so the inherited start code is used.
     */
    private byte startCode = (byte)0x00;
    /**
     * -1 marks auto size, where lengths come from the real data size. setLength stores only -1 or
     * a positive value.
     */
    private short length = -1;
    
    public TrameUndefined()
    {
        super(new DataUndefined(), new DataUndefined());
    }
    
    @Override
    public short getMessageType()
    {
        return messageType;
    }
    
    @Override
    public short getMessageTypeAnswer()
    {
        // The answer type is always one above the request type. For example, the default 0xFFFE
        // gives 0xFFFF, and 0x2922 gives 0x2923.
        return (short)(this.messageType+1);
    }
    
    public void setMessageType(short messageType)
    {
        this.messageType = messageType;
    }

    @Override
    public void setStartCode(byte startCode)
    {
        // Setting the inherited value stores 0, so it does not count as an override. For the same
        // reason, 0 itself can never be an override.
        if(startCode != super.getStartCode()) {
            this.startCode = startCode;
        } else {
            this.startCode = (byte)0x00;
        }
    }

    @Override
    public boolean isOverritedStartCode()
    {
        return this.startCode != (byte)0x00;
    }

    @Override
    public byte getStartCode()
    {
        if(this.startCode == 0) {
            return super.getStartCode();
        }
        return this.startCode;
    }
    
    @Override
    public int getLength()
    {
        // A fixed size uses the request's set length, while auto size uses the real data length.
        // With 10 data bytes, a 3-byte header and a 1-byte footer, the result is 14, masked to 16
        // bits.
        try {
            int length;
            if(this.length != -1) {
                length = this.getRequest().getLength();
            } else {
                length = (int)this.getRequest().getRealLength();
            }
            
            return (length + this.getFooterLength() + this.getHeaderLength()) & 0xFFFF;
            
        } catch (Exception e) {
           Logger.getLogger("trames").log(Level.SEVERE, null, e);
        }
        return 0x00;
    }
    
    public void setLength(short length) throws Exception
    {
        // A non-positive length switches to auto size and resets the request length to 256.
        // Otherwise header and footer are subtracted; for example, 14 with a 3-byte header and a
        // 1-byte footer leaves 10, and a result below 0 throws.
        if(length <= 0) {
            this.getRequest().setLength((short)256);
            this.length = -1;
        } else {
            short tmp = (short)(length - (this.getFooterLength() + this.getHeaderLength()));
            if(tmp < 0) {
                throw new Exception("La longeur est trop petite");
            }
            this.getRequest().setLength(
                tmp
            );
            this.length = length;
        }
    }

    public boolean isAutoSize()
    {
        return this.length < 0;
    }
    
    @Override
    public byte[] getBytes()
    {
        // A cached buffer is returned as is when buffering is on, without being rebuilt.
        if(this.getBuffer() != null && this.isBuffered()) {
            return this.getBuffer();
        }
        
        ByteBuffer bb = ByteBuffer.allocate(this.getLength());
        bb.order(ByteOrder.LITTLE_ENDIAN);
        if(this.isCrypted()) {
            this.cryptOk.set(true);
        }
        
        bb.put(this.getHeader());
        
        try {
            int length;
            if(this.isAutoSize()) {
                length = (int)this.getRequest().getRealLength();
            } else {
                length = this.getRequest().getLength();
            }
            
            // Copies exactly the chosen length, so in fixed mode the data must hold at least that
            // many bytes. A failure is only logged.
            bb.put(this.getRequest().getData(), 0, length);
        } catch (Exception e) {
           Logger.getLogger("trames").log(Level.SEVERE, null, e);
        }
        // The footer is computed from the buffer, which already holds the header and data.
        bb.put(this.getFooter(bb));
        this.setBuffer(bb.array());
        return this.getBuffer();
    }  
    
    
    public boolean iniWithStringFullData(byte[] buffer)
    {
        return this.iniWithStringFullData(buffer, null);
    }
    
    /**
     * Byte 0 carries the protocol in its top two bits, the frame number in bits 2-3 and the crypt
     * method in bits 4-5. For example, 0x0C in bits 2-3 gives frame number 3. If no protocol
     * matches, the previously set one stays.
     */
    public boolean iniHeader(byte[] buffer)
    {
        ByteBuffer bb = ByteBuffer.wrap(buffer);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        
        byte tmp = (byte)(bb.get(0) & 0xC0);
        for(Protocols p : Protocols.values()) {
            if(p.getValue() == tmp) {
                this.setProtocol(p);
                break;
            }
        }
        
        byte b = bb.get(0);
        if(this.getProtocol().equals(Protocols.FDI) || this.getProtocol().equals(Protocols.MAC) || this.getProtocol().equals(Protocols.MULTI_POINTS)) {
            this.setTrameNum((short)((b & 0x0C) >> 2));
        }
        
        this.setCryptedMethod((byte)(b & 0x30));

        // Little-endian read of bytes 1 and 2; for example, bytes 0x22 then 0x29 give 0x2922.
        this.messageType = bb.getShort(1);
        switch(this.getProtocol()) {
            case MAC:
                // MAC replaces the crypt method from byte 0 with one taken from byte 9: 0x30 when
                // it is 1, otherwise 0x10. The centrale becomes the hex text of the little-endian
                // int at bytes 5 to 8. A buffer that is too short sets protocol NONE.
                if(buffer.length >= 10) {
                    this.setCryptedMethod((byte)((bb.get(9) == 1) ? 0x30 : 0x10));
                    this.setCentrale(Integer.toHexString(bb.getInt(5)));
                } else {
                    this.setProtocol(Protocols.NONE);
                }
                break;

            case MULTI_POINTS:
                // MULTI_POINTS frames carry the target at byte 5 and the source at byte 6.
                if(buffer.length >= 7) {
                    this.setTarget(buffer[5]);
                    this.setSource(buffer[6]);
                } else {
                    this.setProtocol(Protocols.NONE);
                }
                break;
        }
        
        // Always returns true; callers detect a short MAC or MULTI_POINTS header through protocol
        // NONE.
        return true;
    }
    
    public boolean iniWithStringFullData(byte[] buffer, Boolean skipDecrypte)
    {
        this.iniHeader(buffer);
        
        if(this.getProtocol().equals(Protocols.NONE)) {
            return false;
        }
        
        ByteBuffer bb = ByteBuffer.wrap(buffer);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        byte[] data = new byte[0];
        
        // The payload lies between a header and footer whose sizes depend on the protocol. MAC
        // uses bytes 14 to length-3, MULTI_POINTS 7 to length-2 and FDI 5 to length-1, so a 8-byte
        // FDI buffer yields bytes 5 and 6. The minimum lengths keep each range non-negative, and
        // other protocols get an empty payload.
        switch(this.getProtocol()) {
            case MAC:
                if(buffer.length < 17) {
                    return false;
                }
                data = Arrays.copyOfRange(buffer, 14, buffer.length - 3);
                break;
            
            case MULTI_POINTS:
                if(buffer.length < 9) {
                    return false;
                }
                data = Arrays.copyOfRange(buffer, 7, buffer.length - 2);
                break;

            case FDI:
                if(buffer.length < 6) {
                    return false;
                }
                data = Arrays.copyOfRange(buffer, 5, buffer.length - 1);
                break;
               
            default:
                break;
        }   
        
        // Decrypts unless skipDecrypte is TRUE; null is treated the same as false.
        if((skipDecrypte == null || ! skipDecrypte) && this.isCrypted() && this.canCryptOrDecrypt()) {
            data = this.getCrypteCallback().doUncrypte(this, data);
        }
        
        this.getRequest().content.setLength(data.length);
        this.getRequest().content.fromBytes(data);
        try {
            // Fixes the size to payload plus header and footer, so later getLength and getBytes
            // calls use this frame's real payload size.
            this.setLength((short)((data.length + this.getHeaderLength() + this.getFooterLength()) & 0xFFFF));
        } catch (Exception e) {
            Logger.getLogger("trames").log(Level.SEVERE, null, e);
        }
        
        // The CRC is checked even if checking had been disabled, and its result decides the return
        // value.
        this.setCrcChecked(true);
        return this.checkCRC(buffer);
        
    }
    
    public boolean iniWithStringFullData(String buffer)
    {
        return this.iniWithStringFullData(buffer, null);
    }    
    
    public boolean iniWithStringFullData(String buffer, Boolean skipDecrypte)
    {
        return this.iniWithStringFullData(TrameTools.toBytes(buffer), skipDecrypte);
    }
    
    
    public AbstractTrame convert()
    {
        return this.convert(null);
    }
    /**
     * A message type of 0 gives null. When no class is passed, the request code picks the class.
     * Any failure while creating it is logged and also yields null.
     */
    public AbstractTrame convert(Class<? extends AbstractTrame> clazz)
    {
        
        short code = this.getMessageType();
        if(code != 0x00) {
            if(clazz == null) {
                clazz = ListTrameClass.findByRequestCode(code);
            }
            
            if(clazz != null) {
                try {
                    AbstractTrame t = clazz.newInstance();
                    t.setProtocol(this.getProtocol());
                    t.setSource(this.getSource());
                    t.setTarget(this.getTarget());
                    t.setCentrale(this.getCentrale());
                    t.setTrameNum(this.getTrameNum());
                    t.getRequest().setData(this.getRequest().getData());
                    t.setCryptedMethod(this.getCryptedMethod());

                    return t;
                     
                } catch (Throwable e) {
                   Logger.getLogger("trame").log(Level.SEVERE, null, e);
                }
            }
        }
        
        return null;
    }
    
    /**
     * Needs more than 3 bytes. The code is read little-endian from bytes 1 and 2 as an unsigned
     * value, so 0x22, 0x29 gives 0x2922. The result is null if no class is registered for it or
     * its fromBytes rejects the buffer.
     */
    public static AbstractTrame unserialize(byte[] buffer)
    {
        if(buffer.length > 3) {
            int code = ((buffer[2] & 0xFF) << 8)| (buffer[1] & 0xFF);
            
            if(code > 0) {
                Class<? extends AbstractTrame> clazz = ListTrameClass.findByRequestCode(code);
                if(clazz != null) {
                    try {
                        AbstractTrame t = clazz.newInstance();
                        if(t.fromBytes(buffer)) {
                            return t;
                        }
                    } catch (Throwable e) {
                       Logger.getLogger("trame").log(Level.SEVERE, null, e);
                    }
                }
                               
            }
        }
        return null;
    }
    
    public static AbstractTrame unserialize(String buffer)
    {
        return unserialize(TrameTools.toBytes(buffer));
    }
    
}
