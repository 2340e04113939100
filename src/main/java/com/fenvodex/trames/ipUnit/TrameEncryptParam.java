/*
 * Request/answer frame tagged 0x4c24 for the request and 0x4c25 for the answer. Its constructor
 * gives AbstractTrame a fresh DataEncryptParam and DataEncryptParamAnswer for each instance.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataEncryptParam;
import com.fenvodex.trames.dataDefinition.ipUnit.DataEncryptParamAnswer;

@TrameAnnotation(requestType = 0x4c24, answerType = 0x4c25)
public class TrameEncryptParam extends AbstractTrame<DataEncryptParam, DataEncryptParamAnswer> {

    public TrameEncryptParam() {
        super(new DataEncryptParam(), new DataEncryptParamAnswer());
    }
}
