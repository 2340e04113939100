/*
 * Stores a time of day as three byte items for hour, minute and second, with 255 in a part meaning
 * unset. It reads text such as "12:30:00" and writes zero-padded "HH:MM:SS" JSON.
 */
package com.fenvodex.trames.fieldsTypes;

import java.sql.Time;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HourField extends ArrayField<ByteField> {

    public HourField(int hour, int minute, int second) {
        super(ByteField.class, 3);
        setValue(hour, minute, second);
    }

    public HourField() {
        this(255, 255, 255);
    }

    public void setValue(int hour, int minute, int second) {
        this.getItem(0).setValue(hour);
        this.getItem(1).setValue(minute);
        this.getItem(2).setValue(second);
    }

    /**
     * Uses the 24-hour HOUR_OF_DAY in the default time zone; a null time resets all three parts to
     * the unset value 255.
     */
    public void setValue(Time time) {

        if (time != null) {
            Calendar cal = Calendar.getInstance();

            cal.setTime(time);
            cal.get(Calendar.HOUR);
            setValue(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
        } else {
            this.setValue(255, 255, 255);
        }
    }

    @Override
    public void fromString(String jsonData) {

        // Recherche si un Json specifique est donné
        Object input = getJSONObject(jsonData);
        if (input instanceof String) {
            jsonData = (String) input;
        }
        // Each two-character group, or the 255 of an unset part, is parsed as decimal even though
        // the pattern accepts hex letters, so "0a" throws; more than three groups overflow the
        // array.
        Matcher m = Pattern.compile("(255(?![0-9a-f])|[0-9a-f]{2}):?", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(jsonData);
        // Groups fill the items in order from the first, so "12:30" sets the hour and minute and
        // leaves the second unchanged.
        int index = 0;
        while (m.find()) {
            this.getValue()[index++].setValue((byte) (Integer.parseInt(m.group(1)) & 0xFF));
        }

    }

    @Override
    public String toString() {
        return getValue()[0].getValue() + ":" + getValue()[1].getValue() + ":" + getValue()[2].getValue();
    }

    @Override
    public String asString(boolean multiline) {
        // Pads each part to two digits: 9, 5 and 0 give "09:05:00", with the quotes kept for JSON.
        return String.format("\"%02d:%02d:%02d\"", getValue()[0].intValue(), getValue()[1].intValue(), getValue()[2].intValue());
    }
}
