/*
 * Message frame of type 0x1B10 that starts with a badge count, then has four 16-character lines, a
 * stock type from MsgTypeStk, a logical panel number, start and end dates, and a 4-unit hex key
 * code.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(0x1B10)
public class DataSetMessageResident extends AbstractDataDefinition
{
	@TrameField
	public ByteField badgeCount;

	/**
	 * Each constant stores its code as a byte; all three codes are below 0x80, so the cast leaves
	 * them unchanged (0x12 stays 18).
	 */
	public enum MsgTypeStk implements IEnumValuable<ByteField>
	{
		STOCK_MODULE_ANTRON(0x2), STOCK_MODULE_IP(0x12), STOCK_MODULE_VITWO(0x13);

		private final byte value;

		private MsgTypeStk(int code)
		{
			this.value = (byte) code;
		}

		@Override
		public ByteField getValue()
		{
			// Builds a new ByteField from the final byte on every call, so changing the returned
			// field never changes the constant.
			return new ByteField(this.value);
		}
	}

	@TrameField
	public StringField line1 = new StringField(16);

	@TrameField
	public StringField line2 = new StringField(16);

	@TrameField
	public StringField line3 = new StringField(16);

	@TrameField
	public StringField line4 = new StringField(16);

	@TrameField
	public EnumField<MsgTypeStk> msgType = new EnumField<MsgTypeStk>();
	@TrameField
	public ByteField logicPlatineNum;
	@TrameField
	public DateField dateStart;
	@TrameField
	public DateField dateEnd;
	@TrameField
	public HexaStringField keycode = new HexaStringField(4);

}
