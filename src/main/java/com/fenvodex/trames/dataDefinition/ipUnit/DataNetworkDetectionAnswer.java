/*
 * Describes the 0x4c0d answer frame: an error code, a version, a detection type, an ask number, a
 * count and a dynamic-length array of per-unit detection records. The record layout is not fixed.
 * The constructor hooks a listener on type that swaps the array's element sampler between the IP
 * and RS485 record classes whenever type changes. Until then the array keeps the RS485 sampler,
 * which matches type's RS485_UNIT default.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataUnitNetworkDetection;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataUnitNetworkDetectionIP;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataUnitNetworkDetectionRS485;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(value = 0x4c0d, lastUpdate = "2016-10-17")
public class DataNetworkDetectionAnswer extends DataDefinitionAnswer {

	/**
	 * Starts at -1, stored as the byte 0xFF, until a value is decoded.
	 */
	@TrameField
	public ByteField errorCode = new ByteField((byte) -1);

	@TrameField
	public ByteField version = new ByteField();

	@TrameField
	public EnumField<DataNetworkDetection.EnumType> type = new EnumField<>(DataNetworkDetection.EnumType.RS485_UNIT);

	@TrameField
	public ByteField askNumber = new ByteField(0);

	/**
	 * Nothing here links count to the length of data; data sizes itself through dynamic length.
	 */
	@TrameField
	public ByteField count = new ByteField(0);

	/**
	 * Starts empty, with an RS485 sample element so that the default layout agrees with type's
	 * default.
	 */
	@TrameField
	public ArrayField<ObjectField<DataUnitNetworkDetection>> data = new ArrayField<>(new ObjectField<DataUnitNetworkDetection>(
									new DataUnitNetworkDetectionRS485()), 0);

	@SuppressWarnings("unchecked")
	public DataNetworkDetectionAnswer() {

		// Dynamic length lets the array take as many elements as the payload holds instead of a
		// preset count.
		data.setDynLength(true);

		this.type.addChangeListener(new FieldTrameChangeListener() {
			// Reads the current value of type rather than newValue. A constant not listed in the
			// switch leaves the previous sampler in place.
			@Override
			public void change(IFieldTrameType field, Object oldValue,
							   Object newValue) {
				// The four IP_UNIT_STATE variants share the IP layout and both RS485 variants
				// share the RS485 layout.
				switch (type.getValue()) {
					case IP_UNIT_STATE:
						data.setElementSampler(new ObjectField<>(new DataUnitNetworkDetectionIP()));
						break;
					case IP_UNIT_STATE_BDD:
						data.setElementSampler(new ObjectField<>(new DataUnitNetworkDetectionIP()));
						break;
					case IP_UNIT_STATE_ALL:
						data.setElementSampler(new ObjectField<>(new DataUnitNetworkDetectionIP()));
						break;
					case INTERNAL_IP_UNIT_STATE_BDD:
						data.setElementSampler(new ObjectField<>(new DataUnitNetworkDetectionIP()));
						break;
					case RS485_UNIT:
						data.setElementSampler(new ObjectField<>(new DataUnitNetworkDetectionRS485()));
						break;
					case RS485_PERIPH:
						data.setElementSampler(new ObjectField<>(new DataUnitNetworkDetectionRS485()));
						break;
				}
			}
		});
	}
}
