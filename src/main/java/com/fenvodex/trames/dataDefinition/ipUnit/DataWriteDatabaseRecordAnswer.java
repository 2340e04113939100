/*
 * Declares the reply to a database record write as a raw byte array of record data, a record count
 * and a record type. None of the fields is given an initial object.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

@TrameMessageType(value = 0x4C09, lastUpdate = "2015-07-07")
public class DataWriteDatabaseRecordAnswer extends DataDefinitionUsedByMultiCastAnswer {

	/**
	 * Records data
	 */
	@TrameField
	public ArrayByteField data;

	/**
	 * Number of records
	 */
	@TrameField
	public ByteField recordCount;

	/**
	 * Type of records
	 */
	@TrameField
	public EnumField<EnumRecordType> recordType;
}
