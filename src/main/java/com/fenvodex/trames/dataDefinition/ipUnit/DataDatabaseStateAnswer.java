/*
 * Answer message 19459 to the database state request. It carries an error code, version, the
 * database version date-time, hour, minute and second bytes, the raz flag, a database type byte
 * and a short database version.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateTime5Field;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value=19459,lastUpdate="2015-12-10")
public class DataDatabaseStateAnswer extends DataDefinitionAnswer{

	/**
	 * Only errorCode is initialised, at -1; every other field is declared without a value.
	 */
	@TrameField
	public ByteField errorCode =  new ByteField((byte) -1);
	
	@TrameField
	public ByteField	version;
	
	@TrameField
	public DateTime5Field	databaseVersionDateTime;

	@TrameField
	public ByteField	hour;
	
	@TrameField
	public ByteField	minute;
	
	@TrameField
	public ByteField	secound;

	@TrameField
	public ByteField	razDatabase;

	@TrameField
	public ByteField	databaseType;

	@TrameField
	public ShortField	databaseVersion;
}
