/*
 * Holds an array of field elements of one class and encodes them as the concatenation of each
 * element's bytes, or as a bracketed, comma-separated list of their texts. Slots start empty and
 * getItem creates missing elements from clazz, seeding them from elementSampler. Every stored
 * element gets componantChange, which sets the updated flag, and asBytes and length rebuild
 * byteCache only while that flag is set. setLength resizes through buildArray, keeping existing
 * elements, and setVersion pushes the version down to IVersionable elements. When sortable,
 * elements are sorted before text or bytes are produced and before getValue returns.
 */
package com.fenvodex.trames.fieldsTypes;

import com.fenvodex.trames.fieldsTypes.json.JSONArray;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Decrit une liste d'éléments. <br />
 * <br />
 * Les objets attendu doivent correspondre à des IFieldTrameType.<br />
 * Il seront par défaut des objets de type ByteField. <br />
 *
 * @param <T> Le type d'objet que l'on veut créer
 */
public class ArrayField<T extends IFieldTrameType> extends AbstractFieldTrame<T[]> implements IFieldLengthUpdatable, IVersionable {

    /**
     * La classe sample qui sert de type pour les futurs créations
     */
    private Class<? extends IFieldTrameType> clazz;

    /**
     * Élément modèle servant à initialiser les champs du tableau
     */
    @SuppressWarnings("rawtypes")
    private IFieldTrameType elementSampler;

    /**
     * Définition de la taille d'un element sampler
     */
    private int sizeElement;

    /**
     * Indique si ce champ est trieable ou pas
     */
    private boolean sortable = false;

    /**
     * When true, fromBytes takes the item count from the data size and fromString from the JSON
     * array size, and buildByteCache sizes its buffer from sizeElement; when false, the current
     * item count is kept.
     */
    private boolean dynLength;

    /**
     * Listener sur chaque changement de valeur de la liste d'objet
     */
    private FieldTrameChangeListener componantChange = new FieldTrameChangeListener() {

        @Override
        public void change(IFieldTrameType field, Object oldValue, Object newValue) {
            // A change in any element marks this array updated, so the next asBytes or length
            // rebuilds byteCache.
            setUpdated(true);
        }
    };

    /**
     * Liste d'objet
     */
    private T[] value;

    /**
     * Le cache mémoire
     */
    private byte[] byteCache;

    /**
     * La version courante de la trame en cours
     */
    private int version = -1;

    /**
     * Création d'un liste d'objet
     *
     * @param clazz La classe que l'on veut stocker dans cette liste (doit
     * correspondre à un IFieldTrameType)
     * @param length La longueur du tableau que l'on veut créer
     * @param dynLength Accepte ou pas les changements de taille dynamique
     *
     * @see com.fenvodex.trames.fieldsTypes.IFieldTrameType
     */
    @SuppressWarnings({"unchecked", "CastToConcreteClass", "UseSpecificCatch"})
    public ArrayField(Class<T> clazz, int length, boolean dynLength) {
        super();

        // The updated flag is set so the first asBytes or length builds the cache, which starts
        // empty.
        setUpdated(true);
        this.dynLength = dynLength;

        value = (T[]) Array.newInstance(clazz, length);
        sizeElement = 0;
        byteCache = new byte[0];
        this.clazz = clazz;
        try {
            // Needs a public no-arg constructor on clazz; if it fails, the error is logged,
            // elementSampler stays null and sizeElement stays 0, so a dynamic fromBytes then reads
            // no items.
            this.elementSampler = (IFieldTrameType) clazz.newInstance();
            sizeElement = this.elementSampler.length();

        } catch (Exception ex) {
            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
        }
    }

    public ArrayField(Class<T> clazz, int length) {
        this(clazz, length, true);
    }

