/*
 * Models a condition record whose frame form packs several small values into shared bytes, while
 * separate display-only fields expose each value on its own. Listeners set up in the constructor
 * keep both sides in step. A change to a packed byte is split into its parts under the inherited
 * changeInProgress flag, and a change to a part is written back into its bit slot with
 * setMaskValue. Changing any of the five condition types also replaces the matching slot in
 * records with a new, default-valued record built by getDataCondition.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataCondition extends AbstractDataPassan {	

	@TrameField
	public ByteField integrity = new ByteField();

	@TrameField
	public ByteField number = new ByteField();

	@TrameField
	public ShortField numberPC = new ShortField();

	/**
	 * Packed byte: count sits in bits 0-3 (mask 0x0F) and the rule's ordinal in bits 4-5 (mask
	 * 0x30); bits 6-7 are not read.
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField countAndRule = new ByteField();

	@TrameFieldDisplay
	public ByteField count = new ByteField();

	@TrameFieldDisplay
	public EnumField<EnumConditionRule> conditionRule = new EnumField<>(EnumConditionRule.AND);


	/**
	 * The low nibble holds condition1Type's ordinal and the high nibble condition2Type's. The 0xff
	 * default puts 15 in both nibbles, which is NONE's ordinal and matches the display defaults.
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField condition12Type = new ByteField(0xff);

	/**
	 * Same layout as condition12Type, for condition 3 in the low nibble and condition 4 in the
	 * high nibble.
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField condition34Type = new ByteField(0xff);

	@TrameFieldDisplay(linkedField="records")
	public EnumField<EnumConditionType> condition1Type = new EnumField<>(EnumConditionType.NONE);

	@TrameFieldDisplay(linkedField="records")
	public EnumField<EnumConditionType> condition2Type = new EnumField<>(EnumConditionType.NONE);

	@TrameFieldDisplay(linkedField="records")
	public EnumField<EnumConditionType> condition3Type = new EnumField<>(EnumConditionType.NONE);

	@TrameFieldDisplay(linkedField="records")
	public EnumField<EnumConditionType> condition4Type = new EnumField<>(EnumConditionType.NONE);

	/**
	 * Unlike conditions 1 to 4, the fifth type has no packed byte and is a frame field itself, so
	 * its listener only replaces records[4].
	 */
	@TrameField
	@TrameFieldDisplay(linkedField="records")
	public EnumField<EnumConditionType> condition5Type = new EnumField<>(EnumConditionType.NONE);

	/**
	 * Slot i belongs to condition i+1. Every slot starts from a DataConditionEmpty template and is
	 * replaced whenever the matching type changes.
	 */
	@TrameField
	public ArrayFieldCustom<ObjectField> records = new ArrayFieldCustom<>(new ObjectField<>(new DataConditionEmpty()), 5);

	public DataCondition() {
		countAndRule.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				// The guard matters because setting count and conditionRule fires their listeners,
				// which write back into countAndRule and would otherwise start this decode again.
				// All guards in this object share the one flag.
				if( changeInProgress == false ) {
					try {
						changeInProgress = true;

						count.setValue(countAndRule.getValue() & 0x0F);
						// Example: 0x25 gives count 5 and ruleValue 2, which selects the rule
						// whose ordinal is 2. A ruleValue that matches none of the three ordinals
						// leaves conditionRule unchanged.
						int ruleValue = (countAndRule.getValue()>>4) & 0x03;
						if( ruleValue == EnumConditionRule.AND.ordinal() ) {
							conditionRule.setValue(EnumConditionRule.AND);
						}
						if( ruleValue == EnumConditionRule.OR.ordinal() ) {
							conditionRule.setValue(EnumConditionRule.OR);
						}
						if( ruleValue == EnumConditionRule.EXCLUSIVE_OR.ordinal() ) {
							conditionRule.setValue(EnumConditionRule.EXCLUSIVE_OR);
						}
					}
					finally {
						// The flag is reset in finally, so an exception in a setter cannot leave
						// it set and silence every later decode.
						changeInProgress = false;
					}
				}
			}
		});

		count.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				// count.value 0x0F
				setMaskValue(countAndRule, count.getValue(), 8, 4, 0);
			}
		});

		conditionRule.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				// conditionRule.value 0x30
				setMaskValue(countAndRule, conditionRule.getValue().ordinal(), 8, 2, 4);
			}
		});

		condition12Type.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				if( changeInProgress == false ) {
					try {
						changeInProgress = true;

						// Example: 0x32 feeds byte 0x02 to condition1Type, then byte 0x03 to
						// condition2Type. The same one-byte array is reused for both calls.
						byte[] b = new byte[] { (byte) (condition12Type.getValue()&0x0F) };
						condition1Type.fromBytes(b);

						b[0] = (byte) ((condition12Type.getValue()>>4)&0x0F);
						condition2Type.fromBytes(b);
					}
					finally {
						changeInProgress = false;
					}
				}
			}
		});

		condition1Type.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				// conditionX_Type 0x0F
				setMaskValue(condition12Type, condition1Type.getValue().ordinal(), 8, 4, 0);
				// Assigning a new element drops the previous record, so any values set on it are
				// lost when the type changes.
				records.getValue()[0] = getDataCondition(condition1Type.getValue());
			}
		});

		condition2Type.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				// conditionX_Type 0x0F
				setMaskValue(condition12Type, condition2Type.getValue().ordinal(), 8, 4, 4);
				records.getValue()[1] = getDataCondition(condition2Type.getValue());
			}
		});




		condition34Type.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				if( changeInProgress == false ) {
					try {
						changeInProgress = true;

						byte[] b = new byte[] { (byte) (condition34Type.getValue()&0x0F) };
						condition3Type.fromBytes(b);

						b[0] = (byte) ((condition34Type.getValue()>>4)&0x0F);
						condition4Type.fromBytes(b);
					}
					finally {
						changeInProgress = false;
					}
				}
			}
		});

		condition3Type.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				// conditionX_Type 0x0F
				setMaskValue(condition34Type, condition3Type.getValue().ordinal(), 8, 4, 0);
				records.getValue()[2] = getDataCondition(condition3Type.getValue());
			}
		});

		condition4Type.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				// conditionX_Type 0x0F
				setMaskValue(condition34Type, condition4Type.getValue().ordinal(), 8, 4, 4);
				records.getValue()[3] = getDataCondition(condition4Type.getValue());
			}
		});

		condition5Type.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				records.getValue()[4] = getDataCondition(condition5Type.getValue());
			}
		});

	}

	/**
	 * Builds a new record wrapped in an ObjectField. RFU11 to RFU14 and NONE fall to default and
	 * get DataConditionEmpty, so every constant yields a record; a null type throws
	 * NullPointerException at the switch.
	 */
	private ObjectField<AbstractDataPassan> getDataCondition(EnumConditionType type) {
		switch(type) {
		case EVENT_L1: return new ObjectField<>(new DataConditionEventLevel1());
		case EVENT_L2: return new ObjectField<>(new DataConditionEventLevel2());
		case CONDITION: return new ObjectField<>(new DataConditionCondition());
		case INPUT : return new ObjectField<>(new DataConditionInput());
		case PERSON: return new ObjectField<>(new DataConditionPerson());
		case OUTPUT: return new ObjectField<>(new DataConditionOutput());
		case STATE: return new ObjectField<>(new DataConditionState());
		case COUNTER: return new ObjectField<>(new DataConditionCounter());
		case DOOR: return new ObjectField<>(new DataConditionDoor());
		case TIMEPROFIL: return new ObjectField<>(new DataConditionTimeprofil());
		case FLOORHLI: return new ObjectField<>(new DataConditionFloorhli());

		default:
			return new ObjectField<>(new DataConditionEmpty());
		}
	}

	/**
	 * The ordinals are the codes written into the 4-bit nibbles, so the declaration order must not
	 * change. The 16 constants fill a nibble exactly, with NONE at 15.
	 */
	public static enum EnumConditionType {
		EVENT_L1,
		EVENT_L2,
		CONDITION,
		INPUT,
		PERSON,
		STATE,
		OUTPUT,

		DOOR,
		COUNTER,
		TIMEPROFIL,
		FLOORHLI,
		RFU11,
		RFU12,
		RFU13,
		RFU14,
		NONE
	};

}
