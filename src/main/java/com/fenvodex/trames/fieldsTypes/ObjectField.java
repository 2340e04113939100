/*
 * Wraps an ordinary object whose fields are frame field types and serializes it as a JSON object
 * or as the concatenated bytes of those fields. inspectFields maps the fields by reflection on
 * first use and after setValue or setVersion: fields carrying TrameField that are enabled and
 * inside the current version range form the serialized set, ordered from the topmost superclass
 * down to the concrete class. Fields reporting 1 to 7 bits through IFieldMaskable share bytes,
 * filled from the low bit upward, both in buildByteCache and in fromBytes. The byte form is cached
 * and rebuilt only when the updated flag is set, which setValue, setVersion, fromString and a
 * change listener placed on the sub-fields all do.
 */
package com.fenvodex.trames.fieldsTypes;

import com.fenvodex.trames.TrameTools;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.json.JSONObject;
import com.fenvodex.trames.fieldsTypes.json.JSONTokener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ObjectField<T> extends AbstractFieldTrame<T> implements IVersionable, IGetFieldType, Comparable<ObjectField> {

    private T value;
    /**
     * Frame-typed fields kept by inspectFields, including those without TrameField; null marks the
     * mapping as stale.
     */
    private LinkedHashMap<String, Field> fields = null;
    /**
     * Only the TrameField fields that are enabled and in version range, in serialization order.
     */
    private LinkedHashMap<String, Field> fieldsTrame = null;
    /**
     * Public methods annotated with TrameFieldDisplay that take no arguments and return a value.
     */
    private LinkedHashMap<String, Method> methods = null;
    /**
     * -1 turns off version filtering in inspectFields.
     */
    private int version = -1;
    /**
     * Last built or decoded byte form; asBytes and length return it unless the updated flag forces
     * a rebuild.
     */
    private byte[] byteCache = new byte[0];

    /**
     * Ecouteur qui sera posé sur tous les sous éléments d'un ObjectField.
     * 
     * L'idée c'est de lui indiquer que "quelqu'un" a changé ! :)
     */
    private FieldTrameChangeListener componantChange = new FieldTrameChangeListener() {
        @Override
        public void change(IFieldTrameType field, Object oldValue, Object newValue) {
            // A change in any sub-field only marks this object dirty; the bytes are rebuilt later
            // by asBytes or length.
            setUpdated(true);
        }
    };

    public ObjectField(T value) {

        // Class names containing $, as nested, inner and anonymous classes have, are rejected;
        // null is accepted and builds no mapping.
        if (value != null && value.getClass().getName().contains("$")) {
            throw new RuntimeException("Il est interdit d'utiliser des classe interne associé à un ObjectField. (" + value.getClass().getName() + ")");
        }

        setValue(value);
    }

    /**
     * Permet de contruire une ObjectField directement à partir d'une classe
     */
    public ObjectField(Class<T> claz) throws InstantiationException, IllegalAccessException {
        // Needs a no-argument constructor reachable by newInstance.
        this(claz.newInstance());
    }

    public ObjectField() {
        // The cast picks the T constructor rather than the Class one.
        this((T) null);
    }

    @Override
    public String asString(boolean json) {
        this.inspectFields();

        StringBuilder result = new StringBuilder();
        boolean virgul = false;

        result.append("{");

        if (this.fieldsTrame != null) {
            for (Field field : this.fieldsTrame.values()) {
                IFieldTrameType tmp = getField(field);
                if (tmp != null) {
                    if (virgul)
                        result.append(", ");
                    // Each entry is written as "name": followed by the sub-field's own text,
                    // separated by ", "; fields that getField can't read are skipped.
                    result.append("\"" + field.getName() + "\": " + tmp.asString(json));

                    virgul = true;
                }
            }
        }

        result.append("}");
        return result.toString();
    }

    @Override
    public byte[] asBytes() {
        if (isUpdated()) {
            this.buildByteCache();
        }

        return this.byteCache;
    }

    @Override
    public void fromString(String value) {
        this.inspectFields();
        // Marked dirty before parsing, so even a partial parse makes the next asBytes rebuild.
        this.setUpdated(true);

        if (this.fieldsTrame != null) {
            try {
                JSONTokener tokeneur = new JSONTokener(value);
                Object data = tokeneur.nextValue();
                if (data instanceof JSONObject) {
                    JSONObject jSONObject = (JSONObject) data;

                    // Only JSON keys naming a serialized field are applied, each by passing its
                    // raw JSON value text to that sub-field; other keys are ignored.
                    for (int i = 0; i < jSONObject.names().length(); i++) {
                        String name = jSONObject.names().optString(i, "?");
                        Field field;

                        field = this.fieldsTrame.get(name);

                        if (field != null) {
                            IFieldTrameType tmp = getField(field);
                            if (tmp != null) {
                                tmp.fromString(jSONObject.getJSONValue(name));
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // A parse error is logged at INFO and keeps whatever keys were already applied.
                Logger.getLogger("trames").log(Level.INFO, null, ex);
            }
        }
    }

    @Override
    public void fromBytes(byte[] bytes) {
        this.inspectFields();

        if (this.fieldsTrame != null) {

            // indexOffset is the current byte and lastBitOffset the bit position inside it.
            int indexOffset = 0;
            byte lastBitOffset = 0;

            for (Field field : this.fieldsTrame.values()) {
                IFieldTrameType obj;
                obj = getField(field);

                if (obj != null) {
                    int bits = obj instanceof IFieldMaskable ? ((IFieldMaskable) obj).getBitsCount() : 8;
                    // A whole-byte field after partial bits starts at the next byte, matching the
                    // flush in buildByteCache.
                    if (lastBitOffset != 0 && (bits == 8 || bits <= 0)) {
                        indexOffset++;
                        lastBitOffset = 0;
                    }
                    // Each field gets all remaining bytes from its position and consumes what it
                    // needs.
                    byte[] tmp = new byte[bytes.length - indexOffset];
                    System.arraycopy(bytes, indexOffset, tmp, 0, tmp.length);

                    /**
                     * Bricolage : Supprime l'offset des bits
                     */
                    if (tmp.length > 0) tmp[0] = (byte) (tmp[0] >> lastBitOffset);

                    // The shift above moves this field's bits down to bit 0, e.g. a 3-bit field at
                    // offset 3 reads bits 3 to 5.
                    obj.fromBytes(tmp);

                    /**
                     * Gestion d'un Bitfield (s'adapte aussi aux autres fields).
                     */
                    if (obj instanceof IFieldMaskable) {
                        int nb = ((IFieldMaskable) obj).getBitsCount();

                        if (nb != 8 && nb > 0) {
                            // e.g. two 3-bit fields followed by a byte field: the offset goes 0,
                            // 3, 6, then the byte field moves on to byte 1.
                            lastBitOffset += nb;

                            if (lastBitOffset >= 8) {
                                indexOffset++;
                                lastBitOffset = 0;
                            }
                            continue;
                        }
                    } else if (lastBitOffset != 0) {
                        lastBitOffset = 0;
                    }

                    // Other fields advance by their own length after decoding.
                    indexOffset += obj.length();
                }
            }

            // A partly used last byte still counts as consumed when it exists.
            if (lastBitOffset != 0 && indexOffset < bytes.length) {
                indexOffset++;
            }
            // Conserve les octets consommés
            this.byteCache = new byte[indexOffset];
            System.arraycopy(bytes, 0, this.byteCache, 0, this.byteCache.length);
        } else {
            this.byteCache = new byte[0];
        }
    }

    @Override
    public int length() {
        // Rebuilds first when dirty, so the count always matches what asBytes returns.
        if (isUpdated()) {
            this.buildByteCache();
        }

        return this.byteCache.length;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        // Dropping fields and methods forces inspectFields to remap for the new value's class.
        this.value = value;
        this.fields = null;
        this.methods = null;
        /**
         * Notification
         */
        this.setUpdated(true);
    }

    public ArrayList<Field> getFields() {
        this.inspectFields();

        ArrayList<Field> output = new ArrayList<Field>();
        // Unlike the serialized set, this includes frame-typed fields without TrameField.
        output.addAll(this.fields.values());

        return output;
    }

    public ArrayList<Method> getMethods() {
        this.inspectFields();

        ArrayList<Method> output = new ArrayList<Method>();
        output.addAll(this.methods.values());

        return output;
    }

    @Override
    public IFieldTrameType getField(Field field) {
        try {
            // A failing setAccessible is logged at FINEST and the read is still attempted.
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
        } catch (Exception ex) {
            Logger.getLogger("trames").log(Level.FINEST, "setAccessible(true) impossible");
        }

        try {
            // A null field yields a fresh instance of its declared type, which is returned but not
            // stored in the object.
            IFieldTrameType type = (IFieldTrameType) field.get(this.value);

            if (type == null) {
                // Champ non initialisé : on retourne une instance par défaut
                type = (AbstractFieldTrame) field.getType().newInstance();
            }

            return type;
        } catch (Exception ex) {
            // Any failure, such as an abstract declared type, is logged and yields null, which
            // callers skip.
            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
        }

        return null;
    }

    @Override
    public String toString() {
        this.inspectFields();

        StringBuilder name = new StringBuilder();

        if (this.fieldsTrame != null) {
            for (Field field : this.fieldsTrame.values()) {
                if (getField(field) != null) {
                    // Entries are appended as name = text with no separator between them.
                    name.append(field.getName() + " = " + getField(field).toString());
                } else {
                    name.append(field.getName() + " = getField(field)==null");
                }
            }
        } else {
            name.append("Pas de champ ?!");
        }

        return name.toString();
    }

    @Override
    public int compareTo(ObjectField otherObject) {
        // Delegates to the wrapped values when both are Comparable; otherwise reports them as
        // equal.
        if (this.value instanceof Comparable && otherObject.getValue() instanceof Comparable) {
            return ((Comparable) this.value).compareTo(otherObject.getValue());
        }

        return 0;
    }

    /**
     * Effectue le mappage des champs de l'objet
     */
    protected void inspectFields() {
        // The mapping is built once per value; setValue and setVersion clear fields so it is
        // rebuilt.
        if (this.value != null && this.fields == null) {
            this.fields = new LinkedHashMap<String, Field>();
            this.fieldsTrame = new LinkedHashMap<String, Field>();

            // Gestion des héritages
            ArrayList<Class> tmpHeritages = new ArrayList<Class>();
            Class tmp;
            tmpHeritages.add(tmp = this.value.getClass());
            // Collects the class chain up to and including Object, the only class here without a
            // superclass.
            while (tmp.getSuperclass() != null && this.value.getClass() != Object.class) {
                tmpHeritages.add(tmp = tmp.getSuperclass());
            }

            Class<IFieldTrameType> ind = IFieldTrameType.class;
            boolean definedFieldSortedByComparator = false;

            // Walking the chain backwards lists superclass fields before subclass ones, which
            // fixes the serialized order.
            for (int k = tmpHeritages.size() - 1; k >= 0; k--) {
                tmp = tmpHeritages.get(k);
                for (Field local_field : tmp.getDeclaredFields()) {
                    if (ind.isAssignableFrom(local_field.getType())) {
                        TrameField ann_field = local_field.getAnnotation(TrameField.class);

                        if (ann_field != null) {
                            // With a version set, a field counts only if enableFromVersion <=
                            // version <= enableUntilVersion, e.g. range 2 to 5 keeps it for
                            // version 3 and drops it for 6; dropped and disabled fields are left
                            // out of both maps.
                            if (this.getVersion() != -1 && (ann_field.enableFromVersion() > this.getVersion() || this.getVersion() > ann_field.enableUntilVersion())) {
                                continue;
                            }

                            if (!ann_field.enabled()) {
                                continue;
                            }

                            if (definedFieldSortedByComparator != false || ann_field.order() != 0) {
                                definedFieldSortedByComparator = true;
                            }

                            this.fieldsTrame.put(local_field.getName(), local_field);
                        }

                        // Frame-typed fields without TrameField land only here.
                        this.fields.put(local_field.getName(), local_field);
                    }
                }
            }

            /**
             * Si on est dans un environnement où on ne peut pas utiliser de référence (Android) il faut le trier
             * manuellement
             */
            if (TrameTools.isAndroid()) {
                Field tabF[] = new Field[this.fieldsTrame.size()];
                this.fieldsTrame.values().toArray(tabF);

                // tmp holds the wrapped value's own class here, since the loop above ended at
                // index 0; the map is rebuilt in the order sortFieldList leaves in the array.
                TrameTools.sortFieldList(tmp, tabF);

                this.fieldsTrame = new LinkedHashMap<String, Field>();
                for (Field ind_field : tabF) {
                    this.fieldsTrame.put(ind_field.getName(), ind_field);
                }
            }

            /**
             * On en profite pour pré-déclarer un écouteur sur chaque éléments. Le but est de transfomer les indications
             * de modifications d'un élément en tant que modification de l'ObjetField lui-même.
             */
            for (Field currentField : this.fields.values()) {
                // Each sub-field returned by getField gets the shared listener, so its changes
                // mark this object dirty.
                IFieldTrameType t = this.getField(currentField);

                if (t != null) {
                    t.addChangeListener(this.componantChange);
                }
            }
        }

        if (this.value != null && this.methods == null) {
            this.methods = new LinkedHashMap<String, Method>();

            Class classe = this.value.getClass();
            TrameFieldDisplay a = null;

            // getMethods covers public methods, inherited ones included; void methods and methods
            // with parameters are skipped.
            for (Method local_method : classe.getMethods()) {
                a = (TrameFieldDisplay) local_method.getAnnotation(TrameFieldDisplay.class);

                if (a != null) {
                    if (local_method.getReturnType().equals(Void.TYPE) || local_method.getParameterTypes().length != 0) {
                        continue;
                    }

                    this.methods.put(local_method.getName(), local_method);
                }
            }
        }
    }

    /**
     * Rempli le buffer bytes[] en parcourant de manière récurente chaque sous élément d'un ObjectField.
     * 
     * Cette fonction n'est appelée que si l'objet a été marqué comme modifié.
     */
    private void buildByteCache() {
        inspectFields();

        ArrayList<Byte> fill = new ArrayList<Byte>();
        if (fieldsTrame != null) {
            int lastBitOffset = 0;
            byte current = 0;

            for (Field field : fieldsTrame.values()) {
                IFieldTrameType obj = getField(field);
                if (obj != null) {
                    byte[] tmp = obj.asBytes();

                    // Only single-byte maskable fields with 1 to 7 bits are packed, e.g. 3-bit
                    // values 5 then 2 give current = 5 | 2<<3 = 21 at offset 6, and a following
                    // whole-byte field first flushes 21 as its own byte.
                    if (tmp.length == 1 && obj instanceof IFieldMaskable) {
                        int nb = ((IFieldMaskable) obj).getBitsCount();

                        if (nb != 8 && nb > 0) {
                            byte mask = (byte) (-1 >>> (8 - nb));
                            byte value = (byte) (tmp[0] & mask);
                            current = (byte) (current | (value << lastBitOffset));

                            lastBitOffset += nb;

                            // A byte is emitted as soon as 8 or more bits are used.
                            if (lastBitOffset >= 8) {
                                fill.add(current);
                                lastBitOffset = 0;
                                current = 0;
                            }
                            continue;
                        }
                    }
                    if (lastBitOffset != 0) {
                        fill.add(current);
                        lastBitOffset = 0;
                        current = 0;
                    }

                    for (int j = 0; j < tmp.length; j++) {
                        fill.add(tmp[j]);
                    }
                }
            }

            // Leftover partial bits are flushed as one last byte.
            if (lastBitOffset != 0) {
                fill.add(current);
            }
        }

        byteCache = new byte[fill.size()];
        for (int i = 0; i < fill.size(); i++) {
            byteCache[i] = fill.get(i);
        }

        // Clearing the flag lets asBytes and length reuse byteCache until something marks the
        // object dirty.
        this.setUpdated(false);
    }

    @Override
    public void setVersion(int version) {
        // Setting the same version again does nothing.
        if (version == this.version)
            return;

        this.version = version;

        /**
         * Remet en cache complet le Field (et donc prends en compte les versions)
         */
        this.fields = null;
        // With fields cleared above, this call remaps using the new version range.
        this.inspectFields();

        // The version then goes to the wrapped object and to every mapped sub-field that is
        // IVersionable.
        if (this.value != null && this.value instanceof IVersionable) {
            ((IVersionable) this.value).setVersion(version);
        }

        if (this.fields != null) {
            for (Field field : this.fields.values()) {
                IFieldTrameType tmp = this.getField(field);

                if (tmp != null && tmp instanceof IVersionable) {
                    ((IVersionable) tmp).setVersion(version);
                }
            }
        }

        // Marked dirty so the byte form is rebuilt with the new field set.
        this.setUpdated(true);
    }

    @Override
    public int getVersion() {
        return this.version;
    }

    @Override
    public T getDefault() {
        return null;
    }

}
