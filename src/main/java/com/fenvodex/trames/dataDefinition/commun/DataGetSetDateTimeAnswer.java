package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateTime8Field;

/**
 * Answer 0xFF87: the result and the clock of the device, in the layout of the request.
 */
@TrameMessageType(value = 0xFF87)
public class DataGetSetDateTimeAnswer extends DataDefinitionAnswer
{
	@TrameField
	public ByteField errorCode = new ByteField((byte)0xFF);

	/**
	 * Same 8-byte layout, with the day of the week, as in the request; bitsFlags and ciprox follow
	 * in the same order.
	 */
	@TrameField
	public DateTime8Field dateTime = new DateTime8Field();

	@TrameField
	public ByteField bitsFlags = new ByteField();

	@TrameField
	public ByteField ciprox = new ByteField();
}
