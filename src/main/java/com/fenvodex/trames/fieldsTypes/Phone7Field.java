/*
 * Holds a phone number packed two digits per byte in seven bytes, with nibble 0xF meaning empty,
 * 0xA standing for a comma and a leading 0x00 byte standing for "+". fromString cleans the text
 * and packs it into the bytes, and toString unpacks asBytes() back into text.
 */
package com.fenvodex.trames.fieldsTypes;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 *
 * On utilise la valeur FF pour être une valeur nulle / vide dans le cas du
 * téléphone
 */
public class Phone7Field extends ArrayByteField {

    public Phone7Field() {
        super(7);
        // All nibbles start at 0xF, so a new field reads back as an empty string.
        fromBytes(new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF});
    }

    public void setValue(String str) {
        fromString(str);
    }

    @Override
    public void fromString(String value) {
        Object obj = getJSONObject(value);
        if (obj instanceof String) {
            value = (String) obj;
        }
        byte bytes[] = new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

        if (value != null && !value.trim().isEmpty()) {
            ByteBuffer buffer = ByteBuffer.wrap(bytes);

            value = value.replaceAll("[^0-9,+]", "").trim();

            // Splits into single characters; the lookahead stops an empty first element.
            String[] array = value.split("(?!^)");

            int decal = 0;

            // On regarde si le téléphone commence par un +
            // Alors on commence avec un décallage et on ajoute une valeur 0 au commencement
            if (array[0].equals("+")) {
                // This writes the "+" marker into byte 0; decal then makes digits start at byte 1.
                buffer.put((byte) 0);
                decal = 1;
                array = Arrays.copyOfRange(array, 1, array.length);
            }

            int value_tmp;
            for (int i = 0; i < array.length; i++) {
                // Un + ajoute une valeur 0 à la position courante du buffer
                if (array[i].equals("+")) {
                    buffer.put((byte) 0);
                    continue;
                } else if (array[i].equals(",")) {
                    value_tmp = 10;
                } else {
                    value_tmp = Integer.valueOf(array[i]);
                }

                // Characters at even positions fill the high nibble and those at odd positions
                // fill the low one, then decal moves on. Example: "+331" gives 00 33 1F FF FF FF
                // FF.
                if (i % 2 == 0) {
                    // Keeps the old low nibble, still 0xF, so an odd digit count leaves 0xF as
                    // padding.
                    buffer.put(decal, (byte) (((value_tmp & 0x0F) << 4) + ((buffer.get(decal) & 0xFF & 0xF)) & 0xFF));
                } else {
                    buffer.put(decal, (byte) ((buffer.get(decal) & 0xFF & 0xF0) + (value_tmp & 0x0F) & 0xFF));
                    decal++;
                }

            }
        }

        fromBytes(bytes);
    }

    @Override
    public String asString(boolean native_parser) {
        return "\"" + toString() + "\"";
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        byte[] bytes = asBytes();

        for (int i = 0; i < bytes.length; i++) {
            // La valeur en premier est à 0, c'est que l'on à un +
            if (i == 0 && bytes[i] == 0) {
                builder.append("+");
            } else {
                int high = (bytes[i] & 0xF0) >> 4;
                int low = bytes[i] & 0x0F;

                // 0xF nibbles are padding and are skipped, so "+331" reads back unchanged.
                if (high != 0xF) {
                    if (high == 10) {
                        builder.append(",");
                    } else {
                        builder.append(Integer.toHexString(high));
                    }
                }

                if (low != 0xF) {
                    if (low == 10) {
                        builder.append(",");
                    } else {
                        builder.append(Integer.toHexString(low));
                    }
                }

            }
        }

        return builder.toString();
    }

    @Override
    public int length() {
        return 7;
    }
}
