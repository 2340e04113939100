/*
 * Answer message type 10533: an error code, then a version and an order byte that both start at 0,
 * then a filename field sized 12.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(10533)
public class DataValidateFileAnswer extends DataDefinitionAnswer
{

	@TrameField
	public ByteField					errorCode;

	@TrameField
	public ByteField					version	= new ByteField(0);

	@TrameField
	public ByteField					order	= new ByteField(0);

	@TrameField
	public StringField	filename	= new StringField(12);	
}
