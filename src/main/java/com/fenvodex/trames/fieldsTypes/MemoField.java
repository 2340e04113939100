/*
 * A text field with no practical length limit, the TRIM option and UTF-8. fromBytes decodes UTF-8
 * and trims, asString returns the trimmed text unquoted whatever the json flag, and fromString
 * accepts text with or without surrounding quotes, applies the string options and notifies change
 * listeners.
 */
package com.fenvodex.trames.fieldsTypes;

import java.nio.charset.StandardCharsets;

public class MemoField extends StringField {
    public MemoField(String value) {
        super(Integer.MAX_VALUE, value); // Ne pas le limiter

        this.addOption(StringField.StringOption.TRIM);
        this.setCharsetIntern("utf-8");
    }

    public MemoField() {
        this("");
    }

    @Override
    public void fromBytes(byte[] bytes) {
        String oldValue = value;
        // Decodes with UTF-8, matching the charset set in the constructor.
        value = new String(bytes, StandardCharsets.UTF_8).trim();

        fireChangeListener(oldValue, this.value);
    }

    @Override
    public String asString(boolean json) {
        return value.trim();
    }

    @Override
    public void fromString(String str) {

        // One quote is removed at each end, so ""abc"" keeps its inner quotes.
        if (str.startsWith("\"")) {
            str = str.substring(1);
        }

        if (str.endsWith("\"")) {
            str = str.substring(0, str.length() - 1);
        }

        if (this.hasOption(StringOption.TRIM)) {
            str = str.trim();
            // Text that is empty after trimming is stored as one NUL character.
            if (str.length() == 0)
                str = Character.toString((char) 0);
        }

        if (this.hasOption(StringOption.LOWER)) {
            str = str.toLowerCase();
        }

        if (this.hasOption(StringOption.UPPER)) {
            str = str.toUpperCase();
        }

        if (this.hasOption(StringOption.ZERO)) {
            // ZERO appends a NUL unless ZERO_EMPTY is set or the text already ends with one.
            if (!this.hasOption(StringOption.ZERO_EMPTY) && str.isEmpty())
                str += (char) 0;
            else if (!this.hasOption(StringOption.ZERO_EMPTY) && (str.charAt(str.length() - 1) != (char) 0 && str.length() < maxLength))
                str += (char) 0;
        }

        String oldValue = value;

        if (str.length() < maxLength) {
            value = str;
        } else {
            value = str.substring(0, maxLength);
        }

        fireChangeListener(oldValue, this.value);
    }

}
