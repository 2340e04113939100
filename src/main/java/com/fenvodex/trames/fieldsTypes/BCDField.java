/*
 * Packs a text of hex digits into bytes, two characters per byte, filling missing nibbles with F,
 * optionally reversing the byte order, and reads them back by dropping F characters. The length
 * argument is in bytes, so the text may hold twice as many characters, and the default value is
 * that many F characters, for example FFFFFF for 3 bytes.
 */
package com.fenvodex.trames.fieldsTypes;

import com.fenvodex.trames.ByteBufferLogger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.logging.Level;
import java.util.logging.Logger;

public class BCDField extends AbstractStringField implements IClonableField<BCDField> {

    private boolean inverted;

    public BCDField(int length, boolean inverted) {
        super();

        maxLength = (length * 2);

        // Valeur par défaut : une chaine remplie de "F"
        String def = "";
        for (int i = 0; i < maxLength; i++) {
            def += "F";
        }

        defaultValue = def;
        this.inverted = inverted;
    }

    public BCDField(int length) {
        this(length, true);
    }

    public BCDField() {
        this(0);
    }

    @Override
    public int length() {
        // Byte length is half the character length from the parent class.
        return (super.length() / 2);
    }

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public BCDField clone() {
        try {
            // On failure the error is logged and null is returned.
            return (BCDField) super.clone();
        } catch (CloneNotSupportedException ex) {
            Logger.getLogger(BCDField.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    @Override
    public byte[] asBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(length());
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        String str = asString();

        // When the text parses to a JSON string, its inner text is used.
        Object obj = getJSONObject(str);
        if (obj instanceof String) {
            str = (String) obj;
        }

        // For maxLength 4 and text 123, this writes 0x12 then 0x3F, and an empty text writes 0xFF
        // for each byte; with inversion the output is 0x3F, 0x12.
        for (int i = 0; i < (maxLength / 2); ++i) {
            if (str.length() >= (i * 2) + 2) {
                // Non-hex characters make Integer.decode throw NumberFormatException.
                buffer.put((byte) (Integer.decode("0x" + str.substring(i * 2, (i * 2) + 2)) & 0xFF));
            } else if (str.length() == (i * 2) + 1) {
                buffer.put((byte) (Integer.decode("0x" + str.substring(i * 2, (i * 2) + 1) + "F") & 0xFF));
            } else {
                buffer.put((byte) (Integer.decode("0xFF") & 0xFF));
            }
        }
        if (inverted) {
            return reverse(buffer.array());
        } else {
            return buffer.array();
        }
    }

    @Override
    public void fromBytes(byte[] data) {

        StringBuilder bld = new StringBuilder();

        HexNumberFormat format = new HexNumberFormat(2, true);
        // At most maxLength/2 bytes are read, fewer if data is shorter; an inverted field reads
        // them from last to first.
        int max = Math.min((maxLength / 2) - 1, data.length - 1);

        if (inverted) {
            for (int i = max; i >= 0; i--) {
                bld.append(format.format(data[i]).replaceAll("F", ""));
            }
        } else {
            for (int i = 0; i <= max; i++) {
                bld.append(format.format(data[i]).replaceAll("F", ""));
            }
        }

        // The value is assigned directly, without calling a change listener.
        this.value = bld.toString();
    }

    public static void main(String[] args) {

        // Prints, in hex, the bytes of a new 7-byte field whose byte order is not reversed.
        BCDField field = new BCDField(7, false);
        System.out.println(ByteBufferLogger.toHexaString(field.asBytes()));
    }
}
