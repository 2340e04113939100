/*
 * Answer message registered under type 9241 carrying only an error code byte and a version byte.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(9241)
public class DataSetInputsParametersAnswer extends DataDefinitionModuleIPAnswer {
    @TrameField
    public ByteField errorCode;
    @TrameField
    public ByteField version;
}
