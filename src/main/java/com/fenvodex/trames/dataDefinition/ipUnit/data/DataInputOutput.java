/*
 * Describes one input or output of a peripheral, where a numberType byte packs its number (bits
 * 0-4) and its type (bits 5-7). Listeners keep the byte and the two displayed parts in step. A
 * change of type also swaps the nested data object for a payload of the matching class.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

public class DataInputOutput extends AbstractDataPassan {

	public enum EnumInputOutputType {
		INPUT_TOR,
		INPUT_ANA,
		OUTPUT_TOR,
		OUTPUT_RELAY,
	}

	@TrameField
	public ByteField integrity = new ByteField();
	@TrameField
	public ByteField periphNum = new ByteField();
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField numberType = new ByteField();

	@TrameFieldDisplay(visible = true)
	public ByteField number = new ByteField();
	@TrameFieldDisplay(visible = true)
	public EnumField<EnumInputOutputType> type = new EnumField<EnumInputOutputType>(EnumInputOutputType.INPUT_TOR);

	@TrameField
	public ArrayField<ByteField> reflexUnit = new ArrayField(new ByteField(0), 8, false);
	@TrameField
	public ObjectField<AbstractDataPassan> data = new ObjectField<AbstractDataPassan>(new DataInputANA());

	public DataInputOutput() {

		// These change listeners keep the packed byte and its displayed parts in sync
		numberType.addChangeListener(new FieldTrameChangeListener() {
			public void change(IFieldTrameType changedField, Object oldValue, Object newValue) {
				if(changeInProgress == false) {
					try {
						changeInProgress = true;

						// Example: 0x43 gives number 3 and type ordinal 2, OUTPUT_TOR; setting
						// type here also runs its listener below, which rebuilds data.
						number.setValue(numberType.getValue().byteValue() & 0x1F);
						type.setValue((numberType.getValue().byteValue() >> 5) & 0x7);
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});

		number.addChangeListener(new FieldTrameChangeListener() {
			public void change(IFieldTrameType changedField, Object oldValue, Object newValue) {
				setMaskValue(numberType, number.getValue().byteValue(), 8, 5, 0);
			}
		});
		number.fireChangeListener();

		type.addChangeListener(new FieldTrameChangeListener() {
			public void change(IFieldTrameType changedField, Object oldValue, Object newValue) {
				// The ordinal goes into three bits at offset 5, the same bits the numberType
				// listener reads back.
				setMaskValue(numberType, type.getValue().ordinal(), 8, 3, 5);

				switch(type.getValue()) {
				case INPUT_TOR:
					// A new ObjectField is assigned to data rather than the old one being changed,
					// so references to the previous field keep the previous payload.
					data = new ObjectField<AbstractDataPassan>(new DataInputTOR());
					break;

				case INPUT_ANA:
					data = new ObjectField<AbstractDataPassan>(new DataInputANA());
					break;

				case OUTPUT_TOR:
					data = new ObjectField<AbstractDataPassan>(new DataOuput());
					break;

				// Both output types use the same DataOuput payload.
				case OUTPUT_RELAY:
					data = new ObjectField<AbstractDataPassan>(new DataOuput());
					break;
				}
			}
		});
		// With the initial INPUT_TOR value, this replaces the DataInputANA created by the field
		// initializer with a DataInputTOR.
		type.fireChangeListener();
	}
}
