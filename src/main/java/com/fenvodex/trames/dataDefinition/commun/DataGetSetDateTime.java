package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateTime8Field;
import com.fenvodex.trames.fieldsTypes.EnumField;

/**
 * Reads or sets the clock of the device. The date travels on 8 bytes with the day of the week (see
 * DateTime8Field); it is only taken into account for WRITE_DATE_TIME.
 */
@TrameMessageType(value = 0xFF86)
public class DataGetSetDateTime extends AbstractDataDefinition
{
	public enum DataGetSetDateTimeAction
	{
		READ_DATE_TIME,		// 0
		WRITE_DATE_TIME		// 1
	}

	/**
	 * The constants' order matches the 0 and 1 codes noted on them, so new actions belong at the
	 * end.
	 */
	@TrameField
	public EnumField<DataGetSetDateTimeAction> action = new EnumField<DataGetSetDateTimeAction>(DataGetSetDateTimeAction.READ_DATE_TIME);

	/**
	 * Sent in full even for READ_DATE_TIME, where the device ignores it.
	 */
	@TrameField
	public DateTime8Field dateTime = new DateTime8Field();

	@TrameField
	public ByteField bitsFlags = new ByteField();

	@TrameField
	public ByteField ciprox = new ByteField();
}
