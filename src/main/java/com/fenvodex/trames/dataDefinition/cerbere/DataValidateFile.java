/*
 * Request message type 10532: a version byte and a filename field sized 12. The empty constructor
 * leaves every field to its initialiser.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(10532)
public class DataValidateFile extends AbstractDataDefinition
{
	@TrameField
	public ByteField	version;

	@TrameField
	public StringField	filename	= new StringField(12);

	public DataValidateFile()
	{
	}
}
