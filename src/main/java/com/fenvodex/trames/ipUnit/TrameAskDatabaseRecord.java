/*
 * Request/answer frame tagged 0x4c04 for the request and 0x4c05 for the answer. Its constructor
 * gives AbstractTrame a new DataAskDatabaseRecord and a new DataAskDatabaseRecordAnswer, one pair
 * per instance.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataAskDatabaseRecord;
import com.fenvodex.trames.dataDefinition.ipUnit.DataAskDatabaseRecordAnswer;

@TrameAnnotation(requestType = 0x4c04, answerType = 0x4c05)
public class TrameAskDatabaseRecord extends AbstractTrame<DataAskDatabaseRecord, DataAskDatabaseRecordAnswer> {
    public TrameAskDatabaseRecord() {
        super(new DataAskDatabaseRecord(), new DataAskDatabaseRecordAnswer());
    }
}
