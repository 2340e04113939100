package com.fenvodex.trames.fieldsTypes;

import com.fenvodex.trames.fieldsTypes.calc.EnumConditions;
import com.fenvodex.trames.fieldsTypes.calc.FieldComparable;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Field holding one enum constant, written on the wire by ordinal in a single byte, or through the
 * wrapped field when the constant implements IEnumValuable.
 */
public class EnumField<E extends Enum> extends AbstractFieldTrame<E> implements IFieldMaskable, FieldComparable<EnumField> {

    private E value;
    private E defaultValue;
    private int bitCount;

    /**
     * Constructeur par défaut du EnumField. C'est par ordinal qu'est
     * enregistré l'information.
     *
     * @param defaultClass valeur par défaut de l'enum
     * @param bitCount Nombre de bit sur lequels sont enregistrées les
     * informations. ou 0 si automatique
     */
    @SuppressWarnings("unchecked")
    public EnumField(Class<? extends Enum> defaultClass, int bitCount) {
        // The first declared constant becomes both the current and default value; an enum with no
        // constants makes this index fail.
        this.value = (E) defaultClass.getEnumConstants()[0];
        this.defaultValue = value;
        this.bitCount = bitCount;
    }

    /**
     * Constructeur par défaut du EnumField. C'est par ordinal qu'est
     * enregistré l'information.
     *
     * @param defaultClass valeur par défaut de l'enum
     */
    public EnumField(Class<? extends Enum> defaultClass) {
        this(defaultClass, 0);
    }

    /**
     * Constructeur par défaut du EnumField. C'est par ordinal qu'est
     * enregistré l'information.
     *
     * @param defaultValue valeur par défaut de l'enum
     * @param bitCount Nombre de bit sur lequels sont enregistrées les
     * informations
     */
    public EnumField(E defaultValue, int bitCount) {
        this.value = defaultValue;
        this.defaultValue = value;
        this.bitCount = bitCount;
    }

    /**
     * Constructeur par défaut du EnumField. C'est par ordinal qu'est
     * sauvegarder l'information.
     *
     * @param defaultValue valeur par défaut de l'enum
     */
    public EnumField(E defaultValue) {
        this(defaultValue, 0);
    }

    public EnumField() {
        // The private single-constant enum gives a usable value when no enum class is supplied.
        this(NotAffectedEnum.class);
    }

    @Override
    public String asString(boolean jsonify) {
        return "\"" + value.toString() + "\"";
    }

    @SuppressWarnings("unchecked")
    @Override
    public byte[] asBytes() {
        // Constants implementing IEnumValuable supply their own encoding, so bitCount is ignored
        // for them and only logged.
        if (value instanceof IEnumValuable) {
            IFieldTrameType field = ((IEnumValuable<IFieldTrameType>) value).getValue();
            if (bitCount > 0) {
                Logger.getLogger("trames").log(Level.FINE, "La définition du nombre de bits n'est pas compatible avec un Enum implementant IEnumValuable");
            }
            return field.asBytes();
        }
        byte[] tabResult = new byte[1];
        // Ordinals above 255 do not fit and wrap, e.g. ordinal 256 is written as 0.
        tabResult[0] = (byte) value.ordinal();
        return tabResult;
    }

    @Override
    public void fromString(String jsonString) {
        E oldValue = value;
        // Constants are looked up through the current value's class, so value must never be null
        // here.
        E[] lstEnum = (E[]) value.getClass().getEnumConstants();
        // Recherche si un Json specifique est donné
        Object input = getJSONObject(jsonString);
        if (input instanceof String) {
            jsonString = (String) input;
        }

        value = null;
        for (E enumValue : lstEnum) {
            if (enumValue.toString().equals(jsonString)) {
                value = enumValue;
                break;
            }
        }
        // An unknown name falls back to the first constant instead of failing, and listeners are
        // still notified.
        if (value == null) {
            Logger.getLogger("trames").log(Level.FINE, "\"{0}\" n''est pas une valeur compatible", jsonString);
            value = lstEnum[0];
        }
        fireChangeListener(oldValue, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void fromBytes(byte[] tabValue) {
        E oldValue = value;

        // The first constant's encoded length decides how many input bytes are compared; all
        // constants are assumed to encode to the same length.
        if (value instanceof IEnumValuable) {
            IEnumValuable[] lstEnum = (IEnumValuable[]) value.getClass().getEnumConstants();
            byte[] tabReadByte = null;
            for (IEnumValuable enumValue : lstEnum) {

                if (tabReadByte == null) {
                    tabReadByte = new byte[enumValue.getValue().asBytes().length];
                    // Input shorter than that length makes arraycopy throw.
                    System.arraycopy(tabValue, 0, tabReadByte, 0, tabReadByte.length);

                }

                // If no constant matches, value keeps its previous constant.
                if (Arrays.equals(enumValue.getValue().asBytes(), tabReadByte)) {
                    value = (E) enumValue;
                    break;
                }
            }

        } else {
            E[] lstEnum = (E[]) value.getClass().getEnumConstants();
            // The byte is read unsigned, so 0xFF gives index 255; an out-of-range index leaves the
            // value unchanged.
            int i = tabValue[0] & 0xFF;
            if (i < lstEnum.length) {
                value = lstEnum[i];
            }
        }
        fireChangeListener(oldValue, value);

    }

    @Override
    public int length() {
        // Length follows the current constant, so an IEnumValuable field can change size when its
        // value changes.
        if (value instanceof IEnumValuable) {
            return ((IEnumValuable) value).getValue().length();
        }
        return 1;
    }

    @Override
    public E getValue() {
        return value;
    }

    @Override
    public void setValue(E value) {
        E oldValue = this.value;
        this.value = value;
        fireChangeListener(oldValue, this.value);
    }

    public void setValue(int value) {
        E oldValue = this.value;
        E[] lstEnum = (E[]) this.value.getClass().getEnumConstants();
        // Indexes past the last constant are ignored without notifying listeners; a negative index
        // makes the array access throw.
        if (value < lstEnum.length) {
            this.value = lstEnum[value];
            fireChangeListener(oldValue, this.value);
        }

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final EnumField other = (EnumField) obj;
        return this.value == other.value || (this.value != null && this.value.equals(other.value));
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 97 * hash + (value == null ? 0 : value.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return value.toString();
    }

    @Override
    public E getDefault() {
        return defaultValue;
    }

    @Override
    public int getBitsCount() {
        return bitCount;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean compare(String otherValue, EnumConditions condition) {
        try {
            // A field of the same enum parses the String argument before the comparison.
            EnumField<E> other = new EnumField<E>(value);
            if (other.getValue() != null) {
                other.fromString(otherValue);
                return condition.check(getValue(), other.getValue());
            }

        } catch (Exception ex) {
            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int compareTo(EnumField o) {
        // Both values must be set and belong to the same enum; otherwise -1 is returned.
        if (o instanceof FieldComparable && value != null && o.getValue() != null
                && value.getDeclaringClass() == o.getValue().getDeclaringClass()) {
            return value.compareTo(o.getValue());
        }
        return -1;
    }

    private static enum NotAffectedEnum {
        NO_VALUE;
    }

    public void change(FieldTrameChangeListener flistener) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
