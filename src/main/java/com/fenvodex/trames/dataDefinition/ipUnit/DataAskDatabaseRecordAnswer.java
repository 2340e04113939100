/*
 * Declares answer 19461. It carries askNumber, recordType and version as in the request but
 * declared in reverse order, then an errorCode preset to -1 and a data ArrayByteField built with
 * no size. The first three fields get no initial instance.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

@TrameMessageType( value = 19461, lastUpdate="2015-07-07")
public class DataAskDatabaseRecordAnswer extends DataDefinitionAnswer
{
	/**
	 * Numero de demande
	 */
	@TrameField  
	public ByteField askNumber;
	
	/**
	 * Type d enregistreur a reinitialiser ou nouvelle UO
	 */
	@TrameField 
	public EnumField<EnumRecordType> recordType;
	
	/**
	 * version du format
	 */
	@TrameField 
	public ByteField version;
	
	/**
	 * Code retour
	 */
	@TrameField  
	public ByteField errorCode = new ByteField((byte)-1);
	
	@TrameField 
	public ArrayByteField data = new ArrayByteField();
}
