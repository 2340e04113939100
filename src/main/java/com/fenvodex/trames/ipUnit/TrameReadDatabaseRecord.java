/*
 * Request/answer frame tagged 0x4c06 and 0x4c07, built with a new DataReadDatabaseRecord and
 * DataReadDatabaseRecordAnswer per instance. It overrides checkLength to enforce a minimum data
 * length on frames received directly, and it skips that check for frames carried inside an
 * encapsulation.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.consts.Protocols;
import com.fenvodex.trames.dataDefinition.ipUnit.DataReadDatabaseRecord;
import com.fenvodex.trames.dataDefinition.ipUnit.DataReadDatabaseRecordAnswer;
import com.fenvodex.trames.errors.TrameEmptyLengthError;

import java.util.logging.Level;
import java.util.logging.Logger;

@TrameAnnotation(requestType = 0x4c06, answerType = 0x4c07)
public class TrameReadDatabaseRecord extends AbstractTrame<DataReadDatabaseRecord, DataReadDatabaseRecordAnswer> {
    public TrameReadDatabaseRecord() {
        super(new DataReadDatabaseRecord(), new DataReadDatabaseRecordAnswer());
    }

    /**
     * Returns true without inspecting the buffer when the protocol is ECAPSULE485, the protocol
     * TrameEncapsulating.setTrame puts on inner frames. Otherwise it normalizes the buffer and
     * reads its length through the inherited helpers.
     */
    @Override
    protected boolean checkLength(byte[] bufferRead) {
        // Si la trame ne vient pas d'une encapsulation
        if(getProtocol() != Protocols.ECAPSULE485) {
            // Controle de la longuer du message : on doit avoir au moins 7 octets
            byte[] buffer = normalizeData(bufferRead);

            int length = getLength(buffer);

            // Example: a length of 6 records the error and returns false, while 7 or more falls
            // through to true; the error keeps both the parsed length and the normalized buffer's
            // size.
            if (length < 7) {
                Logger.getLogger("trames").log(Level.FINER, "checkLength : Données < à 7 octets ({0})", length);
                setLastError(new TrameEmptyLengthError(this, length, buffer.length));
                return false;
            }
        }

        return true;
    }
}
