/*
 * Describes the 0x4C07 answer to a database record read and decodes it by hand. setData first
 * reads every enabled header field except records, in order. It then divides the remaining bytes
 * evenly among recordCount records. recordType and recordCount share the changeRecord listener,
 * which rebuilds records from the sampler that recordType's value supplies and sizes it to
 * recordCount.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataUnit;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;

import java.lang.reflect.Field;

@TrameMessageType(value = 0x4C07, lastUpdate = "2015-07-07")
public class DataReadDatabaseRecordAnswer extends DataDefinitionAnswer {

	@TrameField
	public ByteField errorCode = new ByteField((byte) -1);

	@TrameField
	public ByteField version = new ByteField(0);

	@TrameField
	public EnumField<EnumRecordType> recordType = new EnumField<EnumRecordType>(EnumRecordType.UNIT);

	@TrameField
	public ShortField tiInfo = new ShortField(0);

	@TrameField
	public ShortField recordCount = new ShortField(0);

	@SuppressWarnings("rawtypes")
	@TrameField
	public ArrayField<ObjectField> records = new ArrayField<ObjectField>(new ObjectField(new DataUnit()), 0);

	@SuppressWarnings("unchecked")
	public DataReadDatabaseRecordAnswer() {
		this.records.setDynLength(true);

		this.recordType.addChangeListener(new changeRecord());
		this.recordCount.addChangeListener(new changeRecord());

		// Set after the listeners are attached, so changeRecord can build four TOKEN-layout
		// records as the default.
		this.recordType.setValue(EnumRecordType.TOKEN);
		this.recordCount.setValue(4);
	}

	@Override
	public void setData(byte[] data) {

		Field[] tabField = this.getFields();

		int offset = 0;
		for (Field f : tabField) {

			if (this.fieldEnabledInVersion(f)) {
				IFieldTrameType fieldTrame = this.getField(f);

				// records is skipped here because its size is only known once recordCount has been
				// read.
				if (fieldTrame != this.records) {
					// Once the bytes run out, later fields keep their previous values.
					if ((data.length - offset) > 0) {

						final byte[] data2 = new byte[data.length - offset];

						System.arraycopy(data, offset, data2, 0, data2.length);

						fieldTrame.fromBytes(data2);

						offset += fieldTrame.length();
					}
				}
			}
		}

		int length = data.length - offset;
		int lenghtbyRecord = 0;

		// A count of 0 leaves the per-record size at 0 and avoids dividing by zero; the loop below
		// then does nothing.
		if(this.recordCount.getValue() != 0){
			lenghtbyRecord = length / this.recordCount.getValue();
		}

		final byte[] tempData = new byte[data.length - offset];
		System.arraycopy(data, offset, tempData, 0, tempData.length);

		int i = 0;
		while (i < this.recordCount.getValue()) {

			if ((data.length - offset) > 0) {

				// Each record gets at least its sample length. For example, 20 remaining bytes
				// over 4 records gives 5 per record, and a sample of 8 bytes yields an 8-byte
				// buffer whose last 3 bytes stay 0xFF.
				int recordLength = records.getItem(i).length();
				if(lenghtbyRecord > recordLength){
					recordLength = lenghtbyRecord;
				}

				final byte[] data2 = new byte[recordLength];

				for(int j = 0; j < recordLength; j++){
					data2[j] = (byte) 0xFF;          // remplissage à 0xFF quand l'enregistrement reçu est plus court que l'échantillon
				}
				// Copies exactly the per-record share. With 22 bytes over 4 records each record
				// takes 5, and the last 2 bytes are never read.
				System.arraycopy(data, offset, data2, 0, lenghtbyRecord);

				records.getItem(i).fromBytes(data2);

				offset += lenghtbyRecord;
			}

			i++;
		}

		// Marks the answer as filled once all records have been decoded.
		this.setInformed(true);
	}

	/**
	 * Shared by recordType and recordCount, so a change to either rebuilds records with the layout
	 * of the current recordType and the current count.
	 */
	class changeRecord implements FieldTrameChangeListener {

		@Override
		public void change(IFieldTrameType field, Object oldValue, Object newValue) {

			records.setLength(0);

			records.setElementSampler(recordType.getValue().getObjectField());

			records.setLength(recordCount.getValue());
		}
	}
}
