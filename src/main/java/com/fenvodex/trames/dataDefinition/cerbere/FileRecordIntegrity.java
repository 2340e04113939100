/*
 * Holds one file's integrity record as annotated fields: a name sized 12, an integer size starting
 * at 0, and an md5 hex field built with 16 and false.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IntegerField;
import com.fenvodex.trames.fieldsTypes.StringField;

public class FileRecordIntegrity
{
	@TrameField
	public StringField		name	= new StringField(12);

	@TrameField
	public IntegerField		size	= new IntegerField(0);

	@TrameField
	public HexaStringField	md5		= new HexaStringField(16, false);
}
