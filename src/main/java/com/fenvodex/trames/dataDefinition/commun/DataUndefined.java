/*
 * Holds a frame of message type 0 as a raw content buffer and serves as its own answer.
 * getErrorCode takes the status from the first content byte for MAC and FDI frames. A MAC frame of
 * type 0xA0 whose content has more than one significant byte counts as code 1. getRealLength
 * measures that significance by trimming trailing zeros.
 */
package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.consts.Protocols;
import com.fenvodex.trames.consts.ReturnCode;
import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.IDataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteBufferField;

import java.util.logging.Level;
import java.util.logging.Logger;

@TrameMessageType(
        value = 0
)
public class DataUndefined extends AbstractDataDefinition implements IDataDefinitionAnswer {

    @TrameField
    public ByteBufferField content = new ByteBufferField(256);
    
    /**
    * Constructor function.
    **/
    public DataUndefined() {
    }

    @Override
    public boolean isValid() {
        return isInformed();
    }

    @Override
    public byte getErrorCode() {
        // Code 1 is returned when there is no parent frame, for other protocols and for the MAC
        // 0xA0 case.
        byte code = 1;
        if (getParentTrame() == null) {
            return code;
        }

        if(getParentTrame().getProtocol() == Protocols.MAC) {
            // The mask keeps the low byte of the message type; for example, content {0,5} has real
            // length 2, so the method returns 1 rather than the leading 0.
            if(((getParentTrame().getMessageType())&0xFF) == 0xA0 && getRealLength() > 1) {
                return 1;
            }
            return content.asBytes()[0];
        }
        if(getParentTrame().getProtocol() == Protocols.FDI) {
            return content.asBytes()[0];
        }
        return 1;
    }
    
    @Override
    public String getErrorStr() {
        // The byte widens with its sign, so 0xFF is looked up as -1.
        return ReturnCode.asText((short) getErrorCode());
    }

    @Override
    public boolean isIgnored() {
        return false;
    }
    
    /**
     * Resizes the buffer before filling it, so every byte of array has room.
     */
    public void setArrayContent(final byte[] array) throws Exception {
        setLength((short)array.length);
        content.fromBytes(array);
    }
    
    /**
     * Counts bytes up to the last non-zero one; for example, {4,0,7,0,0} gives 3. An all-zero or
     * unreadable buffer gives 0, and the subtraction below equals last.
     */
    public short getRealLength() {
        byte[] array = null;
        try {
            array = this.content.asBytes();
        } catch (Exception e) {
            Logger.getLogger("trames").log(Level.SEVERE, null, e);
        }
        
        short lenght = 0;
        if(array == null) {
            return lenght;
        }
        
        short last = -1;
        for(int i=array.length-1;i>=0;i--) {
            if(array[i] != 0) {
                last = (short)(i+1);
                break;
            }
        }
        if(last != -1) {
            lenght = (short)(array.length-(array.length-last));
        }
        
        return lenght;
    }
    
    /**
     * Skips the resize when getLength() already equals the requested length.
     */
    public void setLength(final short length) throws Exception {
        if(length == this.getLength()) {
            return;
        }
        content.setLength(length);
    }

    
}
