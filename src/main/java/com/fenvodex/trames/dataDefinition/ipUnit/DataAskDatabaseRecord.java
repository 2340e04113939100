/*
 * Declares request 19460 on the AbstractDataDefinition base: a byte version, an EnumRecordType
 * recordType defaulting to UNIT and a byte askNumber starting at 0. Unlike the other two fields,
 * version is declared without an instance.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

@TrameMessageType( value= 19460, lastUpdate="2015-07-07")
public class DataAskDatabaseRecord extends AbstractDataDefinition
{
	/**
	 * version du format
	 */
	@TrameField 
	public ByteField version;
	
	/**
	 * Type d enregistreur a reinitialiser ou nouvelle UO
	 */
	@TrameField 
	public EnumField<EnumRecordType> recordType = new EnumField<EnumRecordType>(EnumRecordType.UNIT);

	/**
	 * Numero de demande
	 */
	@TrameField  
	public ByteField askNumber = new ByteField(0);
 }
