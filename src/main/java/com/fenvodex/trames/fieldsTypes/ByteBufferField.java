/*
 * Holds a raw byte buffer of any length in little-endian order. The length is taken from whatever
 * was last loaded or set. asString renders the bytes as a bracketed, comma-separated list, either
 * in two-digit hex or as unsigned decimal. fromString rebuilds the buffer from a JSON array of
 * integers, and fromBytes wraps the given array. setLength resizes the buffer and keeps its
 * leading bytes. Change listeners are fired with a null old value.
 */
package com.fenvodex.trames.fieldsTypes;

import com.fenvodex.trames.fieldsTypes.json.JSONArray;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class ByteBufferField extends AbstractFieldTrame<ByteBuffer> implements IFieldLengthUpdatable {
	private ByteBuffer value;

	public ByteBufferField(int length) {
		value = ByteBuffer.allocate(length);
		value.order(ByteOrder.LITTLE_ENDIAN);

		if(length > 0) {
			byte[] bytes = new byte[length];
			Arrays.fill(bytes, (byte) 0);
			// After this put the buffer's position sits at the end, not at zero.
			value.put(bytes);
		}
	}
	
	public ByteBufferField() {
		this(0);
	}
	
	@Override
	public String asString(boolean decimal) {
		HexNumberFormat fmt = new HexNumberFormat(2);
		
		byte[] bytes = asBytes();
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		
		boolean first = true;
		
		for(byte b : bytes) {
		    if(!first) {
		        sb.append(",");
            }
            first = false;
			
            if(decimal) {
				// Masking with 0xFF prints bytes unsigned, so a byte of -1 is shown as 255.
				sb.append(Integer.valueOf(b & 0xFF).toString());
			} else {
				sb.append(fmt.format(b));
			}
		}
		
		sb.append("]");
				
		return sb.toString();
	}

	@Override
	public byte[] asBytes() {
		// Returns the backing array itself, covering the whole capacity whatever the position, so
		// writes to it change the field.
		return value.array();
	}

	@Override
	public void fromString(String value) {
		int length = 0;
		setUpdated(true);
		
		Object obj = getJSONObject(value);
		
		boolean isJSONArray = (obj instanceof JSONArray);
	
		if(isJSONArray) {
			// If the input is not a JSON array, the length stays 0 and the field becomes an empty
			// buffer.
			length = ((JSONArray) obj).length();
		}
		
		this.value = ByteBuffer.allocate(length);
		this.value.order(ByteOrder.LITTLE_ENDIAN);
		
		for(int i=0; i<length ; i++) {
			if(isJSONArray) {
				// Each integer is narrowed to a byte, so 300 is stored as 44 and -1 as 0xFF.
				this.value.put((byte) ((JSONArray) obj).getInt(i));
			} else {				
				this.value.put((byte) 0);
			}
		}
		
		fireChangeListener(null, this.value);
	}

	@Override
	public void fromBytes(byte[] bytes) {		
		// The caller's array is wrapped, not copied, so later changes on either side are shared.
		this.value = ByteBuffer.wrap(bytes);
		this.value.order(ByteOrder.LITTLE_ENDIAN);

		fireChangeListener(null, this.value);
	}

	@Override
	public int length() {
		return (value != null ? value.capacity() : 0);
	}

	@Override
	public ByteBuffer getValue() {
		return value;
	}

	@Override
	public void setValue(ByteBuffer value) {
		this.value = value;
		this.value.order(ByteOrder.LITTLE_ENDIAN);

		fireChangeListener(null, value);
	}

	@Override
	public void setLength(int newLength) {
		byte[] oldBytes = value.array();

		// Shrinking cuts off the tail, and growing pads with zeros. For example, [1,2,3] resized
		// to 5 gives [1,2,3,0,0], and resized to 2 gives [1,2].
		if(oldBytes.length > newLength) {
			oldBytes = Arrays.copyOf(oldBytes, newLength);
		}

		value = ByteBuffer.allocate(newLength);
		value.order(ByteOrder.LITTLE_ENDIAN);
		value.put(oldBytes);
		((Buffer) value).position(0);
	}

	@Override
	public ByteBuffer getDefault() {
		return null;
	}
}
