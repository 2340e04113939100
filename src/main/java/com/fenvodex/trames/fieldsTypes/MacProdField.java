/*
 * Extends the MAC field so that a four-pair address is accepted by padding it with two zero pairs,
 * and drops a trailing :00:00 again in fromBytes and toString. fromString tries the full six-pair
 * format first and only pads when that throws.
 */
package com.fenvodex.trames.fieldsTypes;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MacProdField extends MacField {

    public MacProdField(String defaultValue, boolean inverted) {
        super(defaultValue, inverted);
    }

    public MacProdField(String defaultValue) {
        super(defaultValue);
    }

    public MacProdField(boolean inverted) {
        super(inverted);
    }

    public MacProdField() {
        super();
    }

    @Override
    public void fromString(String str) {
        // Missing quotes are added so the inherited JSON unwrapping yields a string.
        Pattern regex = Pattern.compile("^\".*\"$", Pattern.CASE_INSENSITIVE);
        Matcher match = regex.matcher(str);

        if (!match.matches()) {
            str = "\"" + str + "\"";
        }

        boolean error = false;

        try {
            super.fromString(str);
        } catch (RuntimeException e) {
            error = true;
        }

        if (error) {
            Object json = getJSONObject(str);

            if (json instanceof String) {
                str = (String) json;
            }

            str = str.trim().toLowerCase();

            // e.g. aa:bb:cc:dd becomes aa:bb:cc:dd:00:00 and passes; if this second parse fails,
            // its exception propagates.
            str = str + ":00:00";
            super.fromString("\"" + str + "\"");
        }
    }

    @Override
    public String asString() {
        // super.asString calls this class's toString, so a trailing :00:00 is normally gone
        // already; the pattern here applies only when more than four parts remain.
        String result = super.asString();

        String tab[] = result.split(":");
        if (tab.length > 4) {
            Pattern regex = Pattern.compile("\"(.*):00:00\"$", Pattern.CASE_INSENSITIVE);
            Matcher match = regex.matcher(result);

            if (match.matches()) {
                result = "\"" + match.group(1) + "\"";
            }
        }

        return result;
    }

    @Override
    public void fromBytes(byte[] bytes) {
        super.fromBytes(bytes);

        Pattern regex = Pattern.compile("(.*):00:00$", Pattern.CASE_INSENSITIVE);
        Matcher match = regex.matcher(this.value);
        if (match.matches()) {
            // The stored value can now hold four pairs, e.g. 11:22:33:44.
            this.value = match.group(1);
        }

    }

    @Override
    public String toString() {
        String result = super.toString();

        Pattern regex = Pattern.compile("(.*):00:00$", Pattern.CASE_INSENSITIVE);
        Matcher match = regex.matcher(result);

        if (match.matches()) {
            result = match.group(1);
        }
        return result;
    }

}
