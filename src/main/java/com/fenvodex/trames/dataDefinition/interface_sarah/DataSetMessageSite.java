/*
 * Message frame of type 0x1B10 with four 16-character lines, a hidden type byte, and start and end
 * dates; unlike the panel and resident variants, it has no panel number.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateField;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(0x1B10)
public class DataSetMessageSite extends AbstractDataDefinition
{
	@TrameField
	public StringField line1 = new StringField(16);
	@TrameField
	public StringField line2 = new StringField(16);
	@TrameField
	public StringField line3 = new StringField(16);
	@TrameField
	public StringField line4 = new StringField(16);
	/**
	 * Has no initial value, whereas DataSetMessagePlatine builds its msgType with 1.
	 */
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField msgType;
	@TrameField
	public DateField dateStart;
	@TrameField
	public DateField dateEnd;

}
