/*
 * Declares a request that carries a counted list of used-key records after a version, a password
 * and a MAC filter. keyRecords starts empty. A listener on keyCount rebuilds it with one
 * DataUsedKey-based element per counted record, so the count must be set before the records are
 * filled.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataUsedKey;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.MacField;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(value = 0x4C22, lastUpdate = "2017-06-19")
public class DataUsedKeyTransport extends AbstractDataDefinition {
	
	@TrameField
	public ByteField version = new ByteField(0);

	/**
	 * Password word
	 */
	@TrameField
	public StringField password = new StringField(8);

	@TrameField
	public MacField filterMac = new MacField("ffffffffffff", false);

	/**
	 * The display link ties this count to keyRecords, whose size the constructor's listener
	 * derives from it.
	 */
	@TrameField
	@TrameFieldDisplay(linkedField = "keyRecords")
	public ByteField keyCount = new ByteField(0);

	/**
	 * The array starts with zero elements; each element copies the ObjectField wrapping a
	 * DataUsedKey sample.
	 */
	@TrameField
	public ArrayField<ObjectField> keyRecords = new ArrayField<>(new ObjectField(new DataUsedKey()), 0, false);

	public DataUsedKeyTransport() {
		// For example, setting keyCount to 3 gives a new three-element array. Because the field is
		// reassigned, any reference taken to the earlier array keeps pointing at the old object.
		keyCount.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType source, Object paramOld, Object paramNew) {
				// A fresh array replaces the old one, so records filled in earlier are dropped.
				// The count is read as an unsigned byte, from 0 to 255.
				keyRecords = new ArrayField<ObjectField>(new ObjectField(new DataUsedKey()),
						keyCount.intValue(), false);
			}
		});
	}
}
