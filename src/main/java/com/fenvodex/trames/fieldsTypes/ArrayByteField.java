/*
 * Byte array field whose template item is a ByteField, which can also be filled from hexadecimal
 * text.
 */
package com.fenvodex.trames.fieldsTypes;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArrayByteField extends ArrayField {

	public ArrayByteField(int length, int defaultValue, boolean dynLength) {

		// The template item is a ByteField holding defaultValue.
		super(new ByteField(defaultValue), length);

		setDynLength(dynLength);
	}

	public ArrayByteField(int length, boolean dynLength) {

		this(length, 0, dynLength);
	}

	public ArrayByteField(int length) {

		this(length, false);
	}

	public ArrayByteField() {

		this(1, true);
	}

	public void fromHexaString(String input, boolean invert) {

		ByteBuffer buffer = ByteBuffer.allocate(length());
		buffer.order(ByteOrder.LITTLE_ENDIAN);

		// Reading starts only if the text begins with a hex pair; later pairs fill the buffer
		// until it is full, extra ones are ignored, and unfilled bytes stay zero.
		Pattern pat = Pattern.compile("([a-f0-9]{2})", Pattern.CASE_INSENSITIVE);
		Matcher mat = pat.matcher(input);
		if (mat.lookingAt()) {
			buffer.put((byte) Integer.parseInt(mat.group(0), 16));

			while (buffer.hasRemaining() && mat.find()) {
				buffer.put((byte) Integer.parseInt(mat.group(0), 16));
			}
		}

		// Reversal covers the whole buffer, zero padding included: length 3 and "0102" give 00 02
		// 01.
		if (length() > 1 && invert) {
			byte[] bytes = buffer.array();

			buffer = ByteBuffer.allocate(length());
			buffer.order(ByteOrder.LITTLE_ENDIAN);

			((Buffer) buffer).rewind();

			for (int j = bytes.length - 1; j >= 0; j--) {
				buffer.put(bytes[j]);
			}
		}

		fromBytes(buffer.array());
	}

}
