/*
 * Holds one byte value that is masked to its low bitCount bits whenever it is set through
 * internalSetValue. It is shown as signed decimal or two-digit hex, and written as a single byte.
 * Ordering uses the unsigned value, and equality uses the raw byte. fromString reads the number
 * through getJSONObject; every other setter goes through the mask. Each setter fires the change
 * listener with the old and new values. The default value is captured from the masked value at
 * construction.
 */
package com.fenvodex.trames.fieldsTypes;

import com.fenvodex.trames.fieldsTypes.calc.EnumConditions;
import com.fenvodex.trames.fieldsTypes.calc.FieldComparable;

public class ByteField extends AbstractFieldTrame<Byte> implements FieldComparable<ByteField>, IFieldMaskable {
	private byte value;
    private int  bitCount = 8;
	private byte defaultValue;

	public ByteField(int value, int bitCount) {
		this.bitCount =  bitCount;
		internalSetValue(value);
		// The default is taken after masking, so new ByteField(0x1F, 4) has value and default
		// 0x0F.
		this.defaultValue = this.value;
	}
	
	public ByteField(String value) throws NumberFormatException {
		this();
		fromString(value);
		// Re-captures the default, because this() first set it to 0 before the string was parsed.
		this.defaultValue = this.value;
	}
	
	public ByteField(int value) {
		this(value, 8);
	}
	
	public ByteField(byte value) {
		this((int) value);
	}
	
	public ByteField() {
		this(0);
	}

	@Override
	public String asString(boolean decimal) {
		if(decimal) {
			// longValue sign-extends, so the byte 0xFF is printed as -1 in decimal, while intValue
			// gives 255.
			return Long.valueOf(longValue()).toString();
		}
		
		HexNumberFormat fmt = new HexNumberFormat(2);
		
		return fmt.format(getValue());
	}

	@Override
	public byte[] asBytes() {
		return new byte[] { value };
	}

	@Override
	public void fromString(String value) {
		byte oldValue = this.value;
		
		Object obj = getJSONObject(value);
		
		if(obj instanceof Number) {
			// byteValue truncates, so 300 becomes 44. Input that is not a number leaves the value
			// unchanged, but the listener still fires.
			this.value = ((Number) obj).byteValue();
		}
		
		fireChangeListener((int) oldValue, this.value);
	}

	@Override
	public void fromBytes(byte[] bytes) {
		// An empty array changes nothing and fires no listener.
		if(bytes.length > 0) {
			byte oldValue = this.value;
			
			internalSetValue((int) bytes[0]);
			
			fireChangeListener(oldValue, this.value);
		}
	}

    @Override
    public int getBitsCount() {
        return bitCount;
    }

    public int intValue() {
		// Gives the unsigned value 0..255, which compareTo relies on.
		return value & 0xFF;
	}
	
	public long longValue() {
		return value;
	}
	
	public float floatValue() {
		return value;
	}
	
	public double doubleValue() {
		return value;
	}

	@Override
	public int compareTo(ByteField o) {
		// Because the comparison is unsigned, 0x80 (128) sorts above 0x7F (127).
		Integer i1 = Integer.valueOf(intValue());
		Integer i2 = Integer.valueOf(o.intValue());
		
		return i1.compareTo(i2);
	}

	@Override
	public boolean compare(String value, EnumConditions condition) {
		ByteField bStr = new ByteField();
		bStr.fromString(value);
		
		// The condition receives boxed Byte values here, not the fields themselves.
		return condition.check(getValue(), bStr.getValue());
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == null) {
			return false;
		}
		
		if(obj instanceof Number) {
			// This uses the other Number's equals with a boxed Byte, so only a Byte of the same
			// value matches; an Integer 5 does not equal a ByteField of 5.
			return ((Number) obj).equals(this.value);
		}
		
		if(getClass() != obj.getClass()) {
			return false;
		}
		
		ByteField bStr = (ByteField) obj;
		
		return value == bStr.value;
	}

	@Override
	public int hashCode() {
		// Uses the signed byte, which is consistent with equals comparing the raw byte.
		return value;
	}
	
	@Override
	public String toString() {
		return asString() + " ("+Byte.toString(value) + ")";
	}

	@Override
	public Byte getValue() {
		return value;
	}

	@Override
	public void setValue(Byte value) {
		byte oldValue = this.value;
		
		internalSetValue(value.byteValue());
		
		fireChangeListener(oldValue, this.value);
	}
	
	public void setValue(int value) {
		byte oldValue = this.value;
		
		internalSetValue(value);
		
		fireChangeListener(oldValue, this.value);
	}

	@Override
	public Byte getDefault() {
		return defaultValue;
	}

	private void internalSetValue(int value) {
		// For example, with bitCount 4 the mask is 0x0F, so 0x1F is stored as 0x0F.
		this.value = (byte) (value & (0xFF >>> (8-getBitsCount())));
	}

	@Override
	public int length() {
		return 1;
	}
}
