/*
 * Holds a fixed-size byte field as a string of upper-case hex digit pairs, two characters per
 * byte. fromString checks the text and then cuts or zero-pads it to length() * 2 characters.
 * asBytes turns the pairs into length() bytes, and fromBytes rebuilds the pairs from bytes. The
 * inverted flag reverses byte order both when bytes are written and when they are read, so a bytes
 * round trip gives back the same text; toString reverses the pair order only when the flag is off.
 */
package com.fenvodex.trames.fieldsTypes;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HexaStringField extends StringField {

    private boolean inverted;

    public HexaStringField(int length, boolean inverted) {
        super();
        setLength(length);
        defaultValue = "";
        this.inverted = inverted;

    }

    public HexaStringField(int length) {

        this(length, true);
    }

    public HexaStringField() {

        this(1);
    }

    public HexaStringField(int length, String defaultValue) {
        this(length);
        this.fromString(defaultValue);
        this.defaultValue = defaultValue.toUpperCase();
    }

    @Override
    public byte[] asBytes() {
        ByteBuffer b = ByteBuffer.allocate(length());
        b.order(ByteOrder.LITTLE_ENDIAN);
        // Pairs are read only while contiguous from the start; pairs beyond the buffer length are
        // dropped.
        Matcher m = Pattern.compile("([A-F0-9]{2})", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(value);
        if (m.lookingAt()) {
            b.put((byte) Integer.parseInt(m.group(0), 16));
            while (b.hasRemaining() && m.find()) {
                b.put((byte) Integer.parseInt(m.group(0), 16));
            }

        }
        // With inverted set and length() above one, the bytes are rewritten from last to first:
        // value "0102" with length 2 first gives 01 02, then 02 01. A single-byte field is never
        // reversed.
        if (length() > 1 && inverted) {
            byte[] tabResult = b.array();

            b = ByteBuffer.allocate(length());
            b.order(ByteOrder.LITTLE_ENDIAN);
            ((Buffer) b).rewind();
            for (int i = tabResult.length - 1; i >= 0; i--) {
                b.put(tabResult[i]);
            }

        }

        return b.array();

    }

    @Override
    public void fromString(String jsonData) {

        // Recherche si un Json specifique est donné
        Object input = getJSONObject(jsonData);
        if (input instanceof String) {
            jsonData = (String) input;
        }
        String tmp = jsonData.trim().toUpperCase();
        Matcher m;
        // Empty text skips the check and ends as all zeros after padding; any other text must be
        // made only of hex digit pairs, so an odd count or a non-hex character throws.
        if (!tmp.isEmpty()) {
            m = Pattern.compile("([0-9A-F]{2}){1,}", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(tmp);
            if (!m.matches()) {
                throw new RuntimeException("Le format de hexadécimal n'est pas respectée (" + tmp + ")");
            }
        }
        String oldValue = value;
        if (tmp.length() > length() * 2) {
            value = tmp.substring(0, length() * 2);
        } else {
            value = tmp;
        }
        // Pads on the right: with length 3, "AB" becomes "AB0000"; text longer than six characters
        // was already cut to its first six.
        while (value.length() != length() * 2) {
            value += "0";
        }
        fireChangeListener(oldValue, value);

    }

    @Override
    public void fromBytes(byte[] tabValue) {
        byte[] tmp = tabValue;
        if (tabValue.length < length()) {
            // Il manque des données, on complete par des 00
            tmp = new byte[length()];
            Arrays.fill(tmp, (byte) 0);
            System.arraycopy(tabValue, 0, tmp, 0, tabValue.length);
        }

        StringBuilder jsonString = new StringBuilder();
        // BYTE digits with this constructor give two upper-case digits and no "0x" prefix, and the
        // mask keeps only the low 8 bits.
        HexNumberFormat hexNumberFormat = new HexNumberFormat(HexNumberFormat.BYTE, true);
        // Inverted reads the last byte first: bytes 01 02 give "0201", which matches the reversal
        // in asBytes.
        if (inverted) {
            for (int i = length(); i > 0; i--) {
                jsonString.append(hexNumberFormat.format((short) (tmp[i - 1] & 0xFF)));
            }
        } else {
            for (int i = 0; i < length(); i++) {
                jsonString.append(hexNumberFormat.format((short) (tmp[i] & 0xFF)));
            }
        }
        value = jsonString.toString();

    }

    public String toInvertedString() {
        String tmp = toString();

        String newValue = "";

        for (int i = tmp.length() - 2; i >= 0; i -= 2) {
            newValue += tmp.substring(i, i + 2);
        }
        return newValue;
    }

    public String getValue() {
        if (value == null) {
            value = "";
        }
        // Stored text longer than maxLength pairs is cut only in what is returned; the stored text
        // is kept.
        if (value.length() > maxLength * 2) {
            return value.substring(0, maxLength * 2).toUpperCase();
        }

        return value.toUpperCase();
    }

    public boolean isInverted() {
        return inverted;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    @Override
    public String asString() {
        return "\"" + super.toString() + "\"";
    }

    @Override
    public String toString() {
        if (inverted) {
            return super.toString();
        }
        String tmp = super.toString();

        String newValue = "";

        for (int i = tmp.length() - 2; i >= 0; i -= 2) {
            newValue += tmp.substring(i, i + 2);
        }
        return newValue;
    }

}
