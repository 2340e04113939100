/*
 * Array of small items packed several to a byte, each item keeping only the low bits of its first
 * byte, as many as the bits field says, placed from the low end of the byte upward. asBytes packs
 * the items, fromBytes splits each byte back into new instances of the element class, and length
 * and buildArray convert between item count and byte count with the ratio bits/8.
 */
package com.fenvodex.trames.fieldsTypes;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ArrayBitsField<T extends IFieldTrameType> extends ArrayField<T> {

	/**
	 * Bits per item; with 2, four items share one byte.
	 */
	byte bits;

	public ArrayBitsField(Class<T> classItem, int capacity, int bits) {

		super(classItem, capacity);

		setBits(bits);
	}

	public ArrayBitsField(IFieldTrameType defaultValue, int capacity, int bits) {

		super(defaultValue, capacity);

		setBits(bits);
	}

	public ArrayBitsField() {

		setBits(8);
	}

	@Override
	public byte[] asBytes() {

		ByteBuffer bb = ByteBuffer.allocate(length());

		// The zero fill moves the position to the end, so the rewind that follows is needed before
		// packing writes from the first byte.
		for (int i = 0; i < length(); i++) {
			bb.put((byte) 0);
		}
		((Buffer) bb).rewind();

		// For bits 2 the mask is 0x03 and items 0 to 3 land at shifts 0, 2, 4 and 6, so values 1,
		// 2, 3, 0 pack to 0x39.
		byte mask   = (byte) (0xFF >> (8 - bits));
		byte offset = 0;
		byte value  = 0;

		for (int i = 0; i < getItemCount(); i++) {
			value |= (byte) ((getItem(i).asBytes()[0] & mask) << offset);

			// A byte is written only once it is full.
			if (offset + bits == 8) {
				bb.put(value);

				offset = 0;
				value  = 0;
			}
			else {
				offset += bits;
			}
		}

		return bb.array();
	}

	@Override
	public int length() {

		// Byte count for the items: 8 items at 2 bits give 2 bytes.
		return Math.round(getItemCount() * (bits / 8f));
	}

	@Override
	public void fromBytes(byte[] value) {

		// Item count the bytes hold: 2 bytes at 2 bits give 8.
		int length   = Math.round(value.length / (bits / 8f));
		byte mask   = (byte) (0xFF >> (8 - bits));
		byte offset;
		byte itemByte;
		byte newValue;
		IFieldTrameType field = null;
		int i = 0;
		byte[] valueByte = new byte[1];

		if (getItemCount() > 0) {
			// The first existing item's value is copied into each new item before fromBytes sets
			// it.
			field = getValue()[0];
		}

		if (!isDynLength()) {
			length = length();
		}
		else {
			setLength(length);
		}

		for (int j = 0; j < length; j++) {
			for (offset = 0; offset < 8; offset += bits) {
				try{
					itemByte = value[j];

					// Masking and shifting down recovers one item: 0x39 at offset 4 with mask 0x03
					// gives 3.
					newValue        = (byte) ((itemByte & (mask << offset)) >> offset);
					valueByte[0] = newValue;

					IFieldTrameType item = (IFieldTrameType) getElementClass().newInstance();

					if (field != null) {
						item.setValue(field.getValue());
					}

					item.fromBytes(valueByte);

					setItem(i, (T) item);

					i++;
				}
				catch(Exception e){
					Logger.getLogger("trames").log(Level.SEVERE, null, e);
				}
			}
		}
	}

	@Override
	protected void buildArray(int capacity) {

		// Scales the capacity by 8/bits: 2 with bits 2 becomes 8.
		super.buildArray(Math.round(capacity / (bits / 8f)));
	}

	private void setBits(int bits) {

		this.bits = (byte) bits;
		if (bits < 2 && bits > 8 && bits % 2 == 0) {
			throw new RuntimeException("Le nombre de bits doit être compris entre 2 et 8 et doit être un chiffre pair");
		}

		// asBytes reads only the first byte of each item, so the element type may be at most one
		// byte.
		if (getSizeElement() > 1) {
			throw new RuntimeException("La classe composante ne doit pas avoir une taille supérieur à 1 octet");
		}
	}

}
