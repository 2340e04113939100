package com.fenvodex.trames.fieldsTypes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class StringField extends AbstractStringField implements IFieldLengthUpdatable {

    public static String PHP_FWK_MVC_C1 = (char) 0x2019 + "";
    public static String PHP_FWK_MVC_C2 = (char) 0x201C + "";
    public static String PHP_FWK_MVC_C3 = (char) 0x201D + "";
    public static String PHP_FWK_MVC_C4 = (char) 0x0093 + "";
    public static String PHP_FWK_MVC_C5 = (char) 0x0094 + "";
    
    private boolean inAsBytes = false;
    
    public enum StringOption {
        TRIM, UPPER, LOWER, ZERO, GZIP, ZERO_EMPTY, NO_PARSE_JSON, PHP_FRAMEWORK_MVC, AUTO_SIZE
    };
    
    public enum Justify {
        LEFT, RIGHT, CENTER
    };
    
    private List<StringOption> options;
    
    public StringField() {
        super();
        setLength(0);

        options = new ArrayList<>();
    }
    
    @Override
    public final void setLength(int length) {
        this.maxLength = length;
    }

    /**
     * Construit une chaine de caractères
     *
     * @param size La taille maximum de la chaine de caractères
     * @param options Des options (voir setOption).
     */
    public StringField(int size, StringOption ... options) {
        this();
        setLength(size);
        
        if (options != null) {
            this.options.addAll(Arrays.asList(options));
        }
    }

    public StringField(int size) {
        this(size, (StringOption) null);
    }
    
    /**
     * Construit une chaine de caractères
     *
     * @param size La taille maximum de la chaine de caractères
     * @param  defaultValue Valeur par défaut du champ
     * @param options Des options (voir setOption).
     */
    public StringField(int size, String defaultValue, StringOption ... options) {
        this(size, options);
        
        setValue(defaultValue);
        this.defaultValue = defaultValue;
    }

    public StringField(int size, String defaultValue) {
        this(size, defaultValue, (StringOption) null);
    }

    /**
     * Construit une chaine de caractères illimité
     *
     * @param options Des options (voir setOption).
     */
    public StringField(StringOption ... options) {
        this();
        
        if (options != null) {
            this.options.addAll(Arrays.asList(options));
        }
        // Without a maximum length, the field takes the size of its value.
        addOption(StringOption.AUTO_SIZE);
    }

    /**
     * Retourne la chaine sous forme d'un tableau de bytes
     */
    @Override
    public byte[] asBytes() {
        try {
            byte[] array;

            // While this flag is set, length() under GZIP reports the uncompressed size, because
            // super.asBytes() sizes its array from length(). The finally block resets it even when
            // an exception is thrown.
            inAsBytes = true;

            if (hasOption(StringOption.PHP_FRAMEWORK_MVC)) {
                // These code points are replaced with ASCII quotes before encoding, then doubled
                // quotes are collapsed. This rewrites the stored value, not just the output bytes.
                setValue(getValue().replaceAll(PHP_FWK_MVC_C1, "'").replaceAll(PHP_FWK_MVC_C2, "\"").replaceAll(PHP_FWK_MVC_C3, "\"").replaceAll(PHP_FWK_MVC_C4, "\"").replaceAll(PHP_FWK_MVC_C5, "\""));
                setValue(getValue().replaceAll("\"\"", "\""));
            }

            array = super.asBytes();

            // Si c'est compressé ou en trim, on ajuste à la taille réelle de la valeur
            if (!hasOption(StringOption.GZIP) && !hasOption(StringOption.TRIM)) {
                // On fait rien
            } else {
                byte[] buffer;

                try {
                    buffer = getValue().getBytes(charsetIntern);
                } catch (UnsupportedEncodingException ex) {
                    buffer = getValue().getBytes();
                }

                // With GZIP or TRIM the array is cut to the encoded byte length of the value,
                // dropping the padding.
                array = Arrays.copyOf(array, buffer.length);
            }

            // ZERO_EMPTY adds a terminating 0 only to a non-empty value with room left. ZERO also
            // adds one to an empty array.
            if (hasOption(StringOption.ZERO_EMPTY) && array.length > 0 && (array[array.length - 1] != 0) && array.length < maxLength()) {
                array = Arrays.copyOf(array, array.length + 1);
            } else if (hasOption(StringOption.ZERO) && (array.length == 0 || ((array[array.length - 1] != 0) && array.length < maxLength()))) {
                array = Arrays.copyOf(array, array.length + 1);
            }

            // Compression runs last, so any terminator is inside the compressed data.
            if (hasOption(StringOption.GZIP)) {
                array = compress(array);
            }

            return array;
        } finally {
            inAsBytes = false;
        }
    }

    /**
     * Définit la valeur du champ à partir du buffer de bytes
     *
     * @param array Le tableau à définir pour la valeur du champ
     */
    @Override
    public void fromBytes(byte[] array) {
        if (hasOption(StringOption.GZIP)) {
            try {
                byte[] tmp = uncompress(array);
                // After decompression the maximum length follows the decoded size. On a format
                // error the raw bytes are kept and only logged.
                if (tmp.length != maxLength) {
                    setLength(tmp.length);
                }
                array = tmp;
            } catch (DataFormatException ex) {
                Logger.getLogger("trames").log(Level.FINE, "Format de compression erroné");
            }
        }
        
        if (hasOption(StringOption.ZERO)) {
            boolean needZero = false;
            
            // Every byte after the first 0 is zeroed, so trailing data after the terminator is
            // dropped. Only the first maxLength bytes present in the array are examined.
            for (int i = 0; i < Math.min(maxLength, array.length); i++) {
                if (array[i] == 0) {
                    needZero = true;
                }
                
                if (needZero) {
                    array[i] = 0;
                }
            }
        }
        
        super.fromBytes(array);
    }

    /**
     * Donne la taille de la chaine actuel
     */
    @Override
    public int length() {
        byte[] array;
        
        try {
            array = value.getBytes(charsetIntern);
        } catch (UnsupportedEncodingException ex) {
            array = value.getBytes();
        }
        
        if (hasOption(StringOption.TRIM)) {
            if (hasOption(StringOption.GZIP)) {
                // Inside asBytes the uncompressed size is returned so that super.asBytes builds
                // its array. Elsewhere the reported length is the compressed size.
                if (inAsBytes) {
                    return (hasOption(StringOption.AUTO_SIZE) ? array.length : super.length());
                }
                
                return compress(array).length;
            } else {
                if (hasOption(StringOption.ZERO_EMPTY) && array.length > 0 && array[array.length - 1] != 0) {
                    return array.length + 1;
                } else if (hasOption(StringOption.ZERO) && (array.length < 1 || array[array.length - 1] != 0)) {
                    return array.length + 1;
                }
                
                return array.length;
            }
        } else {
            if (hasOption(StringOption.GZIP)) {
                if (inAsBytes) {
                    return (hasOption(StringOption.AUTO_SIZE) ? array.length : super.length());
                }
                
                return compress(array).length;
            } else if (hasOption(StringOption.ZERO_EMPTY) || hasOption(StringOption.ZERO)) {
                // Without TRIM, a terminator adds one byte to the padded length.
                return super.length() + 1;
            }
            
            return (hasOption(StringOption.AUTO_SIZE) ? array.length : super.length());
        }
    }

    /**
     * Récupère la valeur de la chaine
     */
    @Override
    public String getValue() {
        if (value == null) {
            value = "";
        }

        byte[] array;
        
        try {
            array = value.getBytes(charsetIntern);
        } catch (UnsupportedEncodingException ex) {
            array = value.getBytes();
        }
        
        // Without GZIP or AUTO_SIZE the value is cut to maxLength characters, although the test
        // compares encoded bytes. An exception from substring falls through to the full value.
        if (!hasOption(StringOption.GZIP) && !hasOption(StringOption.AUTO_SIZE) && array.length > maxLength) {
            try {
                return value.substring(0, maxLength);
            } catch (RuntimeException ex) {
                // La taille maximum dépasse le nombre de caractères
            }
        }
        
        return value;
    }

    /**
     * Set de la chaine du champ
     *
     * @param value La chaine à définir dans la valeur du champ
     */
    @Override
    public void fromString(String value) {
        String old_value;

        if (value == null) {
            value = "\"\"";
        }

        // A value that neither starts nor ends with a quote permanently turns on NO_PARSE_JSON for
        // this field, which then affects later calls too.
        if (!value.startsWith("\"") && !value.endsWith("\"")) {
            addOption(StringOption.NO_PARSE_JSON);
        }

        if (!hasOption(StringOption.NO_PARSE_JSON)) {

            Object obj = getJSONObject(value);
            if (obj instanceof String) {
                value = (String) obj;
            }
        }

        // Trim forcé
        if (hasOption(StringOption.TRIM)) {
            value = value.trim();

            // On force à 0 si vide
            if (value.length() == 0) {
                // Under TRIM an empty value becomes a single NUL character.
                value = Character.toString((char) 0);
            }
        }

        if (hasOption(StringOption.LOWER)) {
            value = value.toLowerCase();
        }

        if (hasOption(StringOption.UPPER)) {
            value = value.toUpperCase();
        }

        // Terminé obligatoirement à 0
        if (hasOption(StringOption.ZERO) && !hasOption(StringOption.ZERO_EMPTY) && value.isEmpty()) {
            value += (char) 0;
        }

        // The terminator is added only while there is room; at maxLength the value is cut later
        // without one.
        if (hasOption(StringOption.ZERO) && !hasOption(StringOption.ZERO_EMPTY) && (value.charAt(value.length() - 1) != 0 && value.length() < maxLength)) {
            value += (char) 0;
        }

        old_value = this.value;

        // A value of maxLength characters or more is cut unless AUTO_SIZE is set.
        if (value.length() >= maxLength && !hasOption(StringOption.AUTO_SIZE)) {
            this.value = value.substring(0, maxLength);
        } else {
            this.value = value;
        }

        fireChangeListener(old_value, this.value);
    }

    @Override
    public void setValue(String value) {
        if (hasOption(StringOption.TRIM)) {
            value = value.trim();
        }
        
        if (hasOption(StringOption.UPPER)) {
            value = value.toUpperCase();
        }
        
        if (hasOption(StringOption.LOWER)) {
            value = value.toLowerCase();
        }
        
        super.setValue(value);
    }

    @Override
    public String asString(boolean native_parser) {
        // Sans analyse JSON, la valeur est retournée telle quelle
        if (hasOption(StringOption.NO_PARSE_JSON) && !value.isEmpty()) {
            return value;
        } else {
            return super.asString(native_parser);
        }
    }

    /**
     * Enleve les espaces inutiles au début et à la fin
     */
    public void trim() {
        setValue(value.trim());
    }

    /**
     * Passage tout en minuscule de la valeur du champ
     */
    public void toLowerCase() {
        setValue(value.toLowerCase());
    }

    /**
     * Passage tout en majuscule de la valeur du champ
     */
    public void toUpperCase() {
        setValue(value.toUpperCase());
    }

    /**
     * Justifie la chaine par rapport au caractère de remplacement, tout ça
     * dans les limites autorisées
     *
     * @param position La position de la justification
     * @param ch La chaine de remplissage
     */
    public void justify(Justify position, String ch) {
        if (position == Justify.LEFT) {
            StringBuilder builder = new StringBuilder(value);

            // Padding runs until the length reported by length(), which depends on the options. A
            // multi-character ch can overshoot it.
            while (builder.length() < length()) {
                builder.insert(0, ch);
            }

            setValue(builder.toString());
        } else if (position == Justify.RIGHT) {
            StringBuilder builder = new StringBuilder(value);

            while (builder.length() < length()) {
                builder.append(ch);
            }

            setValue(builder.toString());
        } else {
            throw new UnsupportedOperationException("Not supported yet.");
        }

    }

    /**
     * Ajoute des options sur la chaine de caractères
     * @param option L'option à ajouter
     */
    public void addOption(StringOption option) {
        if (!hasOption(option) && option != null) {
            options.add(option);
        }
    }
    
    public void RemoveOption(StringOption option) {
        if (option != null) {
            options.remove(option);
        }
    }
    
    /**
     * Si une option a été activé
     * @param option L'option recherchée
     * @return Si l'option est présente
     */
    public boolean hasOption(StringOption option) {
        return (option != null ? options.contains(option) : false);
    }
    
    /**
     * Compression du buffer de byte reçu, et retourne ce buffer compressé
     *
     * @param input Le tableau à compresser
     * @return Le tableau compressé
     */
    public static byte[] compress(byte[] input) {
        // Compresse the bytes
        Deflater compresser = new Deflater();
        compresser.setInput(input);
        compresser.finish();

        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        byte[] buffer = new byte[1024];

        // The output is drained in 1024-byte chunks until the deflater reports that it is
        // finished.
        while (!compresser.finished()) {
            int count = compresser.deflate(buffer);
            bos.write(buffer, 0, count);
        }

        try {
            bos.close();
        } catch (IOException e) {
        }
        
        return bos.toByteArray();
    }

    /**
     * Decompression du tableau reçu et retourne le tableau décompressé
     *
     * @param input Le tableau compressé
     * @return Le tableau décompressé
     * @throws DataFormatException
     */
    public static byte[] uncompress(byte[] input) throws DataFormatException {
        Inflater compresser = new Inflater();
        compresser.setInput(input);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        // Reading goes through the stream; the Inflater above is not used for this. Stream errors
        // end the read silently with whatever bytes were read so far.
        InputStream gis = new InflaterInputStream(new ByteArrayInputStream(input));
        byte[] buffer = new byte[1024];
        int len;
        try {
            while ((len = gis.read(buffer)) > 0) {
                bos.write(buffer, 0, len);
            }

            bos.close();
        } catch (IOException e) {
        }

        return bos.toByteArray();
    }
}
