package com.fenvodex.trames.fieldsTypes;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Définition d'un champ de type BitSet mappé sur une énumeration fournie à
 * l'entrée
 *
 */
public class BitsEnumField<E extends Enum> extends BitSetField implements IFieldLengthUpdatable, IFieldMaskable {

    /**
     * Classe dont on souhaite mapper les bits
     */
    private Class<? extends Enum> clazz;

    private int bitCount;

    public BitsEnumField(Class<? extends Enum> enumClz) {
        super(enumClz.getEnumConstants().length, false);

        clazz = enumClz;

        // The length is fixed to whole bytes for the enum constants; for example, 10 constants
        // give 2 bytes, and a minimum of 1 byte is kept.
        int size = (int) Math.ceil(enumClz.getEnumConstants().length / 8f);
        size = ((size == 0)) ? 1 : size;
        setLength(size);

        this.bitCount = 0;

        setValue(0);
    }

    @SuppressWarnings("NestedAssignment")
    public BitsEnumField(E... values) {
        // This needs at least one value, since the enum class is taken from the first one.
        this(values[0].getClass());
        for (Enum val : values) {
            getBitsSetValue().set(val.ordinal());
        }
    }

    public BitsEnumField(Class<? extends Enum> enumClz, long value, int bitCount) {
        this(enumClz);

        this.bitCount = bitCount;
        setValue(value);
    }

    public BitsEnumField(Class<? extends Enum> enumClz, long value) {
        this(enumClz, value, 0);
    }

    public BitsEnumField() {
        this(NotAffectedEnum.class);
    }

    @Override
    public String asString(boolean multiline) {
        return "\"" + getDisplayString() + "\"";
    }

    @SuppressWarnings("StringSplitter")
    @Override
    public void fromString(String str) {
        long valAvant = getValue();

        Enum[] enums = clazz.getEnumConstants();

        Object obj = getJSONObject(str);
        if (obj instanceof String) {
            str = (String) obj;
        }

        // Names must match toString exactly, with no trimming; unknown names are ignored.
        String[] valeurProvenanceCourante = str.split(",");

        getBitsSetValue().clear();
        for (String valeurLue : valeurProvenanceCourante) {
            for (Enum current : enums) {
                if (current.toString().equals(valeurLue)) {
                    getBitsSetValue().set(current.ordinal());
                }
            }
        }

        fireChangeListener(valAvant, getValue());
    }

    /**
     * Donne la liste des élément de l'énumeration souhaité
     *
     * @return un tableau contenant cette liste
     */
    public E[] getEnumValue() {
        List<E> list = new ArrayList<>();
        // BitSet.size() is the allocated capacity, and any bit beyond the enum constants is
        // skipped.
        for (int i = 0; i < getBitsSetValue().size(); i++) {
            if (getBitsSetValue().get(i) && clazz.getEnumConstants().length > i) {
                list.add((E) clazz.getEnumConstants()[i]);
            }
        }
        return list.toArray((E[]) Array.newInstance(clazz, list.size()));
    }

    /**
     * Defini la liste des élément de l'énumeration souhaité
     *
     * @param value la liste des éléments à inscrire dans ce type
     */
    public void setEnumValue(boolean val, E... value) {
        for (Enum i : value) {
            getBitsSetValue().set(i.ordinal(), val);
        }
        // Fixed placeholder old and new values are passed to the change listener.
        fireChangeListener(0, 1);
    }

    public void setEnumValue(E... value) {
        if (value != null) {
            setEnumValue(true, value);
        }
    }

    public boolean isSet(E value) {
        return getBitsSetValue().get(value.ordinal());
    }

    /**
     * Donne la classe que contient le champ courant
     *
     * @return la classe souhaitée
     */
    public Class<? extends Enum> getEnumClass() {
        return clazz;
    }

    /**
     * Defini la nouvelle valeur de BitsEnumField
     *
     * @param enumClz l'énumération souhaitée
     * @param value la nouvelle valeur à positionner par défaut
     */
    @SuppressWarnings("NestedAssignment")
    public void setEnumClass(Class<? extends Enum> enumClz, long value) {
        // The bits are reinterpreted for the new enum; the byte length set at construction stays
        // as it was.
        this.clazz = enumClz;
        setValue(value);
    }

    @Override
    public void setValue(Long l) {
        // With one byte and a bitCount, only the low bitCount bits are kept; for example, bitCount
        // 3 keeps l & 0x07.
        if ((bitCount != 0) && (length() == 1)) {
            long lAjuste = (l & (0xFF >>> (8 - getBitsCount())));
            super.setValue((byte) lAjuste);
            return;
        }
        super.setValue(l);
    }

    @Override
    public String toString() {
        return "[" + getDisplayString() + "]";
    }

    @Override
    protected void setNumberValue(long val, int bits) {

        getBitsSetValue().clear();

        // Bits beyond the number of enum constants are dropped, and unlike BitSetField, no change
        // listener is fired here.
        for (int i = 0; i < bits && i < clazz.getEnumConstants().length; ++i) {
            long decalage = 1L << i;
            if ((val & decalage) != 0) {
                getBitsSetValue().set(i);
            }
        }
    }

    /**
     * La taille reste celle fixée à la construction
     */
    @Override
    public void resetLength() {
    }

    @Override
    public int getBitsCount() {
        // bitCount is reported only for a 1-byte field, and 0 otherwise.
        return (length() == 1) ? bitCount : 0;
    }

    public void change(FieldTrameChangeListener change) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Donne le text à afficher (string)
     *
     * @return le text correspondant au champ
     */
    private String getDisplayString() {
        StringBuilder bld = new StringBuilder();
        boolean add = true;
        for (int i = 0; i < getBitsSetValue().size(); i++) {
            if (getBitsSetValue().get(i) && clazz.getEnumConstants().length > i) {
                if (!add) {
                    bld.append(",");
                }
                bld.append(clazz.getEnumConstants()[i]);

                add = false;
            }
        }
        return bld.toString();
    }

    private enum NotAffectedEnum {
        NO_VALUE
    }
}
