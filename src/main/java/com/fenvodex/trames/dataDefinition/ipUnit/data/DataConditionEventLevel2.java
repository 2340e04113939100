/*
 * Declares the level-two event condition record, whose 16-bit eventFamilyType frame field packs an
 * event number, an event family and an event type, each shown through its own display-only field.
 * Listeners on the parts write their values into the packed short with setMaskValue. The packed
 * field's listener splits it back under the inherited changeInProgress flag. The record ends with
 * eight data bytes and six padding bytes, both 0xFF by default.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataConditionEventLevel2 extends AbstractDataPassan {
	public static enum EnumEventType {
		TYPE_GROUP,
		TYPE_ELEMENT,
		TYPE_UNITLIST,
		TYPE_ZONE
	}

	/**
	 * Layout: eventNumber in bits 0-5, eventFamily in bits 6-11 and eventType's ordinal in bits
	 * 12-15.
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ShortField eventFamilyType = new ShortField();

	@TrameFieldDisplay
	public ByteField eventFamily = new ByteField();

	@TrameFieldDisplay
	public ByteField eventNumber = new ByteField();

	@TrameFieldDisplay
	public EnumField<EnumEventType> eventType = new EnumField<>(EnumEventType.TYPE_GROUP);

	@TrameField
	public ArrayField<ByteField> data = new ArrayField<>(new ByteField(0xFF), 8, false);

	@TrameField
	public ArrayField<ByteField> rfu = new ArrayField<>(new ByteField(0xFF), 6, false);
	
	public DataConditionEventLevel2() {
		eventNumber.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				setMaskValue(eventFamilyType, eventNumber.getValue().intValue(), 16, 6, 0);
			}
		});
		eventFamily.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				setMaskValue(eventFamilyType, eventFamily.getValue().intValue(), 16, 6, 6);
			}
		});
		eventType.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				// Encodes the ordinal, so reordering EnumEventType changes the stored value.
				setMaskValue(eventFamilyType, eventType.getValue().ordinal(), 16, 4, 12);
			}
		});

		eventFamilyType.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				if( changeInProgress == false ) {
					try {
						changeInProgress = true;

						// Example: 0x1083 gives eventNumber 3, eventFamily 2 and a type byte of 1.
						// Each set fires a part listener that writes back into eventFamilyType,
						// and the flag keeps that write-back from decoding again.
						eventNumber.setValue(eventFamilyType.getValue() & 0x3F);
						eventFamily.setValue((eventFamilyType.getValue() >> 6) & 0x3F);
						byte[] b = new byte[] { (byte) ((eventFamilyType.getValue()>>12)&0x0F) };
						eventType.fromBytes(b);
					}
					finally {
						changeInProgress = false;
					}
				}
			}
		});

	}

}
