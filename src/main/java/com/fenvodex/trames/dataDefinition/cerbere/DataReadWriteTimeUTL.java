/*
 * Defines a request to read or set the device time, with a timestamp, TimeAction option bits and
 * three optional strings. A listener on options resizes each string to match its bit.
 * UPDATE_TIMEZONE opens timeZoneFilename to 12, NTP opens ntpUrl to 12 and WRITE opens timeZone to
 * 40, while any clear bit shrinks its field to 0. Whenever timeZone is open, it is filled with the
 * JVM's default time zone ID followed by a NUL.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateTimeField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.fieldsTypes.StringField.StringOption;

import java.util.TimeZone;

@TrameMessageType(10632)
public class DataReadWriteTimeUTL extends AbstractDataDefinition {
	/**
	 * Bit positions used by options; only the first three are read by the listener.
	 */
	public static enum TimeAction {
		WRITE,
		NTP,
		UPDATE_TIMEZONE,
		RFU1,
		RFU2,
		RFU3,
		RFU4,
		RFU5;
	}

	@TrameField
	public ByteField version;
	
	@TrameField
	public DateTimeField dateTime;
	
	@TrameField
	@TrameFieldDisplay(linkedField = "timeZone,ntpUrl,timeZoneFilename")
	public BitsEnumField<TimeAction> options = new BitsEnumField<TimeAction>(TimeAction.class, 0L);
	
	@TrameField
	public StringField timeZone;
	
	@TrameField
	public StringField ntpUrl;
	
	@TrameField
	public StringField timeZoneFilename;
	
	public DataReadWriteTimeUTL() {
		// timeZone starts at 40 while the other two start at 0, until the first change of options
		// sets all three lengths.
		timeZone = new StringField(40, new StringOption[]{StringOption.TRIM, StringOption.ZERO_EMPTY});		
		ntpUrl = new StringField(0, new StringOption[]{StringOption.TRIM, StringOption.ZERO_EMPTY});
		timeZoneFilename = new StringField(0, new StringOption[]{StringOption.TRIM});
	
		options.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				final BitsEnumField<TimeAction> f = (BitsEnumField<TimeAction>) field;
				
				// Example: options with WRITE and NTP set gives timeZoneFilename length 0, ntpUrl
				// 12 and timeZone 40.
				timeZoneFilename.setLength(f.isSet(TimeAction.UPDATE_TIMEZONE) ? 12 : 0);
				ntpUrl.setLength(f.isSet(TimeAction.NTP) ? 12 : 0);
				timeZone.setLength(f.isSet(TimeAction.WRITE) ? 40 : 0);
				
				// Checks the length just set, so the default zone is written only when WRITE is
				// set, and any value entered earlier is overwritten on each change of options.
				if (timeZone.maxLength() > 0) {
					// For example, a JVM set to Europe/Paris sends "Europe/Paris" followed by a
					// NUL.
					timeZone.setValue(TimeZone.getDefault().getID() + '\0');
				}
			}
		});				
	}
	
}
