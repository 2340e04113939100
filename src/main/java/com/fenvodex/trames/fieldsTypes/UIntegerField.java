/*
 * Keeps the value as a long masked to 32 bits, so it stays within 0..4294967295. Bytes are written
 * and read as a little-endian int and mapped back through the same mask. Every setter ends in
 * setValue(Long), which fires the change listeners; the constructor does not.
 */
package com.fenvodex.trames.fieldsTypes;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Four-byte little-endian unsigned integer field.
 */
public class UIntegerField extends AbstractFieldTrame<Long> {

	private long value;
	private long valueDefault;

	public UIntegerField(long value) {
		// Masking keeps only the low 32 bits, so -1L becomes 4294967295.
		this.value = value & 0xFFFFFFFFL;
		this.valueDefault = this.value;
	}

	public UIntegerField() {
		this(0L);
	}

	public int intValue() {
		// Values above Integer.MAX_VALUE come back negative; for example, 4294967295 gives -1.
		return (int) value;
	}

	public long longValue() {
		return value;
	}

	@Override
	public String asString(boolean json) {
		if (json) {
			return Long.toString(value);
		} else {
			return new HexNumberFormat(HexNumberFormat.INTEGER).format(value);
		}
	}

	@Override
	public byte[] asBytes() {
		ByteBuffer b = ByteBuffer.allocate(4);
		b.order(ByteOrder.LITTLE_ENDIAN);
		b.putInt((int) value);
		return b.array();
	}

	@Override
	public void fromString(String jsonString) {
		Object input = getJSONObject(jsonString);

		if (input instanceof Number) {
			// JSON input that is not a number leaves the value unchanged.
			setValue(((Number) input).longValue());
		}
	}

	@Override
	public void fromBytes(byte[] tabValue) {
		ByteBuffer b = ByteBuffer.wrap(tabValue);
		b.order(ByteOrder.LITTLE_ENDIAN);

		// getInt reads the bytes as signed, so FF FF FF FF gives -1, which setValue(int) turns
		// back into 4294967295.
		setValue(b.getInt());
	}

	@Override
	public Long getValue() {
		return value;
	}

	@Override
	public void setValue(Long value) {
		Long oldValue = this.value;
		this.value = value & 0xFFFFFFFFL;
		fireChangeListener(oldValue, this.value);
	}

	/**
	 * The bits of the int are read as unsigned, e.g. -1 gives 4294967295.
	 */
	public void setValue(int value) {
		setValue(value & 0xFFFFFFFFL);
	}

	@Override
	public Long getDefault() {
		return valueDefault;
	}

	@Override
	public int length() {
		return 4;
	}

	@Override
	public String toString() {
		return asString() + " (" + value + ")";
	}
}
