/*
 * Builds a request that opens or closes a dialog; the action comes from a boolean or directly from
 * the enum. It replaces the inherited CRC check with one that skips checking when it is disabled
 * or the protocol is ECAPSULE485. Otherwise it compares the footer getFooter gives for the buffer
 * with the bytes found just before the declared length. On the FDI protocol, a mismatch whose
 * first received byte is 0x00 is logged and accepted.
 */
package com.fenvodex.trames.commun;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.ByteBufferLogger;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.consts.Protocols;
import com.fenvodex.trames.dataDefinition.commun.DataOpenCloseDialog;
import com.fenvodex.trames.dataDefinition.commun.DataOpenCloseDialogAnswer;
import com.fenvodex.trames.dataDefinition.commun.EnumOpenCloseDialogAction;
import com.fenvodex.trames.errors.TrameCrcError;
import com.fenvodex.trames.errors.TrameEmptyLengthError;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

@TrameAnnotation(
        requestType = 0xFF80,
        answerType = 0xFF81
)
public class TrameOpenCloseDialog extends AbstractTrame<DataOpenCloseDialog, DataOpenCloseDialogAnswer>
{
    
    public TrameOpenCloseDialog()
    {
        super(new DataOpenCloseDialog(), new DataOpenCloseDialogAnswer());
    }

    /**
     * true selects OPEN_DIALOG and false selects CLOSE_DIALOG.
     */
    public TrameOpenCloseDialog(boolean open)
    {
        this();
        getRequest().action.setValue(open ? EnumOpenCloseDialogAction.OPEN_DIALOG : EnumOpenCloseDialogAction.CLOSE_DIALOG);
    }

    public TrameOpenCloseDialog(EnumOpenCloseDialogAction action)
    {
        this();
        getRequest().action.setValue(action);
    }    

        
    @Override
    protected boolean checkCRC(byte[] buffer)
    {
        if(! this.isCrcChecked()) {
            return true;
        }
        
        if(getProtocol() == Protocols.ECAPSULE485) {
            return true;
        }

        // The length and footer are read from the normalized bytes, not the raw input.
        buffer = this.normalizeData(buffer);

        int length = this.getLength(buffer);
        // The declared length must be at least the footer size and must fit in the buffer. For
        // example, a declared length of 10 with a 6-byte buffer fails here with
        // TrameEmptyLengthError.
        if(length - this.getFooterLength() < 0 || buffer.length < length) {
            Logger.getLogger("trames").severe("checkCRC : Longeur de données incorrecte");
            this.setLastError(new TrameEmptyLengthError(this, length, buffer.length));
            return false;
        }

        byte[] ref = getFooter(buffer);
        byte[] current;

        current = new byte[this.getFooterLength()];
        // The received footer is the last footer-sized block within the declared length. Bytes
        // past that length are ignored.
        System.arraycopy(buffer, length - this.getFooterLength(), current, 0, current.length);
        
        if(! Arrays.equals(ref, current)) {      
            // This tolerated mismatch returns true without setting lastError, even though it is
            // logged as SEVERE.
            if(getProtocol() == Protocols.FDI && current[0] == 0x00) {
                Logger.getLogger("trames").log(Level.SEVERE, "checkCRC : CRC différent mais accepté (bug crc encodeur). Attendu {0} Recu : {1}",
                        new Object[]{ByteBufferLogger.toString(ref), ByteBufferLogger.toString(current)});
                return true;
            }
            Logger.getLogger("trames").log(Level.SEVERE, "checkCRC : CRC différent de celui attendu. Attendu {0} Recu : {1}",
                    new Object[]{ByteBufferLogger.toString(ref), ByteBufferLogger.toString(current)});
            // lastError records both footers so the caller can report the mismatch.
            this.setLastError(new TrameCrcError(this, ByteBufferLogger.toString(ref), ByteBufferLogger.toString(current)));
            return false;
        }

        return true;
    }
   
    
}
