/*
 * Badge-read answer whose raw state byte is decoded into two display-only values. A listener on
 * state, added in the constructor, maps the low four bits to a ReArmType and bit 0x10 to
 * alarmInProgress each time state changes. The other fields are carried as they are: time,
 * version, an error code starting at 0xFF, a four-byte hex serial number and a date.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.TimeField;

@TrameMessageType(value = 9317, lastUpdate="2012-07-17")
public class DataMonitoredReadBadgeAnswer extends DataDefinitionModuleIPAnswer  {

	public enum ReArmType {NEW_BADGE, BADGEAGE, PC_REARM}

	@TrameField
	public TimeField time;

	@TrameField
	public ByteField version;
	
	@TrameField
	public ByteField errorCode = new ByteField((byte)0xFF);

	@TrameField
	public HexaStringField serialNum = new HexaStringField(4);
	
	@TrameField @TrameFieldDisplay(visible=false)
	public ByteField state = new ByteField();
	
	@TrameFieldDisplay
	public EnumField<ReArmType> reArmType =  new EnumField<ReArmType>(ReArmType.NEW_BADGE); 

	@TrameFieldDisplay
	public BooleanField alarmInProgress = new BooleanField(false); 

	public DataMonitoredReadBadgeAnswer()
	{
		state.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue) {
				// Only the low nibbles 0xC, 0xE and 0xF select a re-arm type. Any other nibble
				// leaves reArmType at its previous value, which starts as NEW_BADGE. For example,
				// state 0x2E masks to 0xE and gives BADGEAGE.
				switch(state.getValue().intValue() & 0xF)
				{
				case 0xC:
					reArmType.setValue(ReArmType.PC_REARM); 
					break;
				case 0xE:
					reArmType.setValue(ReArmType.BADGEAGE); 
					break;
				case 0xF:
					reArmType.setValue(ReArmType.NEW_BADGE); 
					break;
				}

				// Bit 0x10 is inverted into the flag: set means no alarm in progress, clear means
				// an alarm is in progress. State 0x1C gives PC_REARM and false, while 0x0C gives
				// PC_REARM and true.
				if((state.getValue().intValue() & 0x10) == 0x10)
				{
					alarmInProgress.setValue(false); 
				}
				else
				{
					alarmInProgress.setValue(true); 
				}
				
			}
		});
	}

	/**
	 * Declared after the constructor, but Java runs field initializers before the constructor
	 * body, so date exists once the object is built.
	 */
	@TrameField
	public DateField date = new DateField(true);

	
}
