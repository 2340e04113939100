package com.fenvodex.trames.fieldsTypes;

import com.fenvodex.trames.fieldsTypes.calc.EnumConditions;
import com.fenvodex.trames.fieldsTypes.calc.FieldComparable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Le champ des short
 */
public class ShortField extends AbstractFieldTrame<Short> implements FieldComparable<ShortField> {
    /**
     * Valeur du champ
     */
    private short value;

    /**
     * Valeur par défaut du champ
     */
    private short defaultValue;
    
    /**
     * Initialise le champ à la valeur
     *
     * @param value la valeur du champ
     */
    public ShortField(short value) {
        this.value = value;
        defaultValue = value;
    }

    /**
     * Initialise le champ à la valeur
     * @param value la valeur du champ
     */
    public ShortField(int value) {
        this((short) value);
    }

    /**
     * Initialise le champ à 0
     */
    public ShortField() {
        this((short) 0);
    }

    public int intValue() {
        // Masking with 0xFFFF reads the short as unsigned: (short) -1 gives 65535.
        return ((int) getValue() & 0xFFFF);
    }

    public long longValue() {
        return ((long) getValue() & 0xFFFF);
    }

    public float floatValue() {
        return getValue();
    }

    public double doubleValue() {
        return getValue();
    }
    
    /**
     * Compare la valeur signée du champ avec celle d'un autre champ
     *
     * @return la différence entre les deux valeurs
     */
    @Override
    public int compareTo(ShortField o) {
        // Both shorts are widened to int, so the difference cannot overflow; the sign follows the
        // signed values, not intValue().
        return this.getValue() - o.getValue();
    }

    /**
     * Compare la valeur du champ à la valeur par rapport à la condition
     * (equals, more, less, more or equals, less or equals)
     *
     * @param value La valeur à comparer
     * @param condition La condition de la comparaison
     * @return Si cela correspond à la condition
     */
    @Override
    public boolean compare(String value, EnumConditions condition) {
        ShortField short_value = new ShortField();
        short_value.fromString(value);

        return condition.check(getValue(), short_value.getValue());
    }

    /**
     * La valeur du champ sous forme d'une chaine de caractères.
     */
    @Override
    public String asString(boolean native_parser) {
        if (native_parser) {
            // With the native parser the output is the unsigned decimal value; otherwise it is a
            // four-digit hex form.
            return Long.valueOf(longValue()).toString();
        } else {
            return new HexNumberFormat(4).format(getValue());
        }
    }

    /**
     * La valeur du champ sous forme d'un tableau de byte
     *
     * @return Un tableau de byte de la valeur du champ
     */
    @Override
    public byte[] asBytes() {
        ByteBuffer b = ByteBuffer.allocate(2);
        // Wire order is little-endian: 0x1234 is written as {0x34, 0x12}.
        b.order(ByteOrder.LITTLE_ENDIAN); // the initial order of a byte buffer is always BIG_ENDIAN.
        b.putShort(getValue());

        return b.array();
    }

    /**
     * Définit la valeur du champ à partir d'une chaine
     *
     * @param value La chaine à définir dans la valeur du champ
     */
    @Override
    public void fromString(String value) {
        HexNumberFormat _formatter = new HexNumberFormat(4);

        try {
            // On a parse error the value is left unchanged and only a log entry is made.
            setValue((Short) _formatter.parse(value));
        } catch (ParseException ex) {
            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Définit la valeur du champ à partir d'un tableau de bytes
     *
     * @param array Le tableau à définir pour la valeur du champ
     */
    @Override
    public void fromBytes(byte[] array) {
        // Arrays shorter than 2 bytes are ignored and the value stays as it was; only the first
        // two bytes are read.
        if (array.length >= 2) {
            ByteBuffer b = ByteBuffer.wrap(array);
            b.order(ByteOrder.LITTLE_ENDIAN);
            setValue(Short.valueOf(b.getShort()));
        }
    }

    /**
     * On vérifie si la valeur du champ correspond
     *
     * @param obj le champ a comparer
     * @return Si les deux champs ont la même valeur
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ShortField other = (ShortField) obj;
        if (!this.getValue().equals(other.getValue())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the signed value, so fields that are equal under equals() give equal hashes.
        int hash = getValue();
        return hash;
    }

    @Override
    public String toString() {
        return asString() + " (" + Short.toString(value) + ")";
    }
    
    @Override
    public Short getValue() {
        return value;
    }
    
    @Override
    public void setValue(Short value) {
        Short oldValue = getValue();
        this.value = value;
        
        fireChangeListener(oldValue, value);
    }
    
    public void setValue(int value) {
        Short oldValue = getValue();
        // An int outside the short range keeps its low 16 bits: 65535 is stored as -1. Listeners
        // receive the int as passed, not the truncated value.
        this.value = (Integer.valueOf(value)).shortValue();
        
        fireChangeListener(oldValue, value);
    }
    
    @Override
    public Short getDefault() {
        return defaultValue;
    }
    
    @Override
    public int length() {
        return 2;
    }
}
