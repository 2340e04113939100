/*
 * Describes the answer to a time read or write, echoing the version, the timestamp and the
 * TimeAction options, with up to two strings. A listener on options sizes the strings from the
 * bits that are set. UPDATE_TIMEZONE gives timeZone 40 and NTP gives ntpUrl 12, and each string is
 * 0 otherwise. Both strings start at length 0, so options must be set before the strings can carry
 * anything.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateTimeField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.fieldsTypes.StringField.StringOption;

@TrameMessageType(10633)
public class DataReadWriteTimeUTLAnswer extends DataDefinitionAnswer {
	@TrameField
	public ByteField version;
	
	@TrameField
	public DateTimeField dateTime;
	
	@TrameField
	public BitsEnumField<DataReadWriteTimeUTL.TimeAction> options = new BitsEnumField<DataReadWriteTimeUTL.TimeAction>(DataReadWriteTimeUTL.TimeAction.class, 0L);
	
	@TrameField
	public StringField timeZone;
	
	@TrameField
	public StringField ntpUrl;
	
	public DataReadWriteTimeUTLAnswer() {
		timeZone = new StringField(0, new StringOption[]{StringOption.TRIM, StringOption.ZERO_EMPTY});
		ntpUrl = new StringField(0, new StringOption[]{StringOption.TRIM, StringOption.ZERO_EMPTY});
		
		// Unlike the request, this listener fills in no value; it only sizes the fields.
		options.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				final BitsEnumField<DataReadWriteTimeUTL.TimeAction> f = (BitsEnumField<DataReadWriteTimeUTL.TimeAction>) field;
				
				// Here timeZone follows UPDATE_TIMEZONE rather than WRITE as in the request, so an
				// answer with only WRITE set carries no time zone string.
				timeZone.setLength(f.isSet(DataReadWriteTimeUTL.TimeAction.UPDATE_TIMEZONE) ? 40 : 0);
				ntpUrl.setLength(f.isSet(DataReadWriteTimeUTL.TimeAction.NTP) ? 12 : 0);
			}
		});				
	}
	
}
