/*
 * Stores a MAC-style address as text of maxLength hex pairs and converts it to and from raw bytes.
 * fromString validates the text and keeps it lowercased, toString and asString rebuild it as
 * uppercase colon-separated pairs, and asBytes turns each pair into one byte. The inverted flag
 * governs byte order: fromBytes then reads from the last byte to the first, and asBytes passes its
 * array through reverse. Invalid text and too few bytes throw RuntimeException, which callers such
 * as subclasses can catch.
 */
package com.fenvodex.trames.fieldsTypes;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MacField extends AbstractStringField {

    private boolean inverted;

    public MacField(String defaultValue, boolean inverted) {
        // Set before fromString because the validation pattern is built from it.
        this.maxLength = 6;
        this.fromString(defaultValue);
        this.defaultValue = defaultValue;
        this.inverted = inverted;
    }

    public MacField(String defaultValue) {
        this(defaultValue, true);
    }

    public MacField(boolean inverted) {
        this("\"00:00:00:00:00:00\"", inverted);
    }

    public MacField() {
        this("\"00:00:00:00:00:00\"");
    }

    /**
     * Retourne en chaine de caractère, selon le format approprié. Pour récupérer la valeur interne, utiliser le toString
     */
    @Override
    public String asString() {
        return "\""+this.toString()+"\"";
    }

    /**
     * Retourne la valeur sous la forme de bytes, c'est à dire sous forme héxadecimal.
     */
    @Override
    public String toString() {
        // Pulls every two-digit hex group out of the inherited text and rejoins them with colons,
        // so the pairs of aabbccddeeff come out as AA:BB:CC:DD:EE:FF.
        String value = super.asString().toUpperCase();
        
        Pattern pattern = Pattern.compile("([0-9a-f]{2}):?", Pattern.CASE_INSENSITIVE);
        Matcher match = pattern.matcher(value);

        StringBuilder byteString = new StringBuilder();
        boolean appendComa = false;
        
        while (match.find()) {
            if (appendComa)
                byteString.append(":");
            
            byteString.append(match.group(1));
            appendComa = true;
        }
        return byteString.toString();
    }

    @Override
    public byte[] asBytes() {
        ByteBuffer result = ByteBuffer.allocate(length());

        result.order(ByteOrder.LITTLE_ENDIAN);

        String value = asString();
        Object data = getJSONObject(value);

        if (data instanceof String) {
            value = (String) data;
        }

        Pattern pattern = Pattern.compile("([0-9a-f]{2}):?", Pattern.CASE_INSENSITIVE);
        Matcher match = pattern.matcher(value);

        while (match.find()) {
            // Each pair is read as hex and cut to 8 bits, so ff becomes the byte -1.
            Integer number = Integer.decode("0x" + match.group(1));
            number &= 0xFF;
            result.put(number.byteValue());
        }

        if (inverted)
            return this.reverse(result.array());
        else
            return result.array();
    }

    @Override
    public void fromString(String str) {
        Object data = getJSONObject(str);

        if (data instanceof String) {
            str = (String) data;
        }

        
        str = str.trim().toLowerCase();
        // With maxLength 6 this needs five pairs, each optionally followed by a colon, plus a
        // final pair, so aa:bb:cc:dd:ee:ff and aabbccddeeff both pass and are stored as given.
        Pattern pattern = Pattern.compile("([0-9a-f]{2}:?)"+"{"+(this.maxLength-1)+"}"+"[0-9a-f]{2}", Pattern.CASE_INSENSITIVE);
        Matcher match = pattern.matcher(str);

        if (match.matches()) {
            this.value = str;
        } else
            throw new RuntimeException("Le format de l'adresse mac n'est pas respectée");
    }

    @Override
    public void fromBytes(byte[] bytes) {
        if (bytes.length < this.maxLength)
            throw new RuntimeException("Une adresse mac est composée de " + this.maxLength + " éléments");

        StringBuilder value = new StringBuilder();
        HexNumberFormat format = new HexNumberFormat(2, true);

        // After the length check this is always maxLength - 1; bytes past the first maxLength are
        // ignored.
        int index = Math.min(this.maxLength - 1, bytes.length - 1);

        if (inverted)
            for (; index >= 0; index--) {

                value.append(format.format(bytes[index]));
                if (index != 0)
                    value.append(":");
            }
        else
            for (int i = 0; i <= index; i++) {

                value.append(format.format(bytes[i]));

                if (i != index)
                    value.append(":");
            }

        this.value = value.toString();
    }

    public String getValue(boolean useSeparator) {
        String resultat = this.value;

        // e.g. aa:bb:cc:dd:ee:ff becomes aabbccddeeff.
        if (useSeparator == false)
            resultat = resultat.replaceAll(":", "");

        return resultat;
    }

    public void setMaxLength(int max) {
        this.maxLength = max;
    }

    public boolean isInverted() {
        return inverted;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }
}
