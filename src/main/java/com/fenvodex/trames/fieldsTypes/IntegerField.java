/*
 * Wraps a 32-bit int that is read and written as 4 little-endian bytes, and shown as unsigned
 * decimal in JSON or as "0x" plus eight hex digits otherwise. Every setter and parser passes the
 * old and new values to the change listeners.
 */
package com.fenvodex.trames.fieldsTypes;

import com.fenvodex.trames.fieldsTypes.calc.EnumConditions;
import com.fenvodex.trames.fieldsTypes.calc.FieldComparable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IntegerField extends AbstractFieldTrame<Integer> implements FieldComparable<IntegerField> {

	private int value;
	private int valueDefault;

	/**
	 * Text that fromString does not read as a number leaves both the value and the default at 0.
	 */
	public IntegerField(String value) throws NumberFormatException {
		this();
		this.fromString(value);
		this.valueDefault = this.value;
	}

	public IntegerField(int value) {
		this.value = value;
		this.valueDefault = this.value;
	}

	public IntegerField() {
		this(0);
	}

	public int intValue() {
		return this.value;
	}

	/**
	 * Reads the bits as unsigned: -1 gives 4294967295.
	 */
	public long longValue() {
		return value & 0xFFFFFFFFL;
	}

	public float floatValue() {
		return this.value;
	}

	public double doubleValue() {
		return this.value;
	}

	@Override
	public int compareTo(IntegerField o) {
		return (this.value < o.value) ? -1 : (this.value == o.value) ? 0 : 1;

	}

	@Override
	public boolean compare(String otherValue, EnumConditions condition) {
		IntegerField other = new IntegerField();
		other.fromString(otherValue);
		return condition.check(this.getValue(), other.getValue());
	}

	@Override
	public String asString(boolean json) {
		if (json) {
			return Long.valueOf(this.longValue()).toString();
		} else {
			// The format masks to 32 bits, so -1 prints as "0xFFFFFFFF".
			return new HexNumberFormat(HexNumberFormat.INTEGER).format(this.getValue());
		}
	}

	@Override
	public byte[] asBytes() {
		ByteBuffer b = ByteBuffer.allocate(4);
		b.order(ByteOrder.LITTLE_ENDIAN);
		b.putInt(value);
		return b.array();
	}

	@Override
	public void fromString(String jsonString) {
		Integer oldValue = value;		
		// Recherche si un Json specifique est donné
		Object input = getJSONObject(jsonString);
		// Only a parsed number changes the value; otherwise the listeners are still called, with
		// equal old and new values.
		if (input instanceof Number) {
			value = ((Number) input).intValue();
		}
		fireChangeListener(oldValue, value);
	}

	@Override
	public void fromBytes(byte[] tabValue) {
		Integer oldValue = value;
		// Reads the first 4 bytes as little-endian, so 01 00 00 00 gives 1; fewer than 4 bytes
		// make getInt throw.
		ByteBuffer b = ByteBuffer.wrap(tabValue);
		b.order(ByteOrder.LITTLE_ENDIAN);

		this.value = b.getInt();		
		fireChangeListener(oldValue, value);
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (getClass() != o.getClass()) {
			return false;
		}
		final IntegerField other = (IntegerField) o;
		return this.value == other.value;
	}

	@Override
	public int hashCode() {
		return this.value;
	}

	@Override
	public String toString() {
		return asString() + " ("+Integer.toString(value) + ")";
	}

    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    public void setValue(Integer value) {
        Integer oldValue = this.value;
        this.value = value;
        fireChangeListener(oldValue, value);
    }
	
	/**
	 * Keeps only the low 32 bits: 0x100000001L becomes 1.
	 */
	public void setValue(Long value) {
		setValue(Integer.valueOf(value.intValue()));
	}

	@Override
	public Integer getDefault() {
		return valueDefault;
	}

	@Override
	public int length() {
		return 4;
	}
}
