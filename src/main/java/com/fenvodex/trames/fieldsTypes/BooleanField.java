/*
 * Holds a boolean that is encoded as one byte: the configurable true or false byte, masked to the
 * low bitCount bits. Decoding compares the first byte with the masked true byte. setValue,
 * fromString and fromBytes each save the old value, update, then fire the change listener. compare
 * parses the other operand into a fresh BooleanField and passes both fields to the condition.
 */
package com.fenvodex.trames.fieldsTypes;

import com.fenvodex.trames.fieldsTypes.calc.EnumConditions;
import com.fenvodex.trames.fieldsTypes.calc.FieldComparable;

import java.io.Serializable;

public class BooleanField extends AbstractFieldTrame<Boolean> implements Serializable, FieldComparable<BooleanField>, IFieldMaskable {
	/**
	 * Drives the mask in internalGetValue; with the default of 8 the mask is 0xFF and bytes pass
	 * through unchanged.
	 */
	private int bitCount = 8;
	private byte valueTrue = 1;
	private byte valueFalse = 0;
	
	protected boolean value;
	protected boolean defaultValue;

	public BooleanField(boolean value, int bitCount) {
		this.value = value;
		this.defaultValue = value;
		this.bitCount = bitCount;
	}

	public BooleanField(boolean value) {
		this(value, 8);
	}
	
	public BooleanField() {
		this(false);
	}
	
	@Override
	public int compareTo(BooleanField o) {
		Boolean i1 = o.value;
		return Boolean.valueOf(value).compareTo(i1);
	}	

	@Override
	public boolean compare(String value, EnumConditions condition) {
		BooleanField bStr = new BooleanField();
		bStr.fromString(value);

		return condition.check(this, bStr);
	}

	@Override
	public String asString(boolean decimal) {
		return Boolean.toString(value);
	}
	
	@Override
	public String toString() {
		return asString();
	}

	@Override
	public byte[] asBytes() {
		// The chosen byte goes through the mask, so with bitCount 1 and valueTrue 0x03 a true
		// value is written as 0x01.
		return new byte[]{internalGetValue(value ? (int) valueTrue :  (int) valueFalse)};
	}

	@Override
	public void fromString(String value) {
		boolean oldValue = this.value;

		this.value = Boolean.parseBoolean(value);

		fireChangeListener(oldValue, this.value);
	}

	@Override
	public void fromBytes(byte[] bytes) {
		boolean oldValue = this.value;

		if(bytes.length > 0) {
			// Only the true byte is masked, not the incoming one, so any other byte decodes as
			// false. With bitCount 1 and valueTrue 0x03, an incoming 0x03 is compared with 0x01
			// and gives false.
			this.value = (bytes[0] == internalGetValue(valueTrue));
		} else {
			// An empty array gives false rather than leaving the previous value.
			this.value = false;
		}

		fireChangeListener(oldValue, this.value);
	}

	@Override
	public Boolean getValue() {
		return value;
	}

	@Override
	public void setValue(Boolean value) {
		boolean oldValue = this.value;
		this.value = value;
		fireChangeListener(oldValue, value);
	}

	@Override
	public Boolean getDefault() {
		return defaultValue;
	}

	public byte getValueFalse() {
		return valueFalse;
	}

	/**
	 * The int is narrowed to a byte, so only its low 8 bits are kept.
	 */
	public void setValueFalse(int valueFalse) {
		this.valueFalse = (byte) valueFalse;
	}

	public byte getValueTrue() {
		return valueTrue;
	}

	public void setValueTrue(int valueTrue) {
		this.valueTrue = (byte) valueTrue;
	}

	@Override
	public int getBitsCount() {
		return bitCount;
	}

	private byte internalGetValue(int value) {		
		// For example, bitCount 4 gives 0xFF >>> 4 = 0x0F, so 0x21 becomes 0x01.
		return (byte) (value & (0xFF >>> (8-getBitsCount())));
	}	

	@Override
	public int length() {
		return 1;
	}
}
