/*
 * Declares answer 19477 with errorCode preset to -1 and version at 0; unlike request 19476,
 * errorCode is declared before version.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType( value=19477, lastUpdate="2016-01-14")

public class DataCommandElementAnswer extends DataDefinitionAnswer
{
	/**
	 *  code retour 
	 */
	@TrameField 
	public ByteField errorCode = new ByteField((byte)-1);
	
	/**
	 * version
	 */
	@TrameField 
    public ByteField version = new ByteField(0);

}
