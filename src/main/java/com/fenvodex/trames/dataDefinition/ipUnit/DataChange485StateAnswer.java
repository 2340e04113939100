/*
 * Declares answer 19557 on the DataDefinitionAnswer base: a byte version with no initial instance
 * and a byte errorCode preset to -1 until a value is set.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType( value = 19557, lastUpdate="2016-10-26")
public class DataChange485StateAnswer extends DataDefinitionAnswer
{
	/**
	 * version du format
	 */
	@TrameField 
	public ByteField version;
	
	/**
	 * Code error de l'action
	 */
	@TrameField 
	public ByteField errorCode = new ByteField((byte)-1);
}
