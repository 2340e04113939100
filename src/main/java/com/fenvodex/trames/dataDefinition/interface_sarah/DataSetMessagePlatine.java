/*
 * Message frame for a panel: four 16-character text lines, a hidden type byte built with 1, a
 * logical panel number, and a start date and end date.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Shares 0x1B10 with DataSetMessageResident and DataSetMessageSite, so the type code alone does
 * not tell these three layouts apart.
 */
@TrameMessageType(0x1B10)
public class DataSetMessagePlatine extends AbstractDataDefinition
{
	@TrameField
	public StringField line1 = new StringField(16);
	@TrameField
	public StringField line2 = new StringField(16);
	@TrameField
	public StringField line3 = new StringField(16);
	@TrameField
	public StringField line4 = new StringField(16);
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField msgType = new ByteField(1);
	@TrameField
	public ByteField logicPlatineNum;
	@TrameField
	public DateField dateStart;
	@TrameField
	public DateField dateEnd;

}
