/*
 * Reply to door message 6916, carrying only a returnCode byte that starts at (byte)255, which Java
 * holds as -1.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 6917)
public class DataAddUpdDoorAnswer extends DataDefinitionModuleIPAnswer {

    @TrameField
    public ByteField returnCode = new ByteField((byte)255);
}