    @SuppressWarnings({"OverridableMethodCallInConstructor", "unchecked"})
    public ArrayField(IFieldTrameType<?> sampleType, int nbChildren, boolean dynLength) {
        this((Class<T>) sampleType.getClass(), nbChildren, dynLength);
        // The given instance replaces the fresh sampler built by the delegated constructor, so
        // sizeElement reflects its configured length.
        elementSampler = sampleType;
        sizeElement = this.elementSampler.length();
        this.clazz = (Class<? extends IFieldTrameType>) sampleType.getClass();

        // Unlike the class-based constructor, every slot is filled here: a clone when the sample
        // supports it, otherwise a new instance with the sample's length and value copied in; a
        // failure is logged and leaves that slot to be created later by getItem.
        for (int i = 0; i < nbChildren; i++) {
            try {

                if (elementSampler instanceof IClonableField) {
                    value[i] = (T) ((IClonableField) elementSampler).clone();
                } else {
                    value[i] = (T) clazz.newInstance();
                }

                if (value[i] instanceof IFieldLengthUpdatable) {
                    ((IFieldLengthUpdatable) value[i]).setLength(sampleType.length());
                }

                if (sampleType instanceof ObjectField) {
                    // An ObjectField element gets a new instance of the sample value's class, made
                    // through its no-arg constructor, rather than the sample's own object; other
                    // elements receive the sample's value directly.
                    Object obj = sampleType.getValue().getClass();
                    value[i].setValue(((Class) obj).newInstance());
                } else {
                    value[i].setValue(sampleType.getValue());
                }

                if (value[i] instanceof IVersionable) {
                    ((IVersionable) value[i]).setVersion(getVersion());
                }

            } catch (Exception ex) {
                Logger.getLogger("trames").log(Level.SEVERE, null, ex);
            }
        }
    }

    public ArrayField(IFieldTrameType<?> sampleType, int nbChildren) {
        this(sampleType, nbChildren, true);
    }

    public boolean isDynLength() {
        return dynLength;
    }

    public void setDynLength(boolean dynLength) {
        this.dynLength = dynLength;
    }

    /**
     * Création d'un tableau par défaut
     */
    @SuppressWarnings("unchecked")
    public ArrayField() {
        // Defaults to an empty, dynamically sized array of ByteField.
        this((Class<T>) ByteField.class, 0);
    }

    @Override
    public String asString(boolean multiline) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");

