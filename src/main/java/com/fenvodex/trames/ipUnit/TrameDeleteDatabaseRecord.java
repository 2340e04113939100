/*
 * Request/answer frame tagged 0x4c0a outgoing and 0x4c0b for the reply. Its constructor gives
 * AbstractTrame a new DataDeleteDatabaseRecord and a new DataDeleteDatabaseRecordAnswer, and it
 * keeps the inherited timeout.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataDeleteDatabaseRecord;
import com.fenvodex.trames.dataDefinition.ipUnit.DataDeleteDatabaseRecordAnswer;

@TrameAnnotation(requestType = 0x4c0a, answerType = 0x4c0b)
public class TrameDeleteDatabaseRecord extends AbstractTrame<DataDeleteDatabaseRecord, DataDeleteDatabaseRecordAnswer> {
    public TrameDeleteDatabaseRecord() {
        super(new DataDeleteDatabaseRecord(), new DataDeleteDatabaseRecordAnswer());
    }
}
