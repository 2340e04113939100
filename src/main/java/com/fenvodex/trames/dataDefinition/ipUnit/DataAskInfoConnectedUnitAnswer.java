package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IPField;
import com.fenvodex.trames.fieldsTypes.MacField;

/**
 * Answer to DataAskInfoConnectedUnit; errorCode starts at -1, and the MAC and IP addresses follow
 * it.
 */
@TrameMessageType( value = 19499, lastUpdate="2018-05-07")
public class DataAskInfoConnectedUnitAnswer extends DataDefinitionAnswer
{
	/**
	 * Numero de l'unite 
	 */
	@TrameField 
	public ByteField number; 
	
	/**
	 * Type d'unite 
	 */
	@TrameField 
	public ByteField type; 
	
	/**
	 * version de la definition
	 */
	@TrameField 
	public ByteField version;
	
	/**
	 * code retour
	 */
	@TrameField 
	public ByteField errorCode = new ByteField((byte)-1);
	
	/**
	 * MAC adresse de l'unite logique
	 */
	@TrameField 
	public MacField macAdr = new MacField(false);
	
	/**
	 * Adresse IP de l'unite logique
	 */
	@TrameField 
	public IPField ipAdr = new IPField();
}
