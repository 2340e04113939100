/*
 * Reply to the badge add-or-update message, typed 6935, one above the request's 6934.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 6935, lastUpdate = "2010-12-17")
public class DataAddUpdBadgeAnswer extends DataDefinitionModuleIPAnswer {
	
    /**
     * returnCode starts at (byte)255, which Java holds as -1.
     */
    @TrameField
    public ByteField returnCode = new ByteField((byte)255);
}
