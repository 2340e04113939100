/*
 * Base class for frame data blocks that keeps a packed integer field in step with the smaller
 * values stored inside it. setMaskValue rewrites one bit group of a ShortField or ByteField and
 * leaves every other bit alone. The unit-reflex helpers set bits in a byte array used as a bitmap
 * of unit numbers. Subclass listeners test the shared changeInProgress flag so that a packed field
 * and its parts do not keep updating each other.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

import java.util.List;

public class AbstractDataPassan {

    /**
     * Set while a packed write runs; subclass listeners that decode the packed field check it and
     * do nothing, which stops encoding and decoding from triggering each other.
     */
    protected boolean changeInProgress = false;

    protected void setMaskValue(ShortField fieldTarget, int fieldValue, int length, int maskLength, int maskPos) {
        if (!changeInProgress) {
            try {
                changeInProgress = true;

                long fullMask = 0;
                // Sets every bit below length except the group being replaced; for length 8,
                // maskLength 2, maskPos 2 the mask is 0xF3.
                for (int i = 0; i < length; i++) {
                    if (i < maskPos || i >= maskPos + maskLength) {
                        fullMask += (int) 1 << i;
                    }
                }
                // Old value 0x07 with fieldValue 2 gives 0x07 & 0xF3 = 0x03, plus 2 << 2 = 8, so
                // 0x0B; fieldValue is added unmasked, so it has to fit in maskLength bits.
                fieldTarget.setValue((short) (fieldTarget.getValue() & fullMask) + (fieldValue << maskPos));
            } finally {
                changeInProgress = false;
            }
        }
    }

    /**
     * Same bit-group rewrite as the ShortField overload, applied to a ByteField.
     */
    protected void setMaskValue(ByteField fieldTarget, int fieldValue, int length, int maskLength, int maskPos) {
        if (!changeInProgress) {
            try {
                changeInProgress = true;

                long fullMask = 0;
                for (int i = 0; i < length; i++) {
                    if (i < maskPos || i >= maskPos + maskLength) {
                        fullMask += (int) 1 << i;
                    }
                }
                fieldTarget.setValue((short) (fieldTarget.getValue() & fullMask) + (fieldValue << maskPos));
            } finally {
                changeInProgress = false;
            }
        }
    }

    public void setUnitNumOnUnitReflex(ArrayField<ByteField> fields, int unitNum) {
        // les bits de poids fort donnent la position de l'octet dans le vecteur
        int pos = unitNum / 8;
        // les 3 bits de poids faible donnent la position du bit à 1 dans cet octet
        int bitPos = unitNum % 8;

        // Unit 13 gives byte 1, bit 5, so 0x20 is ORed in and other bits stay; a unit whose byte
        // lies past the array is ignored.
        if (pos < fields.length()) {
            byte value = (byte) ((1 << bitPos) | fields.getItem(pos).intValue());
            fields.getItem(pos).setValue(value);
        }
    }

    public void setAllUnitInUnitReflex(ArrayField<ByteField> fields) {
        // Units 0 to 63 span eight bytes, turning each to 0xFF where the array is that long.
        for (int unitNum = 0; unitNum < 64; unitNum++) {
            setUnitNumOnUnitReflex(fields, unitNum);
        }
    }

    public void setListUnitInUnitReflex(ArrayField<ByteField> fields, List<Integer> units) {
        for (Integer unit : units) {
            setUnitNumOnUnitReflex(fields, unit);
        }
    }

    public void setListUnitInUnitReflex(ArrayField<ByteField> fields, final String hexaInput) {
        if (hexaInput == null) {
            return;
        }
        // Reads up to eight bytes of two hex digits each and overwrites rather than ORs; a
        // trailing odd digit or text past sixteen characters is ignored, and non-hex text makes
        // Integer.parseInt throw NumberFormatException.
        for (int i = 0; i < 8; i++) {
            if (hexaInput.length() >= (i * 2) + 2) {
                String sub = hexaInput.substring(i * 2, (i * 2) + 2);
                fields.getItem(i).setValue(Integer.parseInt(sub, 16));
            }
        }
    }
}
