/*
 * Holds the parts of a 12-character file name and converts them to and from text. fromString
 * matches the whole text against one pattern: a letter R or F, then hex groups of 1, 3, 2, 3, 1
 * and 1 characters for idn0, validTime, fileId, the file type code, the options and a last digit
 * that is ignored. toString writes the same layout and ends with a literal 0. valueOf wraps
 * fromString and returns null when parsing fails.
 */
package com.fenvodex.trames.dataDefinition.cerbere.filename;

import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.HexNumberFormat;
import com.fenvodex.trames.fieldsTypes.ShortField;

import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Nom d'un fichier
 */
public class CerbereFilename {

    /**
     * Nature de la trame (Requete ou Fichier)
     */
    public BooleanField request = new BooleanField(true);

    /**
     * idn de 0 à 255
     */
    public ByteField idn0 = new ByteField();

    /**
     * Temps de validité du fichier à recevoir
     */
    public ShortField validTime = new ShortField(1);

    /**
     * Identifiant du fichier (0 à 255)
     */
    public ByteField fileId = new ByteField(0);

    /**
     * Starts as UNKNOWN; fromString leaves it unchanged when no type's code equals the fifth
     * group.
     */
    public EnumField<EnumFileTypeUTL> fileUTL = new EnumField<EnumFileTypeUTL>(EnumFileTypeUTL.UNKNOWN);

    /**
     * Options du fichier
     * - 0: compress
     */
    public BitsEnumField<CerbereOptionsFile> options = new BitsEnumField<CerbereOptionsFile>(CerbereOptionsFile.class, (long)0);

    public CerbereFilename() {
        // Maps true to F (0x46) and false to R (0x52), the two letters the pattern accepts in
        // first position.
        request.setValueTrue(0x46); // Char F
        request.setValueFalse(0x52); // Char R
    }

    public boolean isCompressed() {
        // Tests the bit at COMPRESS's ordinal, 0, so options 0x3 gives true and options 0x2 gives
        // false.
        return (options.getValue().longValue() & (((long)1) << CerbereOptionsFile.COMPRESS.ordinal())) != 0;
    }

    public boolean fromString(String filename) {
        try {
            // Example: F10010200110 gives request true, idn0 1, validTime 1, fileId 2, type
            // SRAM_EVENT and options 1, so the file is compressed; matches needs the whole string,
            // so 11 or 13 characters fail.
            Matcher m = Pattern.compile("([RF])([0-9A-F])([0-9A-F]{3})([0-9A-F]{2})([0-9A-F]{3})([0-9A-F])([0-9A-F])", Pattern.CASE_INSENSITIVE).matcher(filename);
            if (m.matches()) {
                request.setValue(m.group(1).toUpperCase().equals("F"));
                idn0.fromString("0x" + m.group(2));
                validTime.fromString("0x" + m.group(3));
                fileId.fromString("0x" + m.group(4));
                for (EnumFileTypeUTL fileType : EnumFileTypeUTL.class.getEnumConstants()) {
                    if (fileType.getValue().getValue().equals(m.group(5))) {
                        fileUTL.setValue(fileType);
                        break;
                    }
                }
                options.setValue(Long.valueOf(m.group(6), 16));
                return true;
            }
        } catch (Exception ex) {
            // A failure after some fields were set leaves those new values in place and returns
            // false.
            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
        }
        return false;
    }

    @Override
    public String toString() {
        HexNumberFormat format = new HexNumberFormat(2, true);
        return new String(request.asBytes()) + format.format(idn0.getValue().byteValue(), 1) + format.format(validTime.getValue().shortValue(), 3) + format.format(fileId.getValue().byteValue(), 2) + fileUTL.getValue().getValue() + format.format(options.getValue().longValue(), 1) + "0";
    }

    public static CerbereFilename valueOf(String filename) {
        CerbereFilename self = new CerbereFilename();
        if (!self.fromString(filename)) {
            return null;
        }
        return self;
    }

}
