package com.fenvodex.trames.fieldsTypes;

import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TimeSecondsField extends AbstractFieldTrame<String> {

    String value;
    String defaultValue;

    /**
     * Constructeur avec en paramètre la valeur par défaut
     * @param defaultValue La valeur par défaut (HH:MM:SS)
     */
    public TimeSecondsField(String defaultValue) {
        super();
        
        // An invalid default is rejected and only logged, which leaves value and defaultValue
        // null.
        fromString(defaultValue);
        this.defaultValue = value;
    }

    public TimeSecondsField() {
        this("00:00:00");
    }

    /**
     * Affichage de l'objet sous forme de chaine de caractères
     *
     * @return Retourne la chaine de caractères du champ
     */
    @Override
    public String asString(boolean native_parser) {
        return "\"" + value + "\"";
    }

    /**
     * Affichage de l'objet sous forme d'un tableau de bytes
     */
    @Override
    public byte[] asBytes() {
        byte[] bytes = new byte[]{0x00, 0x00, 0x00};

        Pattern pat = Pattern.compile("([0-2]?[0-9]):([0-5][0-9]):([0-5][0-9])");
        Matcher matcher = pat.matcher(value);

        if (matcher.matches()) {
            // Bytes run from seconds up to hours; "12:34:56" gives {56, 34, 12}. A value that does
            // not match yields {0, 0, 0}.
            bytes[0] = Integer.valueOf(matcher.group(3)).byteValue();
            bytes[1] = Integer.valueOf(matcher.group(2)).byteValue();
            bytes[2] = Integer.valueOf(matcher.group(1)).byteValue();
        }

        return bytes;
    }

    /**
     * Modification de la valeur de l'objet à partir d'une chaine de caractères
     *
     * @param str La chaine à définir dans la valeur du champ
     */
    @Override
    public void fromString(String str) {
        
        Object obj = getJSONObject(str);
        if (obj instanceof String) {
            str = (String) obj;
        } 
        
        // Minutes and seconds need two digits here, unlike TimeField; hours allow one or two
        // digits up to 29.
        if (str.matches("([0-2]?[0-9]):([0-5][0-9]):([0-5][0-9])")) {
            value = str;
        } else {
            Logger.getLogger("trames").log(Level.INFO, "Format de l'heure minutes secondes est incorrecte");
        }
        
    }

    /**
     * Modification de l'objet à partir d'un tableau de bytes
     *
     * @param array Le tableau à définir pour la valeur du champ
     */
    @Override
    public void fromBytes(byte[] array) {
        if (array.length >= 3) {
            StringBuilder builder = new StringBuilder();
            
            // Parts are padded to two digits only when below 10; a negative byte gives a string
            // that setValue rejects.
            if (array[2] < 10) {
                builder.append("0");
            }
            builder.append(array[2]);
            builder.append(":");
            if (array[1] < 10) {
                builder.append("0");
            }
            builder.append(array[1]);
            builder.append(":");

            if (array[0] < 10) {
                builder.append("0");
            }
            builder.append(array[0]);

            setValue(builder.toString());
        }
    }
    
    @Override
    public String getValue() {
        return value;
    }
    
    @Override
    public void setValue(String value) {
        // Values that do not match are silently ignored and the previous value is kept.
        if (value.matches("([0-2]?[0-9]):([0-5][0-9]):([0-5][0-9])")) {
            this.value = value;
        }
    }
    
    @Override
    public String getDefault() {
        return defaultValue;
    }
    
    @Override
    public int length() {
        return 3;
    }
}
