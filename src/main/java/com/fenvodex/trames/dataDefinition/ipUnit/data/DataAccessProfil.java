/*
 * Access profile record whose typeEvent byte packs the profile kind in bits 0-1 and a reflex flag
 * in bit 2, with type and usedByReflex as display copies of those bits. A listener on typeEvent
 * splits the byte into the two display fields, and listeners on those fields write their bits back
 * through setMaskValue. The changeInProgress flag stops each side from re-triggering the other.
 * Changing type also replaces dataAccess with a fresh block of the matching layout.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataAccessProfil extends AbstractDataPassan {

    public static enum EnumAccessProfilType {
        DOOR_ACCESS,
        FLOOR_ACCESS,
        KONE_ACCESS
    }

    @TrameField
    public ByteField integrity = new ByteField();

    @TrameField
    public ShortField number = new ShortField();

    /**
     * Starts at 0xFFFF rather than 0.
     */
    @TrameField
    public ShortField numberLink = new ShortField(0xFFFF);

    @TrameField
    @TrameFieldDisplay(visible = false)
    public ByteField typeEvent = new ByteField();

    /**
     * Not marked as a frame field; its value comes from typeEvent.
     */
    @TrameFieldDisplay(linkedField = "dataAccess")
    public EnumField<EnumAccessProfilType> type = new EnumField<EnumAccessProfilType>(EnumAccessProfilType.class);

    @TrameFieldDisplay
    public BooleanField usedByReflex = new BooleanField();

    @TrameField
    public ObjectField<AbstractDataPassan> dataAccess = new ObjectField<AbstractDataPassan>(new DataAccessProfilDoor());

    public DataAccessProfil() {
        typeEvent.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType obj, Object lastValue, Object newValue) {
                if (!changeInProgress) {
                    try {
                        changeInProgress = true;

                        // For typeEvent 0x05 the low bits give 1, so FLOOR_ACCESS, and bit 2 being
                        // set makes usedByReflex true; a low-bit value of 3 matches no constant
                        // and leaves type unchanged.
                        int typeEventValue = typeEvent.getValue() & 0x3;

                        if (typeEventValue == EnumAccessProfilType.DOOR_ACCESS.ordinal()) {
                            type.setValue(EnumAccessProfilType.DOOR_ACCESS);
                        }
                        if (typeEventValue == EnumAccessProfilType.FLOOR_ACCESS.ordinal()) {
                            type.setValue(EnumAccessProfilType.FLOOR_ACCESS);
                        }
                        if (typeEventValue == EnumAccessProfilType.KONE_ACCESS.ordinal()) {
                            type.setValue(EnumAccessProfilType.KONE_ACCESS);
                        }

                        if ((typeEvent.getValue() & 4) == 4) {
                            usedByReflex.setValue(true);
                        } else {
                            usedByReflex.setValue(false);
                        }

                    } finally {
                        changeInProgress = false;
                    }
                }
            }
        });

        type.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType obj, Object lastValue, Object newValue) {
                // Runs even while changeInProgress is set, so decoding typeEvent still swaps
                // dataAccess; the new block replaces the old one along with its contents.
                // FLOOR_ACCESS and KONE_ACCESS both get a DataAccessProfilFloor.
                if (type.getValue() == EnumAccessProfilType.DOOR_ACCESS) {
                    dataAccess = new ObjectField<AbstractDataPassan>(new DataAccessProfilDoor());
                }
                if (type.getValue() == EnumAccessProfilType.FLOOR_ACCESS) {
                    dataAccess = new ObjectField<AbstractDataPassan>(new DataAccessProfilFloor());
                }
                if (type.getValue() == EnumAccessProfilType.KONE_ACCESS) {
                    dataAccess = new ObjectField<AbstractDataPassan>(new DataAccessProfilFloor());
                }

                // Calcul la valeur
                setMaskValue(typeEvent, type.getValue().ordinal(), 8, 2, 0);
            }
        });

        usedByReflex.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType obj, Object lastValue, Object newValue) {
                int value = (usedByReflex.getValue()) ? 1 : 0;
                // Writes bit 2 alone, leaving the type bits in place.
                setMaskValue(typeEvent, value, 8, 1, 2);
            }
        });
    }
}
