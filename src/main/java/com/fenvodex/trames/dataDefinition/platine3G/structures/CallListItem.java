/*
 * Describes one call-list entry as four annotated fields in declaration order: deviceId as an
 * unsigned integer, prfId as a short, an option byte and a phone number.
 */
package com.fenvodex.trames.dataDefinition.platine3G.structures;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.Phone7Field;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

public class CallListItem {
	@TrameField
	public UIntegerField deviceId = new UIntegerField();
	@TrameField
	public ShortField prfId = new ShortField();
    @TrameField
	public ByteField option = new ByteField();
    @TrameField
    public Phone7Field phone = new Phone7Field();
	
	/**
	 * Prints prfId under the label callPrfId, and lists phone before option, which is not the
	 * order the fields are declared in.
	 */
	public String toString() {
		return "CallListItem{" + 
                "deviceId=" + deviceId.longValue() + 
                ", callPrfId=" + prfId.intValue() +
                ", phone=" + phone.toString() +
                ", option=" + option.intValue() + "}";
	}
}
