package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Message type 19498, answered by DataAskInfoConnectedUnitAnswer (19499).
 */
@TrameMessageType( value = 19498, lastUpdate="2018-05-07")
public class DataAskInfoConnectedUnit extends AbstractDataDefinition
{
	/**
	 * Type d'unite pour lequel on veut capturer l'adresse IP
	 */
	@TrameField 
	public ByteField type;
	
	/**
	 * version de la question
	 */
	@TrameField 
	public ByteField version;
}
