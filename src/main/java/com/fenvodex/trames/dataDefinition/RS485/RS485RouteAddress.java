package com.fenvodex.trames.dataDefinition.RS485;

import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Addresse RS485 pour un routage
 */
public class RS485RouteAddress extends ShortField {

    // Identifiant RS485 en broadcast
    public static final int IDN_BROADCAST = 1023;

    // Identifiant RS485 en broadcast dont aucune données ne seront traitées en réponse
    public static final int IDN_BROADCAST_WITHOUT_ANSWER = 1022;

    /**
     * The managed flag is bit 15 (0x8000) of the encoded value.
     */
    private boolean managed = false; // Si faux c'est un simple routage de trame
    /**
     * The error flag is bit 14 (0x4000).
     */
    private boolean error = false;

    private RS485Level level = RS485Level.LVL0;
    /**
     * The valid range is 0 to 1023, which is 10 bits. 1022 and 1023 are reserved for the broadcast
     * constants.
     */
    private int idn = 0; // Identifiant de l'appareil sur la liaison

    /**
     * Niveau de routage RS485
     */
    public enum RS485Level {
        LVL0, LVL1, LVL2, LVL3
    };

    public RS485RouteAddress() {

    }

    public RS485RouteAddress(RS485Level level, int idn) throws Exception {
        this();

        setLevel(level);
        setIdn(idn);
    }

    /**
     *
     * @param level
     * @param idn
     * @param managed Force l'application ou non du routage
     */
    public RS485RouteAddress(RS485Level level, int idn, boolean managed) throws Exception {
        this(level, idn);

        setManaged(managed);
    }

    /**
     * Construit l'adresse à partir de sa valeur brute
     */
    public RS485RouteAddress(int value) throws Exception {
        this();

        setValue((short)value);
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;

        updateValue();
    }

    public int getIdn() {
        return idn;
    }

    public void setIdn(int idn) throws Exception {
        if (idn < 0 || idn > 1023) {
            throw new Exception("ID_N incorrect (" + idn + ")");
        }

        this.idn = idn;

        updateValue();
    }

    public RS485Level getLevel() {
        return level;
    }

    public void setLevel(RS485Level level) {
        this.level = level;

        updateValue();
    }

    public boolean isManaged() {
        return managed;
    }

    public void setManaged(boolean managed) {
        this.managed = managed;

        updateValue();
    }

    @Override
    public Short getValue() {
        short value;

        // Layout: the idn fills bits 0-9 and the level starts at bit 11. For example, LVL2 with
        // idn 5 gives 5 + (2 << 11) = 0x1005.
        value = (short)(idn + (level.ordinal() << 11));

        if (error == true) {
            value += 0x4000;
        }

        if (managed) {
            // With managed set, the short wraps negative. For example, 0x8000 + 5 gives -32763.
            value += 0x8000;
        }

        return value;
    }

    @Override
    public void setValue(Short value) {
        int iValue = value;

        managed = (iValue & 0x8000) != 0;
        error = (iValue & 0x4000) != 0;
        
        RS485Level levels[] = RS485Level.values();
        
        for (RS485Level _level : levels) {
            // The mask 0x1C00 also includes bit 10, so a raw value with bit 10 set shifts to an
            // ordinal that does not match and the previous level is kept.
            if (_level.ordinal() == ((iValue & 0x1C00) >> 11)) {
                level = _level;
                break;
            }
        }

        idn = (short)(iValue & 0x03FF);
        
        super.setValue(value);
    }

    @Override
    public String toString() {
        return getLevel() + " " + getIdn() + " " + isManaged();
    }

    /**
     * Each setter re-encodes its fields so that the stored ShortField value matches them.
     */
    private void updateValue() {
        setValue(getValue()); // Force la mise à jour de la valeur
    }
    
}
