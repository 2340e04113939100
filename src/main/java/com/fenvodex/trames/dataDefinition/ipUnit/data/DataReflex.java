/*
 * Describes a reflex rule: identifiers, a packed ruleState byte, and fixed-size arrays of
 * condition and process bytes. The constructor's listeners split ruleState into conditionRule
 * (bits 0 and 1) and state (bit 2), and they write edits to either part back into ruleState. The
 * inherited changeInProgress flag stops a decode from restarting itself.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataReflex extends AbstractDataPassan {

	@TrameField
	public ByteField integrity = new ByteField();

	@TrameField
	public ByteField number = new ByteField();

	@TrameField
	public ShortField numberPC = new ShortField();

	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField ruleState = new ByteField();

	@TrameFieldDisplay
	public EnumField<EnumConditionRule> conditionRule = new EnumField<>(EnumConditionRule.AND);

	@TrameFieldDisplay
	public BooleanField state = new BooleanField();

	/**
	 * Five entries built from a ByteField(255) template, so every slot starts at 255.
	 */
	@TrameField
	public ArrayField<ByteField> conditions = new ArrayField<>(new ByteField(255), 5, false);

	@TrameField
	public ArrayField<ByteField> processuses = new ArrayField<>(new ByteField(255), 5, false);

	@TrameField
	public ByteField rfu = new ByteField(255);
	
	public DataReflex() {
		super();
		
		ruleState.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// While the flag is set, a nested call into this listener skips the decode, which
				// keeps a write-back to ruleState from re-entering it.
				if (changeInProgress == false) {
					
					try {
						changeInProgress = true;
						// ruleState 0x06 decodes to conditionRule 2 (0x06 & 0x03) and to state
						// true, since bit 2 (0x04) is set; bits 3 to 7 are not read here.
						conditionRule.setValue(ruleState.getValue().byteValue() & 0x03);

						if ((ruleState.getValue().byteValue() & 0x04) == 0x04) {
							state.setValue(true);
						} else {
							state.setValue(false);
						}
					}
					finally {
						changeInProgress = false;
					}
				}
			}
		});
		
		conditionRule.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// Stores the enum's ordinal in the two low bits, so reordering the
				// EnumConditionRule constants changes the encoded byte.
				setMaskValue(ruleState, conditionRule.getValue().ordinal(), 8, 2, 0);
			}
		});
		
		state.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// Maps the boolean to 1 or 0 and writes it as a single bit at position 2, leaving
				// the two conditionRule bits to the listener above.
				int value = (state.getValue()) ? 1 : 0;
				setMaskValue(ruleState, value, 8, 1, 2);
			}
		});
	}
}
