/*
 * Request message registered under type 9258 sending a version, a phone number count, a reserved
 * short and an array of phone number structures, starting with one entry. nbPhoneNumber is itself
 * a TrameField. Its listener resizes phonesNumber to match whenever the count changes, keeping the
 * count and the entries in step within the accepted range.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.moduleIP.structures.PhoneNumberParameter;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 9258, lastUpdate = "2012-04-02")
public class DataSetParamPhoneNumber extends AbstractDataDefinition {
    @TrameField
    public ByteField version = new ByteField(0);
	@TrameField
	public ByteField nbPhoneNumber = new ByteField(1);
    @TrameField
	public ShortField rfu = new ShortField();
    @TrameField
    public ArrayField<ObjectField<PhoneNumberParameter>> phonesNumber = new ArrayField<ObjectField<PhoneNumberParameter>>(new ObjectField<PhoneNumberParameter>(new PhoneNumberParameter()), 1);
    
    public DataSetParamPhoneNumber() {
    	phonesNumber.setDynLength(false);
    	nbPhoneNumber.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// Only counts 1..20 resize the array. A count of 0 or 25 leaves phonesNumber at
				// its previous length, so the count field can then disagree with the number of
				// entries.
				if ((nbPhoneNumber.getValue() > 0) && (nbPhoneNumber.getValue() <= 20)) {
					phonesNumber.setLength(nbPhoneNumber.getValue());
				}
			}
		});
    }
}
