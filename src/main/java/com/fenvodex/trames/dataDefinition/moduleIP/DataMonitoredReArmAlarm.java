/*
 * Message holding a time, a version byte, a four-byte serial number handled as hexadecimal text,
 * and a date. time and version have no initializer, while serialNum and date are built here.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.TimeField;

@TrameMessageType(value=9318, lastUpdate="2012-07-17")
public class DataMonitoredReArmAlarm extends AbstractDataDefinition {

	@TrameField
	public TimeField time;

	@TrameField
	public ByteField version;

	@TrameField
	public HexaStringField serialNum = new HexaStringField(4);

	@TrameField
	public DateField date = new DateField(true);

}
