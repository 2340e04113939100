package com.fenvodex.trames.dataDefinition;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.ByteBufferLogger;
import com.fenvodex.trames.ListAnnotation;
import com.fenvodex.trames.fieldsTypes.AbstractFieldTrame;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldLengthUpdatable;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.IGetFieldType;
import com.fenvodex.trames.fieldsTypes.IVersionable;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * Cette abstractClasse permet de calculer les longueurs des message et faciltiter la lecture / écriture au travers des champs
 * Elle charge automatiquement la définiton des message dès que celle-ci est nécessaire.
 *
 * L'idée étant qu'un message peut avoir une liste de champ qui décide selon leur état si le champ doit être traité
 *
 * Les champs sont identifiés par l'annotation {@link TrameField}
 * La version de la trame prise en compte est celle du champ 'version' de la trame {@link TrameField#isVersionField() }
 *
 * Si l'objet est ecrit depuis/vers une {@link java.nio.ByteBuffer}, le message doit utiliser des types de champ {@link IFieldLengthUpdatable} {@link ByteBufferField} et {@link ByteArrayField}
 *
 * @see IDataDefinitionRequest
 * @see AbstractDataDefinitionRequestWithAnswer
 */
public abstract class AbstractDataDefinition implements IDataDefinitionRequest, IGetFieldType {

    /**
     * Placeholder member stored in the per-class getter and setter caches to record that no
     * accessor method exists, so reflection is not retried on every call. A ConcurrentHashMap
     * cannot hold null values, which is why a marker object is used instead.
     */
    private static class UndefinedMethod implements Member {

        @Override
        public Class<?> getDeclaringClass() {
            return null;
        }

        @Override
        public String getName() {
            return null;
        }

        @Override
        public int getModifiers() {
            return 0;
        }

        @Override
        public boolean isSynthetic() {
            return false;
        }
    }

    /**
     * Reflection results shared by every instance of one concrete class: the annotated fields, the
     * resolved getters and setters, the sorted list of versions and the name of the version field.
     */
    private class CacheFields {

        public CopyOnWriteArrayList<Field> fields = new CopyOnWriteArrayList();
        public ConcurrentHashMap<Field, Member> getter = new ConcurrentHashMap<>();
        public ConcurrentHashMap<Field, Member> setter = new ConcurrentHashMap<>();
        public CopyOnWriteArrayList<Integer> versions = new CopyOnWriteArrayList<>();
        public String versionFieldName = "version";
        public int cacheVersion = -1;

        public void clear() {
            fields.clear();
            getter.clear();
            setter.clear();
            versions.clear();
            versionFieldName = "version";
            cacheVersion = -1;
        }
    }
    private static final UndefinedMethod UNDEFINED_METHOD = new UndefinedMethod();
    /**
     * Keyed by the concrete subclass, so each message class runs its annotation scan only once per
     * JVM.
     */
    private static final ConcurrentHashMap<Class<? extends AbstractDataDefinition>, CacheFields> CACHE_ANNOTED_FIELDS = new ConcurrentHashMap<>();
    private Field[] annotedFields;
    
    private ArrayList<String> disabledField;
    
    private boolean informed;
    private CopyOnWriteArrayList<Integer> versions;
    private int length = -1;
    private int lengthVersion = 0;

    /**
     * Message Type (entre 1 et 255) associé à cette définition
     */
    protected short messageType = 0;
    private boolean hasByteBufferOrArray = false;
    private AbstractTrame parentTrame = null;

    private boolean versionChangeListenerDisabled = false;

    /**
     * Keeps the field set in step with the version field: any change to its value reapplies that
     * version to every IVersionable field. This listener is muted while initialisation runs.
     */
    private final FieldTrameChangeListener versionChangeListener = new FieldTrameChangeListener() {
        @Override
        public void change(IFieldTrameType fieldTrame, Object oldvalue, Object newvalue) {

            if (!versionChangeListenerDisabled) {
                Logger.getLogger("trames").log(Level.FINEST, "version listener : change version : {0}", newvalue.toString());
                setInternalVersion(newvalue.toString());
            }
        }
    };
    private String versionFieldName = "version";
    private boolean initialized = false;

    /**
     *
     * @return le type du message défini dans l'annotation {@link TrameMessageType#value() }
     */
    @Override
    public final short getDataDefMessageType() {

        // The annotation is read lazily, and only while messageType is still 0, so a subclass that
        // assigns messageType itself keeps its own value.
        if (this.messageType == 0) {
            TrameMessageType annotation = getClass().getAnnotation(TrameMessageType.class);
            if (annotation != null && annotation.value() != 0) {
                this.messageType = (short) annotation.value();
            }
        }

        return messageType;
    }

    public final String getLastDefinitionUpdate() {
        TrameMessageType annotation = getClass().getAnnotation(TrameMessageType.class);
        if (annotation != null) {
            return annotation.lastUpdate();
        }
        return "";
    }

    @Override
    public AbstractTrame getParentTrame() {
        return parentTrame;
    }

    @Override
    public void setParentTrame(AbstractTrame parent) {
        parentTrame = parent;

        // The listener is added each time this method is called, so calling it again on the same
        // field may register the same listener more than once.
        IFieldTrameType fieldTrame = getField(this.versionFieldName);

        if (fieldTrame != null) {
            fieldTrame.addChangeListener(versionChangeListener);
        }
    }

    /**
     *
     * @return tous les champs de la classe qui ont l'annotation {@link TrameField}
     */
    public Field[] getFields() {
        initializeIfNeeded();
        return annotedFields;
    }

    /**
     * Désactive le flag 'informed' et permet de reservir la data definition
     */
    public void reset() {
        informed = false;
    }

    /**
     *
     * @return les versions disponibles associées aux champs de la trame.<br> Récupère les valeurs
     * {@link TrameField#enableFromVersion() }, {@link TrameField#enableUntilVersion() }
     */
    public Integer[] getVersions() {
        // versions is only assigned by initAnnotedFields, so this method needs initialisation to
        // have run already, for example through getFields().
        Integer[] arr = new Integer[versions.size()];
        versions.toArray(arr);
        return arr;
    }

    /**
     *
     * @return si la trame peut avoir plusieurs version
     */
    public boolean hasMultiVersion() {
        // True as soon as the annotations name two or more distinct boundary versions. Example:
        // enableFromVersion values 0 and 2 give versions [0, 2].
        return versions.size() > 1;
    }

    /**
     *
     * @return les champs (nom = valeur) séparés par des virgules
     */
    @Override
    public String toString() {

        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (Field field : this.getFields()) {
            AbstractFieldTrame fieldTrame = this.getField(field);
            if (!first) {
                result.append(", ");
            }
            result.append(field.getName() + "=" + fieldTrame.toString());
            first = false;
        }

        return result.toString();
    }

    /**
     *
     * @param exclude liste des champ à exclure de la génération
     * @return une chaine contenant les champs de la classe exclusion des champs passé dans {@code exclude}. Au format <b>JSON</b> !
     */
    @Override
    public String toJSON(String... exclude) {

        StringBuilder result = new StringBuilder();
        result.append("{");
        boolean first = true;
        ArrayList<String> exclusion = new ArrayList<>();

        if (exclude != null) {
            exclusion.addAll(Arrays.asList(exclude));
        }

        for (Field field : this.getFields()) {

            if (!exclusion.contains(field.getName()) && this.fieldEnabledInVersion(field)) {

                AbstractFieldTrame fieldTrame = this.getField(field);
                if (!first) {
                    result.append(", ");
                }

                result.append("\"" + field.getName() + "\"" + ": " + fieldTrame.asString(true));
                first = false;
            }
        }
        result.append("}");

        return result.toString();
    }

    /**
     * Retourne la longueur du message. Si cette longueur à déjà été calculé, on la récupère en cache.
     *
     * @return la longueur du message
     * @throws java.lang.Exception
     */
    @Override
    public int getLength() throws Exception {

        initializeIfNeeded();

        // The cached value is recomputed when the version has changed and on every call when the
        // message has a length-updatable field, because such a field's size depends on its
        // content.
        if (length == -1 || hasByteBufferOrArray || lengthVersion != getActiveVersion()) {

            length = 0;
            lengthVersion = getActiveVersion();

            for (Field field : annotedFields) {
                if (fieldEnabledInVersion(field)) {
                    IFieldTrameType fieldTrame = (IFieldTrameType) getField(field);
                    length += fieldTrame.length();
                }
            }
        }

        return length;
    }

    /**
     * Efface le cache interne de la longueur (à appeler lorsqu'un champ à été modifié)
     *
     * @see #getLength()
     */
    @Override
    public void resetLengthCache() {
        length = -1;
    }

    /**
     * Récupère la valeur du champ passé en paramètre
     *
     * @param f : champ à récupérer
     * @return valeur du champ
     */
    @Override
    public AbstractFieldTrame getField(Field f) {
        return getField(f, false);
    }

    /**
     * Récupère la valeur du champ passé en paramètre
     *
     * @param fieldName : nom du champ à récupérer
     * @return valeur du champ s'il a été trouvé. <code>null</code> si champ introuvable
     */
    public IFieldTrameType getField(String fieldName) {

        Field f = findField(fieldName);

        if (f != null) {
            return getField(f);
        } else if (!fieldName.equals("version")) {
            Logger.getLogger("trames").log(Level.SEVERE, "Le champ \"{0}\" n''existe pas", fieldName);
        }

        return null;
    }

    /**
     * Indique si le message à déjà été rempli avec les données de la trame cible passée via
     * {@link #setData(byte[])
     * }.
     *
     */
    @Override
    public boolean isInformed() {
        return informed;
    }

    /**
     * Renvoi la version en cours de la trame. <p></p> Cette version est définie par le champ {@code version} de la trame
     * ({@link TrameField#isVersionField()})
     *
     * @return version de la trame
     */
    public int getActiveVersion() {

        IFieldTrameType field = this.getField(versionFieldName);

        // Only a Byte version field counts, and it is read as unsigned. Example: byte -1 gives
        // 255. Any other value type gives version 0.
        if (field != null && field.getValue() instanceof Byte) {

            int v = (int) (Byte) field.getValue();

            return (v < 0 ? v + 256 : v);

        }

        return 0;
    }

    /**
     * Renvoi si le champ doit être traité en fonction de la version de la trame
     *
     * @param field
     * @return si le champ doit être traité en fonction de la version
     */
    public boolean fieldEnabledInVersion(Field field) {

        int version = getActiveVersion();

        // The range is inclusive at both ends. The defaults are 0 and 255, so a field without
        // bounds is enabled in every version unless it has been disabled by name.
        return (getFieldEnableFromVersion(field) <= version
                && version <= getFieldEnableUntilVersion(field)
                && !isDisabledField(field));
    }

    /**
     * Renvoi si le champ doit être traité en fonction de la version de la trame.
     *
     * @param field : nom du champ
     * @return si le champ doit être traité en fonction de la version
     */
    public boolean fieldEnabledInVersion(String field) {

        return fieldEnabledInVersion(findField(field));
    }

    /**
     * Récupère le champ version
     *
     * @return le champ version
     */
    public AbstractFieldTrame getVersionField() {
        return (AbstractFieldTrame) this.getField(versionFieldName);
    }

    /**
     * Parcours d'abord les champs de classe, et s'il le champ est un champ de trame, on récupère sa valeur dans le tableau selon la version disponible.
     *
     * @return tableau d'octet contenant les données du message
     * @see #setData(byte[])
     */
    @Override
    public byte[] getData() throws Exception {

        initializeIfNeeded();

        // The buffer has exactly the computed length. Extra bytes from fields are not written, and
        // any shortfall is padded with zeros below.
        ByteBuffer data = ByteBuffer.allocate(getLength());

        for (Field field : annotedFields) {

            if (fieldEnabledInVersion(field)) {

                TrameField customField = field.getAnnotation(TrameField.class);

                if (customField != null) {
                    if (data.remaining() > 0) { //On ne prend pas les champ supplémentaires qui dépasseraient

                        try {
                            data.put(getValueForByte(field));
                        } catch (Exception ex) {
                            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
                            // When one field fails to serialise, encoding stops; the remaining
                            // bytes stay zero through the padding loop.
                            break;
                        }
                    }
                }
            }
        }

        //Bidouille, si des champ ne sont pas remplis (longueur absente dans le message, on remplit avecde I 0x00 !
        while (data.remaining() != 0) {
            data.put((byte) 0);
        }

        return data.array();
    }

    /**
     * Parcours d'abord les champs de classe, et s'il son annotation est marquée comme champ de trame, remplit sa valeur en incrémentant le pointeur d'octet selon la longueur de celui-ci.
     *
     * @param dataBytes octets de la trame
     * @see #getData()
     */
    @Override
    public void setData(byte[] dataBytes) {

        initializeIfNeeded();

        int countByte = 0;

        // Fields are decoded in declaration order. Each field receives all remaining bytes and
        // then consumes as many as its length() reports. Once the input runs out, the later fields
        // keep their current values.
        for (Field field : annotedFields) {

            if (fieldEnabledInVersion(field)) {

                IFieldTrameType  fieldTrame = getField(field);

                if (dataBytes.length - countByte > 0) {
                    byte[] data = new byte[dataBytes.length - countByte];

                    System.arraycopy(dataBytes, countByte, data, 0, data.length);
                    fieldTrame.fromBytes(data);

                    countByte += fieldTrame.length();
                }
            }
        }

        // The message is marked informed even when the input was shorter than the definition.
        informed = true;
    }

    public int getFieldEnableFromVersion(Field field) {
        if (field != null) {
            TrameField customField = field.getAnnotation(TrameField.class);
            if (customField != null) {
                return customField.enableFromVersion();
            }
        }

        return 0;
    }

    public int getFieldEnableUntilVersion(Field field) {
        if (field != null) {
            TrameField customField = field.getAnnotation(TrameField.class);
            if (customField != null) {
                return customField.enableUntilVersion();
            }
        }

        return 255;
    }
    
    public boolean isDisabledField(Field f) {
        return f != null?isDisabledField(f.getName()):false;
    }
    
    public boolean isDisabledField(String f) {
        
        initializeIfNeeded();
        
        if (f != null && disabledField != null) {
            // Names are stored in lower case, so a lookup by name ignores case.
            return disabledField.contains(f.toLowerCase());
        }
        
        return false;
    }
    
    protected void enableField(Field f) {
        if (f != null) {
            enableField(f.getName());
        }
    }
    
    protected void enableField(String f) {
        
        initializeIfNeeded();
        
        if (f != null && disabledField != null) {
            
            String value = f.toLowerCase();
            disabledField.remove(value);
            // Re-enabling a field changes the total length, so the cached length is invalidated.
            length = -1;
        }
    }
    
    protected void disableField(Field f) {
        if (f != null) {
            disableField(f.getName());
        }
    }
    
    protected void disableField(String f) {
        
        initializeIfNeeded();
        
        if (f != null) {
            
            if (disabledField == null) {
                disabledField = new ArrayList<>();
            }
            
            String value = f.toLowerCase();
            
            if (!disabledField.contains(value)) {
                length = -1;
                disabledField.add(value);
            }
        }
    }

    private CacheFields getCacheField() {
        return CACHE_ANNOTED_FIELDS.get(this.getClass());
    }

    private void appendCacheField(CacheFields newEntry) {
        CACHE_ANNOTED_FIELDS.put(this.getClass(), newEntry);
    }

    private void setFieldValue(Field field, IFieldTrameType value) {

        initializeIfNeeded();

        CacheFields cacheField = getCacheField();

        // A setter is looked up only once per class. After that the cache holds either the Method
        // or UNDEFINED_METHOD.
        Member m = cacheField != null ? cacheField.setter.get(field) : null;
        Method method = m instanceof UndefinedMethod ? null : (Method) m;

        if (method == null && m == null) {
            String methodName = "set" + field.getName().substring(0, 1).toUpperCase() + field.getName().substring(1);
            try {

                Class[] argsClass = {field.getType()};
                method = this.getClass().getMethod(methodName, argsClass);

                if (cacheField != null && m == null) {
                    cacheField.setter.put(field, method);
                }

            } catch (Exception ignore) {
                method = null;
            }
        }

        // Only a setter declared directly on the concrete class is used. An inherited setter, or
        // one that throws, falls back to writing the field directly.
        if (method != null && method.getDeclaringClass().equals(this.getClass())) {
            try {
                method.invoke(this, value);
            } catch (Exception ex) {
                method = null;
            }
        } else {
            method = null;
        }

        if (method == null) {

            if (cacheField != null) {
                cacheField.setter.put(field, UNDEFINED_METHOD);
            }

            try {
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
            } catch (Exception ignore) {
            }

            try {
                field.set(this, value);
            } catch (Exception ex) {
                Logger.getLogger("trames").log(Level.INFO, null, ex);
            }
        }
    }

    private Field findField(String name) {

        initializeIfNeeded();

        if (name != null && annotedFields != null) {

            for (Field f : annotedFields) {
                if (f.getName().equals(name)) {
                    return f;
                }
            }
        }

        return null;
    }

    private TrameField checkField(Field field) throws Exception {

        TrameField annotation = field.getAnnotation(TrameField.class);

        if (annotation == null) {
            throw new Exception("Le champ \"" + field.getName() + "\" n'a pas l'annotation TrameField");
        }

        return annotation;
    }

    private byte[] getValueForByte(Field field) throws Exception {

        checkField(field);

        IFieldTrameType  fieldTrame = (IFieldTrameType) getField(field);
        return fieldTrame.asBytes();
    }

    protected void logBytes(byte[] data) {

        if (Logger.getLogger("").getLevel() != Level.OFF && Logger.getLogger("trames").getLevel() != Level.OFF) {
            Logger.getLogger("trames").finest(ByteBufferLogger.toString(data));
        }
    }

    protected void setInformed(boolean informed) {
        this.informed = informed;
    }

    /**
     * When instanciate is true, the getter lookup is skipped and the field is read directly.
     * Initialisation uses this mode so it does not go through the accessors. In both modes a null
     * field is created with the no-argument constructor of its type.
     */
    private AbstractFieldTrame getField(Field f, boolean instanciate) {

        AbstractFieldTrame retour = null;
        Exception error = null;

        initializeIfNeeded();

        String fieldName = f.getName();
        String methodName = fieldName.substring(0, 1).toUpperCase() + f.getName().substring(1);

        if (!instanciate) {
            CacheFields cacheField = getCacheField();

            Member m = cacheField != null ? cacheField.getter.get(f) : null;

            Method method = m instanceof UndefinedMethod ? null : (Method) m;
            boolean searchMethod = true;

            // The getter is resolved once: first getX, and then isX for BooleanField types. Like
            // setters, a getter is only honoured when it is declared on the concrete class itself.
            if (method == null && m == null) {

                m = null;

                try {
                    method = this.getClass().getMethod("get" + methodName);
                    m = method;
                } catch (Exception ignore) {
                }

                if (m == null && BooleanField.class.isAssignableFrom(f.getType())) {

                    method = null;

                    try {
                        method = this.getClass().getMethod("is" + methodName);
                        m = method;
                    } catch (Exception ignore) {
                    }
                }

            } else {
                searchMethod = false;
            }

            AbstractFieldTrame valueByMethode = null;

            if (method != null) {
                if (method.getDeclaringClass().equals(this.getClass())) {
                    try {
                        valueByMethode = (AbstractFieldTrame) method.invoke(this);
                    } catch (Exception ex) {
                        method = null;
                    }
                } else {
                    method = null;
                }
            }

            // If the class has no cache entry yet, only the getter's result is used and the field
            // is not read directly, so the result may be null and trigger a new instance.
            if (cacheField != null) {

                if (method == null) {

                    if (searchMethod) {
                        cacheField.getter.put(f, UNDEFINED_METHOD);
                    }

                    try {
                        if (!f.isAccessible()) {
                            f.setAccessible(true);
                        }
                    } catch (Exception ignore) {
                    }

                    try {
                        retour = (AbstractFieldTrame) f.get(this);
                    } catch (Exception ex) {
                        error = ex;
                    }
                } else {
                    if (searchMethod) {
                        cacheField.getter.put(f, method);
                    }
                    retour = valueByMethode;
                }
            } else {
                retour = valueByMethode;
            }
        } else {
            try {
                retour = (AbstractFieldTrame) f.get(this);
            } catch (Exception ex) {
                error = ex;
            }
        }

        if (retour == null) {

            try {
                retour = (AbstractFieldTrame) f.getType().newInstance();

                // A newly created version field of a multi-version message starts at the highest
                // known version. Example: versions [0, 2] make it start at 2.
                if (f.getName().equals(versionFieldName) && hasMultiVersion() && retour.getValue() instanceof Byte) {
                    retour.addChangeListener(versionChangeListener);
                    byte lastVersion = (byte) 0;

                    retour.setValue(versions != null && versions.size() > 0 ? (byte) versions.get(versions.size() - 1).byteValue() : lastVersion);
                }

                this.setFieldValue(f, retour);

            } catch (java.lang.InstantiationException ee) {
                Logger.getLogger("trames").log(Level.FINE, "**** Erreur d''''instanciation de champ :{0}", f.getName());
            } catch (Exception ex) {
                Logger.getLogger("trames").log(Level.SEVERE, f.getName(), ex);
            }
        } else {
            // Each call adds the version listener again when the existing field is returned.
            if (f.getName().equals(versionFieldName) && retour.getValue() instanceof Byte) {
                retour.addChangeListener(versionChangeListener);
            }
        }

        return retour;
    }

    /**
     * Builds annotedFields from the fields whose annotation is enabled. On first use for a class
     * it also fills the shared cache. A negative version means "derive it from the cache or from
     * the version field".
     */
    private void initAnnotedFields(int version) {

        CacheFields cacheField;
        // Read under the lock that fills the entry, so a class's entry is only seen once filled.
        synchronized (CACHE_ANNOTED_FIELDS) {
            cacheField = getCacheField();
        }
        List<Field> annotedFies = new ArrayList<>();

        if (cacheField == null) {

            cacheField = new CacheFields();

            //Ajout des champ uniquement sur cette classe
            synchronized (CACHE_ANNOTED_FIELDS) {
                cacheField.clear();
                this.appendCacheField(cacheField);

                versions = cacheField.versions;

                for (Field field : ListAnnotation.getFromField(getClass(), TrameField.class)) {

                    // Annotated fields whose type is not an AbstractFieldTrame are skipped and
                    // never serialised.
                    if (!AbstractFieldTrame.class.isAssignableFrom(field.getType())) {
                        continue;
                    }

                    TrameField annotation = field.getAnnotation(TrameField.class);

                    if (annotation != null) {

                        try {
                            cacheField.fields.add(field);

                            if (annotation.enabled()) {
                                annotedFies.add(field);
                            }
                            if (annotation.isVersionField()) {
                                this.versionFieldName = field.getName();
                                cacheField.versionFieldName = this.versionFieldName;
                            }

                            if (!(versions.contains(annotation.enableFromVersion()))) {
                                versions.add(annotation.enableFromVersion());
                            }

                            // 255 is the default upper bound and is not recorded as a version
                            // boundary.
                            if (annotation.enableUntilVersion() < 255 && !(versions.contains(annotation.enableUntilVersion()))) {
                                versions.add(annotation.enableUntilVersion());
                            }

                            getField(field, true);
                            hasByteBufferOrArray = hasByteBufferOrArray || IFieldLengthUpdatable.class.isAssignableFrom(field.getType());

                        } catch (IllegalArgumentException ex) {
                            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
                        }
                    }
                }

                // Example: boundaries collected as [2, 0, 5] end up stored as [0, 2, 5].
                // hasMultiVersion and the default value of the version field rely on this
                // ascending order.
                Integer[] arrVersions = new Integer[versions.size()];

                List<Integer> list = Arrays.asList(versions.toArray(arrVersions));
                Collections.sort(list);

                versions.clear();
                versions.addAll(list);
            }

        } else {

            versions = cacheField.versions;
            versionFieldName = cacheField.versionFieldName;

            for (Field field : cacheField.fields) {

                try {
                    TrameField annotation = field.getAnnotation(TrameField.class);

                    if (annotation != null) {
                        try {
                            if (annotation.enabled()) {
                                annotedFies.add(field);

                            }
                        } catch (IllegalArgumentException ex) {
                            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
                        }
                    }

                    getField(field, true);
                    hasByteBufferOrArray = hasByteBufferOrArray || IFieldLengthUpdatable.class.isAssignableFrom(field.getType());

                } catch (IllegalArgumentException ex) {
                    Logger.getLogger("trames").log(Level.SEVERE, null, ex);
                }
            }

            if (version < 0) {
                version = cacheField.cacheVersion;
            }

        }

        annotedFields = new Field[annotedFies.size()];
        annotedFies.toArray(annotedFields);

        if (version < 0) {
            version = this.getActiveVersion();
        }

        // Each versionable field is told the version in effect, so its length and encoding match
        // it.
        for (Field field : annotedFields) {
            AbstractFieldTrame fieldTrame = getField(field, true);

            if (fieldTrame instanceof IVersionable) {
                ((IVersionable) fieldTrame).setVersion(version);
            }
        }

    }

    private void initAnnotedFields() {
        initAnnotedFields(-1);
    }

    public void setInternalVersion(String e) {
        if (e != null) {
            try {
                this.setInternalVersion(Integer.valueOf(e));
            } catch (NumberFormatException ex) {
                Logger.getLogger("trames").log(Level.FINEST, "setInternalVersion({0}) ???", e);
            }
        }
    }

    /**
     * The field set is rebuilt from the enabled flags only. Version ranges are still checked per
     * call through fieldEnabledInVersion.
     */
    public void setInternalVersion(Integer e) {

        initializeIfNeeded();

        if (e != null) {

            List<Field> annotedFies = new ArrayList<>();

            for (Field field : getFields()) {
                AbstractFieldTrame fieldTrame = getField(field, true);

                if (fieldTrame instanceof IVersionable) {
                    ((IVersionable) fieldTrame).setVersion(e);
                }

                TrameField annotation = field.getAnnotation(TrameField.class);
                if (annotation != null) {
                    try {
                        if (annotation.enabled()) {
                            annotedFies.add(field);
                        }
                    } catch (IllegalArgumentException ex) {
                        Logger.getLogger("trames").log(Level.SEVERE, null, ex);
                    }
                }

            }

            annotedFields = new Field[annotedFies.size()];
            annotedFies.toArray(annotedFields);
        }

    }

    /**
     * The flag is set before the work begins, so the many methods that call back into this one do
     * not start initialisation again. The version listener stays muted throughout, so creating the
     * version field does not call setInternalVersion.
     */
    private void initializeIfNeeded() {
        if (!initialized) {

            try {
                versionChangeListenerDisabled = true;

                initialized = true;
                initAnnotedFields();
                init();
                reset();

            } finally {
                versionChangeListenerDisabled = false;
            }
        }
    }

    protected void init() {
    }

    /**
     * Counts the set bits of data from bit from to bit to, both included. Example: data 0b1011
     * with bits 0 to 3 gives 3.
     */
    protected byte getBitSetCount(int data, int from, int to) {

        byte result = 0;

        for (int bit = from; bit <= to; bit++) {
            if ((data & (1 << bit)) != 0) {
                result++;
            }
        }

        return result;
    }
}
