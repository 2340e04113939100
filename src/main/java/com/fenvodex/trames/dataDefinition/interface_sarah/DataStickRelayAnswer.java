/*
 * Declares answer 6967 on the DataDefinitionModuleIPAnswer base with one byte returnCode, preset
 * to -1 so it differs from 0 until set.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType( 6967 )

public class DataStickRelayAnswer extends DataDefinitionModuleIPAnswer
{
	@TrameField 
	public ByteField returnCode = new ByteField((byte)-1);

}
