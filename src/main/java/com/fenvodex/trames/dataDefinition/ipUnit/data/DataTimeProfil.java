/*
 * Describes a time profile: identifiers, a packed typeState byte, two day bit sets, seven rfu
 * bytes and nine SlotDay entries. typeState holds type in its low four bits and stateOfSchedule in
 * its high four bits. The constructor's listeners decode it into those display-only fields and
 * pack edits back, guarded by the inherited changeInProgress flag.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

public class DataTimeProfil extends AbstractDataPassan {

	@TrameField
	public ByteField integrity = new ByteField();

	@TrameField
	public ByteField number = new ByteField();

	/**
	 * Starts at 255, while number starts at the no-argument default.
	 */
	@TrameField
	public ByteField heritedNumber = new ByteField(255);

	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField typeState = new ByteField();

	@TrameFieldDisplay
	public ByteField type = new ByteField();

	@TrameFieldDisplay
	public ByteField stateOfSchedule = new ByteField();

	@TrameField
	public BitsEnumField<EnumTimeProfilDay1> timeProfilDay1 = new BitsEnumField<>(EnumTimeProfilDay1.class, 0L);

	@TrameField
	public BitsEnumField<EnumTimeProfilDay2> timeProfilDay2 = new BitsEnumField<>(EnumTimeProfilDay2.class, 0L);

	@TrameField
	public ArrayField<ByteField> rfu = new ArrayField<>(new ByteField(255), 7, false);

	/**
	 * Nine SlotDay entries, each built from the same SlotDay template.
	 */
	@TrameField
	public ArrayField<ObjectField<SlotDay>> hours = new ArrayField<>(new ObjectField<SlotDay>(new SlotDay()), 9, false);

	/**
	 * Both enums have eight constants, so each set spans eight possible flags.
	 */
	public enum EnumTimeProfilDay1 {
		SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, HOLIDAY
	}
	
	public enum EnumTimeProfilDay2 {
		WORKED, RFU1, RFU2, RFU3, RFU4, RFU5, RFU6, RFU7
	}
	
	public DataTimeProfil() {
		super();
		
		typeState.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// While the flag is set, a nested call into this listener skips the decode, which
				// avoids a loop between typeState and its parts.
				if (changeInProgress == false) {
					try {
						changeInProgress = true;
						// typeState 0x21 gives type 1 and stateOfSchedule 2; masking after the
						// shift keeps a set top bit from producing a negative value, so 0x90 gives
						// stateOfSchedule 9 and type 0.
						type.setValue(typeState.getValue().byteValue() & 0x0F);
						stateOfSchedule.setValue((typeState.getValue().byteValue() >> 4) & 0x0F);
					}
					finally {
						changeInProgress = false;
					}
				}
			}
		});
		
		type.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// Packs type into bits 0 to 3, matching the 0x0F decode mask; stateOfSchedule
				// below uses shift 4 for the high nibble.
				setMaskValue(typeState, type.getValue().byteValue(), 8, 4, 0);
			}
		});

		stateOfSchedule.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				setMaskValue(typeState, stateOfSchedule.getValue().byteValue(), 8, 4, 4);
			}
		});
	}

}
