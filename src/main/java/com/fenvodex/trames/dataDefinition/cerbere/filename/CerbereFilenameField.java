/*
 * Field wrapper around one CerbereFilename, created at construction, that reads and writes it as
 * the same 12-character text. fromString and fromBytes parse it with the pattern CerbereFilename
 * uses, and text that does not match goes to the parent class. asString and asBytes write the
 * parts back in the same order.
 */
package com.fenvodex.trames.dataDefinition.cerbere.filename;

import com.fenvodex.trames.fieldsTypes.HexNumberFormat;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.StringField;

import java.nio.ByteBuffer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CerbereFilenameField extends ObjectField<CerbereFilename> {

    public CerbereFilenameField() {
        super(new CerbereFilename());
    }

    @Override
    public String asString() {
        this.inspectFields();
        HexNumberFormat format = new HexNumberFormat(2, true);
        return new String(getValue().request.asBytes()) + format.format(getValue().idn0.getValue().byteValue(), 1) + format.format(getValue().validTime.getValue().shortValue(), 3) + format.format(getValue().fileId.getValue().byteValue(), 2) + getValue().fileUTL.getValue().getValue() + format.format(getValue().options.getValue().longValue(), 1) + "0";
    }

    @Override
    public void fromString(String value) {
        // The field is marked updated before parsing, so a value that fails to parse still counts
        // as updated.
        this.setUpdated(true);
        try {
            Matcher m = Pattern.compile("([RF])([0-9A-F])([0-9A-F]{3})([0-9A-F]{2})([0-9A-F]{3})([0-9A-F])([0-9A-F])", Pattern.CASE_INSENSITIVE).matcher(value);
            if (m.matches()) {
                getValue().request.setValue(m.group(1).toUpperCase().equals("F"));
                getValue().idn0.fromString("0x" + m.group(2));
                getValue().validTime.fromString("0x" + m.group(3));
                getValue().fileId.fromString("0x" + m.group(4));
                for (EnumFileTypeUTL fileType : EnumFileTypeUTL.class.getEnumConstants()) {
                    if (fileType.getValue().getValue().equals(m.group(5))) {
                        getValue().fileUTL.setValue(fileType);
                        break;
                    }
                }
                getValue().options.setValue(Long.valueOf(m.group(6), 16));
                return;
            }
            // Reached only when the pattern does not match; the parent class then receives the
            // whole text.
            super.fromString(value);
        } catch (Exception ex) {
            // Errors are only logged: fields already set keep their new values and the caller is
            // not told.
            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public byte[] asBytes() {
        HexNumberFormat format = new HexNumberFormat(2, true);
        // After the request bytes come 11 characters (widths 1, 3, 2, the 3-character code, width
        // 1, the trailing 0), so request must supply exactly one byte to fill 12; writing more
        // throws BufferOverflowException.
        ByteBuffer bb = ByteBuffer.allocate(12);
        bb.put(getValue().request.asBytes());
        bb.put(format.format(getValue().idn0.getValue().byteValue(), 1).getBytes());
        bb.put(format.format(getValue().validTime.getValue().shortValue(), 3).getBytes());
        bb.put(format.format(getValue().fileId.getValue().byteValue(), 2).getBytes());
        // Takes the String inside the StringField, so getBytes writes the three code characters in
        // the platform default charset.
        bb.put(getValue().fileUTL.getValue().getValue().getValue().getBytes());
        bb.put(format.format(getValue().options.getValue().longValue(), 1).getBytes());
        bb.put("0".getBytes());
        return bb.array();
    }

    @Override
    public void fromBytes(byte[] data) {
        // Shorter input is dropped silently, leaving the current value and the updated flag
        // unchanged.
        if (data.length < 12) {
            return;
        }
        StringField str = new StringField(12);
        // The reversed copy is not kept: the caller's array and the text stay in the order
        // asBytes writes them.
        reverse(data);
        str.fromBytes(data);
        // Goes through fromString, so the same pattern, parent fallback and updated flag apply.
        this.fromString(str.getValue());
    }

    public boolean isCompressed() {
        return getValue().isCompressed();
    }

}
