/*
 * Describes the 0x4C17 answer carrying element states and decodes it by hand, because each
 * element's layout depends on its own leading type byte and on level. setData reads the enabled
 * header fields in order. It then builds a fresh elements array of statutCount entries and walks
 * the remaining bytes, picking a state class per element and advancing by that class's fixed size.
 * Level 1 selects the richer state classes for zones, unit connections, units, readers, RS485
 * peripherals and inputs/outputs. Other types fall back to the generic DataElementState0 layout.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataElementState0;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataElementState0Counter;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataElementState0SubZone;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataElementState0UnitConnexion;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataElementState0Zone;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataElementState1InputOutput;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataElementState1Periph485;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataElementState1Reader;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataElementState1Unit;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataElementState1UnitConnexion;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataElementState1Zone;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;

import java.lang.reflect.Field;

@TrameMessageType(value = 0x4C17, lastUpdate = "2016-01-14")
public class DataReadElementStateAnswer extends DataDefinitionAnswer {

	@TrameField
	public ByteField errorCode = new ByteField((byte) -1);

	@TrameField
	public ByteField version = new ByteField(0);

	@TrameField
	public ByteField level = new ByteField(0);

	@TrameField
	public ShortField statutCount = new ShortField(0);

	/**
	 * Fixed length, starting at ten generic elements until statutCount changes.
	 */
	@SuppressWarnings("unchecked")
	@TrameField
	public ArrayField<ObjectField> elements = new ArrayField<ObjectField>(new ObjectField<DataElementState0>(
			new DataElementState0()), 10);

	@SuppressWarnings("unchecked")
	public DataReadElementStateAnswer() {
		this.elements.setDynLength(false);
		// Keeps the array length equal to statutCount whenever the count changes outside setData.
		this.statutCount.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType field, Object oldValue,
							   Object newValue) {
				elements.setLength(statutCount.getValue());
			}
		});
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setData(byte[] data) {

		Field[] tabField = this.getFields();

		int offset = 0;
		for (Field f : tabField) {

			if (this.fieldEnabledInVersion(f)) {
				IFieldTrameType fieldTrame = this.getField(f);

				// elements is skipped because its entries can only be typed after level and
				// statutCount are known.
				if (fieldTrame != this.elements) {
					if ((data.length - offset) > 0) {

						final byte[] data2 = new byte[data.length - offset];

						System.arraycopy(data, offset, data2, 0, data2.length);

						fieldTrame.fromBytes(data2);

						offset += fieldTrame.length();
					}
				}
			}
		}

		// setData replaces the array instead of resizing it, so each element starts from a new
		// DataElementState0 sample and the array is sized to the decoded count.
		elements = new ArrayField<ObjectField>(new ObjectField<DataElementState0>(new DataElementState0()), statutCount.getValue());
		elements.setDynLength(false);
		
		final byte[] data1 = new byte[data.length - offset];
		System.arraycopy(data, offset, data1, 0, data1.length);

		int i = 0;
		while (i < statutCount.getValue()) {

			// Each element is handed everything from its start to the end of the payload; only
			// offset decides where the next one begins.
			final byte[] data2 = new byte[data.length - offset];
			System.arraycopy(data, offset, data2, 0, data2.length);

			// When the bytes run out the loop stops, and later elements keep their generic
			// samples.
			if ((data.length - offset) > 0) {

				// The first byte of each element is compared with the EnumRecordType ordinal to
				// choose its layout.
				if (data2[0] == EnumRecordType.ZONE.ordinal()) {

					if (level.getValue() == 1) {
						elements.setItem(i, new ObjectField<DataElementState1Zone>(new DataElementState1Zone()));
						offset += DataElementState1Zone.getSize();
					} else {
						elements.setItem(i, new ObjectField<DataElementState0Zone>(new DataElementState0Zone()));
						offset += DataElementState0Zone.getSize();
					}

				} else if (data2[0] == EnumRecordType.SUBZONE.ordinal()) {

					elements.setItem(i, new ObjectField<DataElementState0SubZone>(new DataElementState0SubZone()));
					offset += DataElementState0SubZone.getSize();

				} else if (data2[0] == EnumRecordType.UNIT_CONNEXION.ordinal()) {

					// Reached only when statutCount is above zero, so the division is defined. If
					// the remaining bytes split evenly into generic-sized elements, the element
					// keeps its generic sample and only the offset moves. For example, this
					// happens when 4 elements share the bytes and each share equals
					// DataElementState0's size.
					if (data1.length / statutCount.getValue() == DataElementState0.getSize()) {
						offset += DataElementState0.getSize();
					}
					else if (level.getValue() == 1) {
						elements.setItem(i, new ObjectField<DataElementState1UnitConnexion>(new DataElementState1UnitConnexion()));
						offset += DataElementState1UnitConnexion.getSize();
					}
					else {
						elements.setItem(i, new ObjectField<DataElementState0UnitConnexion>(new DataElementState0UnitConnexion()));
						offset += DataElementState0UnitConnexion.getSize();
					}

				} else if (data2[0] == EnumRecordType.COUNTER.ordinal()) {

					elements.setItem(i, new ObjectField<DataElementState0Counter>(new DataElementState0Counter()));
					offset += DataElementState0Counter.getSize();

				} else if (level.getValue() == 1 && data2[0] == EnumRecordType.UNIT.ordinal()) {

					elements.setItem(i, new ObjectField<DataElementState1Unit>(new DataElementState1Unit()));
					offset += DataElementState1Unit.getSize();

				} else if (level.getValue() == 1 && data2[0] == EnumRecordType.DOOR_READER.ordinal()) {

					elements.setItem(i, new ObjectField<DataElementState1Reader>(new DataElementState1Reader()));
					offset += DataElementState1Reader.getSize();

				} else if (level.getValue() == 1 && data2[0] == EnumRecordType.PERIPH_485.ordinal()) {

					elements.setItem(i, new ObjectField<DataElementState1Periph485>(new DataElementState1Periph485()));
					offset += DataElementState1Periph485.getSize();

				} else if (level.getValue() == 1 && data2[0] == EnumRecordType.INPUT_OUTPUT.ordinal()) {

					elements.setItem(i, new ObjectField<DataElementState1InputOutput>(new DataElementState1InputOutput()));
					offset += DataElementState1InputOutput.getSize();

				} else if (level.getValue() == 1 && data2[0] == EnumRecordType.UNIT_CONNEXION.ordinal()) {

					elements.setItem(i, new ObjectField<DataElementState1UnitConnexion>(new DataElementState1UnitConnexion()));
					offset += DataElementState1UnitConnexion.getSize();
				} else {
					elements.setItem(i, new ObjectField<DataElementState0>(new DataElementState0()));
					offset += DataElementState0.getSize();
				}

				// data2 still starts at this element's first byte; offset has already been moved
				// for the next element.
				elements.getItem(i).fromBytes(data2);
			} else
				break;

			i++;
		}

		// Marks the answer as filled once decoding ends, even if it stopped early for lack of
		// bytes.
		this.setInformed(true);
	}
}
