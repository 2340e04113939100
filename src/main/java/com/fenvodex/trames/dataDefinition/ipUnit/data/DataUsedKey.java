/*
 * Describes the key in use as a key type plus a list of AES key records whose length follows that
 * type. The constructor's listener rebuilds keyRecords with one record for AES and none otherwise.
 * setAesKey depends on this by setting the type before it fills record 0.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.ipUnit.DataTransportKeyTransport;
import com.fenvodex.trames.dataDefinition.ipUnit.EnumAESKeySize;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

public class DataUsedKey extends AbstractDataPassan
{
	public static enum EnumUsedKeyType
	{
		NONE,
		AES,
		RFU
	}
	
	@TrameField public ByteField offset = new ByteField(0);
	@TrameField @TrameFieldDisplay(linkedField="data") public EnumField keyType = new EnumField(EnumUsedKeyType.NONE);
	@TrameField public ArrayField<ObjectField> keyRecords = new ArrayField(new ObjectField(new DataAesKey()), 0, false);
	
	public DataUsedKey() 
	{
		keyType.addChangeListener(new FieldTrameChangeListener() 
		{
			@Override
			public void change(IFieldTrameType field, Object lastValue, Object newValue) 
			{
				// Compares ordinals across EnumUsedKeyType and
				// DataTransportKeyTransport.EnumKeyType, so the test holds only while AES has the
				// same ordinal in both.
				if (keyType.getValue().ordinal() == DataTransportKeyTransport.EnumKeyType.AES.ordinal())
				{
					// Each change replaces the field with a new array, dropping any stored key and
					// detaching references to the old array.
					keyRecords = new ArrayField<>(new ObjectField(new DataAesKey()), 1, false);
				}
				else
				{
					keyRecords = new ArrayField<>(new ObjectField(new DataAesKey()), 0, false);
				}
			}
		});
	}
	
	public void setAesKey(EnumAESKeySize sizeKey, String defaultKey)
	{
		keyType.setValue(EnumUsedKeyType.AES.ordinal());
		DataAesKey d = (DataAesKey) keyRecords.getItem(0).getValue();
		d.keyAESSize.setValue(sizeKey);
		d.keyAES.setValue(defaultKey);
	}
}
