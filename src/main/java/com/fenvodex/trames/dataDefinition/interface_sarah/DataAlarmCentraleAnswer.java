/*
 * Reply to message 6942, with a single returnCode byte starting at (byte)0xFF, which Java holds as
 * -1.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 6943)
public class DataAlarmCentraleAnswer extends DataDefinitionModuleIPAnswer {

    @TrameField
    public ByteField returnCode = new ByteField((byte) 0xFF);
}
