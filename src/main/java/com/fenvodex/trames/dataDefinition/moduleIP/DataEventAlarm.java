/*
 * Lays out message 9346 as annotated fields: identifiers, time, version, a bit set over
 * EnumEventDef, origin, number, event code, date and service code. The class declares no methods,
 * so all other handling of these fields rests with AbstractDataDefinitionFromDevice and the field
 * types. Four fields have no initializer and start null, while the rest are built here.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinitionFromDevice;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.MacProdField;
import com.fenvodex.trames.fieldsTypes.TimeSecondsField;
import com.fenvodex.trames.moduleIP.EventCode;
import com.fenvodex.trames.moduleIP.EventSource;

@TrameMessageType(9346)
public class DataEventAlarm extends AbstractDataDefinitionFromDevice
{
	/**
	 * Constant set for the eventDef bit field below, with three constants.
	 */
	public enum EnumEventDef {
		IS_ALARM,
		IS_FDE,
		IS_PISTAGEBADGE,
	}

	@TrameField
	public MacProdField adresseMacProd;
	
	@TrameField
	public ByteField channel;
	
	@TrameField
	public TimeSecondsField hour;
	
	@TrameField
	public ByteField version;
	
	@TrameField
	public BitsEnumField<EnumEventDef> eventDef = new BitsEnumField<EnumEventDef>(EnumEventDef.class, 0);
	
	@TrameField
	public EnumField<EventSource> origine = new EnumField<EventSource>(EventSource.class);
	
	@TrameField
	public HexaStringField number = new HexaStringField(4);
	
	/**
	 * Unlike origine, which takes the Class object, this is built from a default constant,
	 * EventCode.UNDEFINED.
	 */
	@TrameField
	public EnumField<EventCode> eventCode = new EnumField<EventCode>(EventCode.UNDEFINED);
	
	@TrameField
	public DateField date = new DateField(true);
	
	@TrameField
	public HexaStringField serviceCode = new HexaStringField(4);
}
