/*
 * Declares a database record write request. One wire byte, recordTypeOptimisation, packs a record
 * type index in its low 7 bits and an optimisation flag in bit 7. Two unannotated fields,
 * recordType and optimisation, show this byte unpacked, and listeners keep the two forms in step.
 * Changing the type, the flag or recordNumber rebuilds the records array and re-encodes the byte.
 * Changing the byte decodes it back into the type and flag. A shared changeInProgress flag stops
 * each direction from re-triggering the other.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataUnit;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(value = 0x4C08, lastUpdate = "2015-07-07")
public class DataWriteDatabaseRecord extends AbstractDataDefinition {

	@TrameField
	public ByteField version;
	/**
	 * Record type (low 7 bits) and optimisation flag (bit 7)
	 */
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField recordTypeOptimisation = new ByteField(0);

	@TrameFieldDisplay(linkedField = "records")
	public EnumField<EnumRecordType> recordType = new EnumField<EnumRecordType>(EnumRecordType.UNIT);

	@TrameFieldDisplay(linkedField = "records")
	public BooleanField optimisation = new BooleanField(false);
	/**
	 * Number of records
	 */
	@TrameField
	@TrameFieldDisplay(linkedField = "records")
	public ByteField recordNumber = new ByteField(0);

	/**
	 * Records data
	 */
	@TrameField
	public ArrayField<ObjectField> records = new ArrayField<ObjectField>(new ObjectField(new DataUnit()), 0);

	/**
	 * This guard is shared by every listener here. While it is true, a change made by one listener
	 * makes the others return without acting, which stops the two encodings from calling each
	 * other endlessly.
	 */
	private boolean changeInProgress = false;

	public DataWriteDatabaseRecord() {
		this.records.setDynLength(false);

		recordType.addChangeListener(new changeRecord());
		recordNumber.addChangeListener(new changeRecord());
		optimisation.addChangeListener(new changeRecord());

		// This runs after the listeners are registered, so any change event it raises passes
		// through changeRecord.
		optimisation.setValue(false);

		recordTypeOptimisation.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType source, Object paramOld, Object paramNew) {
				if (!changeInProgress) {
					try {
						changeInProgress = true;
						EnumRecordType[] enums = EnumRecordType.values();
						// Masking with 0x7F keeps the low 7 bits as an ordinal index. A result at
						// or above the number of EnumRecordType constants throws
						// ArrayIndexOutOfBoundsException.
						recordType.setValue(enums[recordTypeOptimisation.getValue() & 0x7F]);

						// Bit 7 (0x80) is the optimisation flag. For example, 0x83 gives type
						// index 3 with optimisation true.
						if ((recordTypeOptimisation.getValue() & 0x80) > 0) {
							optimisation.setValue(true);
						} else {
							optimisation.setValue(false);
						}
					} finally {
						changeInProgress = false;
					}
				}
			}
		});
	}

	/**
	 * Each registration creates its own instance, but all of them share the outer class's records,
	 * fields and changeInProgress flag.
	 */
	class changeRecord implements FieldTrameChangeListener {
		@Override
		public void change(IFieldTrameType source, Object paramOld, Object paramNew) {
			if (!changeInProgress) {
				try {
					changeInProgress = true;
					// The array is emptied before the sampler changes, so the new length is
					// reached by growing from zero with the sampler for the current record type.
					records.setLength(0);

					records.setElementSampler(recordType.getValue().getObjectField());
					records.setLength(recordNumber.getValue());

					if (optimisation.getValue()) {
						// Adding 128 sets bit 7. For example, a type whose int value is 3 with
						// optimisation on gives 131, which is 0x83.
						recordTypeOptimisation.setValue(recordType.getValue().getIntValue() + 128);
					} else {
						recordTypeOptimisation.setValue(recordType.getValue().getIntValue());
					}
				} finally {
					changeInProgress = false;
				}
			}
		}
	}
}
