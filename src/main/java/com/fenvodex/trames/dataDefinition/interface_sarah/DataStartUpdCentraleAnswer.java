/*
 * Declares answer 6925 on the DataDefinitionModuleIPAnswer base, adding one byte returnCode that
 * starts at -1 until a value is set.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType( 6925)

public class DataStartUpdCentraleAnswer extends DataDefinitionModuleIPAnswer
{
	@TrameField 
	public ByteField returnCode = new ByteField((byte)-1);

}