        boolean add = true;
        // Sorting runs before the text is built, and getItem creates any slot not yet filled; for
        // two elements whose texts are 1 and 2 the result is [1,2].
        sort();
        for (int i = 0; i < getItemCount(); i++) {
            if (!add) {
                sb.append(",");
            }
            sb.append(getItem(i).asString(multiline));

            add = false;
        }
        sb.append("]");
        return sb.toString();
    }

    @Override
    public byte[] asBytes() {
        // byteCache itself is returned, not a copy.
        if (isUpdated()) {
            buildByteCache();
        }
        return byteCache;
    }

    @Override
    public void fromString(String str) {
        setUpdated(true);
        Object obj = getJSONObject(str);
        // A fixed-length array keeps its item count, but a fixed array with 0 items or a dynamic
        // one takes the JSON array size; for example, dynamic with a 3-element array gives 3
        // items, while fixed with 4 items and a 2-element array keeps 4, and items 2 and 3 get the
        // sampler's text.
        int length = isDynLength() ? 0 : getItemCount();
        length = (length == 0 && obj instanceof JSONArray) ? ((JSONArray) obj).length() : length;
        setLength(length);
        for (int i = 0; i < getItemCount(); i++) {
            try {

                T item = getItem(i);

                if (obj instanceof JSONArray) {
                    if (i < ((JSONArray) obj).length()) {
                        item.fromString(((JSONArray) obj).getJSONString(i));
                    } else if (elementSampler != null) {
                        item.fromString(elementSampler.asString());
                    }

                } else if (elementSampler != null) {
                    item.fromString(elementSampler.asString());
                }

                setItem(i, item);
            } catch (Exception e) {
                Logger.getLogger("trames").log(Level.SEVERE, null, e);
            }
        }

        fireChangeListener();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void fromBytes(byte[] data) {
        setUpdated(true);
        // Dynamic item count is the whole number of sampler-sized elements in data: with
        // sizeElement 2 and 7 bytes it is 3, and with sizeElement 0 it is 0.
        int nbItem = !isDynLength() ? getItemCount() : (sizeElement != 0) ? data.length / sizeElement : 0;
        setLength(nbItem);

        int position = 0;
        for (int i = 0; i < nbItem; i++) {
            try {

                T current = getItem(i);

                // Each element is first reset to the sampler's value, so fields the bytes do not
                // cover keep that default rather than stale data.
                if (elementSampler != null) {

                    if (current instanceof ObjectField) {

                        //
                        // Recopie de la valeur du type par défaut
                        //
                        Class<?> classObj = elementSampler.getValue().getClass();
                        Object newInstance;
                        // A non-static inner class's constructor takes an instance of its
                        // enclosing class, which is built here with that class's no-arg
                        // constructor.
                        if (classObj.getEnclosingClass() != null && !Modifier.isStatic(classObj.getModifiers())) {
                            Constructor<?> constructor = classObj.getDeclaredConstructor(classObj.getEnclosingClass());
                            if (constructor != null) {
                                try {
                                    if (!constructor.isAccessible()) {
                                        constructor.setAccessible(true);
                                    }
                                } catch (Exception ex) {
                                    Logger.getLogger("trames").log(Level.FINEST, "constructor.setAccessible(true) impossible");
                                }
                                newInstance = constructor.newInstance(classObj.getEnclosingClass().newInstance());
                            } else {
                                newInstance = null;
                            }
                        } else {
                            newInstance = classObj.newInstance();
                        }
                        current.setValue(newInstance);
                    } else {
                        current.setValue(elementSampler.getValue());
                    }
                }

                // Each element receives all remaining bytes and consumes only its own length(), so
                // elements may have different sizes; once data runs out, the remaining elements
                // keep the reset value.
                if (data.length - position > 0) {
                    byte[] val = new byte[data.length - position];
                    System.arraycopy(data, position, val, 0, val.length);
                    current.fromBytes(val);
                    position += current.length();

                    setItem(i, current);
                }
            } catch (Exception e) {
                Logger.getLogger("trames").log(Level.SEVERE, null, e);
            }
        }

        fireChangeListener();
    }

    /**
     * Tri les données de la liste d'objet
     */
    @SuppressWarnings("unchecked")
    public void sort() {
        // Only the first element, or the value inside it when it is an ObjectField, is checked for
        // Comparable; the element fields in the internal array are then sorted in place.
        if (sortable && getItemCount() > 0) {
            T item = getItem(0);
            if ((item instanceof ObjectField ? ((ObjectField) item).getValue() : item) instanceof Comparable) {
                Arrays.sort(value);
            }
        }
    }

    public boolean isSortable() {
        return sortable;
    }

    public void setSortable(boolean sortable) {
        this.sortable = sortable;
    }

    @Override
    public int length() {
        if (isUpdated()) {
            buildByteCache();
        }
        return byteCache.length;
    }

    /**
     * Donne la taille d'un element
     *
     * @return la taille
     */
    public int getSizeElement() {
        return sizeElement;
    }

    /**
     * Donne la valeur stockée dans cette instance
     *
     * @return le tableau
     */
    @Override
    public T[] getValue() {
        // Returns the internal array after sorting; slots never reached by getItem can be null,
        // and writes into it do not set the updated flag.
        sort();
        return value;
    }

    /**
     * Valeur par défaut, non supportée
     */
    @Override
    public T[] getDefault() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Defini la valeur contenu das cette instance
     *
     * @param value la nouvelle valeur
     */
    @Override
    public void setValue(T[] value) {

        // The argument must not be null; it sets the item count and each entry is stored with the
        // change listener attached.
        setLength(value.length);

        int k = 0;
        for (T i : value) {
            setItem(k, i);
            k++;
        }

        fireChangeListener();
    }

    @Override
    public void setLength(int newLength) {

        // A matching count is a no-op, so existing elements and the cache flag stay untouched.
        if (getItemCount() != newLength) {
            setUpdated(true);
            buildArray(newLength);
        }
    }

    /**
     * Donne l'élément à la position passée en paramètre, en le créant si
     * nécessaire
     *
     * @param position la position de l'élément
     * @return si récupération ok, sinon exception
     * (java.lang.IndexOutOfBoundsException)
     */
    public T getItem(int position) {
        if (position >= 0 && position < getItemCount()) {

            T valueArrayItem = value[position];
            T result;

            if (valueArrayItem != null) {
                valueArrayItem.addChangeListener(componantChange);

                if (valueArrayItem instanceof IVersionable) {
                    ((IVersionable) valueArrayItem).setVersion(getVersion());
                }

                result = valueArrayItem;

            } else {
                try {
                    // A missing slot is created from clazz on first access and stored, so later
                    // calls return the same object.
                    IFieldTrameType itemToAdd = clazz.newInstance();

                    // A new element whose value is null or an empty string is seeded with a fresh
                    // instance of the sampler value's class, and takes the sampler's length when
                    // the sampler is length-updatable.
                    if ((itemToAdd.getValue() == null || (itemToAdd.getValue() instanceof String && ((String) itemToAdd.getValue()).isEmpty())) && elementSampler != null) {
                        try {
                            itemToAdd.setValue(elementSampler.getValue().getClass().newInstance());

                            if (elementSampler instanceof IFieldLengthUpdatable) {
                                ((IFieldLengthUpdatable) itemToAdd).setLength(elementSampler.length());
                            }
                        } catch (Exception ex) {
                            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
                        }
                    }

                    if (itemToAdd instanceof IVersionable) {
                        ((IVersionable) itemToAdd).setVersion(getVersion());
                    }

                    itemToAdd.addChangeListener(componantChange);
                    result = (T) itemToAdd;
                    value[position] = result;
                } catch (Exception ex) {
                    Logger.getLogger("trames").log(Level.SEVERE, null, ex);
                    // A creation failure is logged and surfaces as IndexOutOfBoundsException, the
                    // same exception as a bad position.
                    throw new IndexOutOfBoundsException();
                }
            }
            return result;
        }
        throw new IndexOutOfBoundsException();
    }

    public void setItem(int position, T valueToSet) {
        // Positions outside the array are ignored without error; within range, valueToSet must not
        // be null.
        if (position >= 0 && position < getItemCount()) {
            setUpdated(true);
            valueToSet.addChangeListener(componantChange);
            value[position] = valueToSet;
        }
    }

    /**
     * Donne la nombre de champ de cette liste d'objet
     *
     * @return le nombre de champ
     */
    public int getItemCount() {
        // Counts slots, including those not yet created.
        return value.length;
    }

    @Override
    public String toString() {
        // Element texts are joined with no separator.
        StringBuilder bld = new StringBuilder();

        for (int i = 0; i < getItemCount(); i++) {
            // Positions not yet filled are created through getItem.
            bld.append(getItem(i).toString());
        }
        return bld.toString();
    }

    /**
     * Défini la version courante de la trame
     *
     * @param version représentant la version courante
     */
    @Override
    public void setVersion(int version) {
        // Runs only when the version changes (it starts at -1), and creates any missing element so
        // every slot gets the version.
        if (version != this.version) {
            this.version = version;
            for (int i = 0; i < getItemCount(); i++) {
                T item = getItem(i);
                if (item instanceof IVersionable) {
                    ((IVersionable) item).setVersion(version);
                }
            }
            setUpdated(true);
        }
    }

    /**
     * Donne la version courante de la trame
     *
     * @return la version courante
     */
    @Override
    public int getVersion() {
        return version;
    }

    /**
     * Construction du tableau d'objet
     *
     * @param tabLength la taille que fera ce tableau
     */
    @SuppressWarnings("unchecked")
    protected void buildArray(int tabLength) {
        // Elements at indexes below the new length keep their objects and positions; new slots are
        // created through getItem, and on shrinking the trailing elements are dropped. For
        // example, going from 2 to 4 keeps items 0 and 1 and creates items 2 and 3.
        T[] cache = value;
        value = (T[]) Array.newInstance(clazz, tabLength);
        for (int i = 0; i < getItemCount(); i++) {
            if (i < cache.length && cache[i] != null) {
                setItem(i, (T) cache[i]);
            } else {
                setItem(i, getItem(i));
            }
        }
    }

    /**
     * Recontruction du cache mémoire
     */
    private void buildByteCache() {

        // Sorting first makes the bytes follow the same order as asString and getValue.
        sort();

        if (isDynLength()) {
            // The buffer holds sizeElement bytes per item, 6 bytes for 3 items of size 2, and each
            // element's bytes are copied at a running offset, so every element must encode to its
            // length() bytes and all of them together must fit in the buffer.
            byteCache = new byte[sizeElement * getItemCount()];
            Arrays.fill(byteCache, (byte) 0);
            int position = 0;
            for (int i = 0; i < getItemCount(); i++) {

                System.arraycopy(getItem(i).asBytes(),
                        0,
                        byteCache,
                        position,
                        getItem(i).length());

                position += getItem(i).length();
            }
        } else {
            //
            // Utilisation d'un buffer par défaut
            // 
            ArrayList<Byte> bytesList = new ArrayList<>();
            // In fixed mode the buffer follows the actual bytes each element produces, so elements
            // of different sizes concatenate without padding.
            for (int i = 0; i < getItemCount(); i++) {

                byte[] item = getItem(i).asBytes();
                for (int i1 = 0; i1 < item.length; i1++) {
                    bytesList.add(item[i1]);
                }
            }

            byteCache = new byte[bytesList.size()];
            for (int i = 0; i < bytesList.size(); i++) {
                byteCache[i] = bytesList.get(i);
            }
        }
    }

    public void setElementSampler(IFieldTrameType elementSampler) {
        this.elementSampler = elementSampler;
        // A null sampler keeps the previous sizeElement.
        if (this.elementSampler != null) {
            sizeElement = this.elementSampler.length();
        }
        setUpdated(true);
    }

    public Class<? extends IFieldTrameType> getElementClass() {
        return clazz;
    }
}
