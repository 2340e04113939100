/*
 * Answer message 19467 to the record deletion, made of an error code, version, the record type, a
 * short record count and a raw data byte array.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value=19467,lastUpdate="2015-12-10")
public class DataDeleteDatabaseRecordAnswer extends DataDefinitionAnswer{

	/**
	 * errorCode starts at -1, while the other fields are declared without a value.
	 */
	@TrameField
	public ByteField errorCode =  new ByteField((byte) -1);
	
	@TrameField
	public ByteField	version;

	@TrameField
	public EnumField<EnumRecordType> recordType;

	@TrameField
	public ShortField recordCount;
	
	@TrameField
	public ArrayByteField data;

}
