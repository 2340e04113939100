/*
 * Describes a fixed variant of panel message 6930 that shares its type number with
 * DataAddUpdPlatine but has no version gating and no change listener.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(value = 6930)
public class DataAddUpdPlatineBibus extends AbstractDataDefinition {

    @TrameField
    public ByteField logicNum;
    @TrameField
    public ByteField logicNumDoor;
    @TrameField
    public ByteField displayType;
    @TrameField
    public ByteField busyTime;
    @TrameField
    public ByteField displayTime;
    @TrameField
    public ByteField ringTime;
    @TrameField
    public ByteField commTime;
    @TrameField
    public StringField name = new StringField(16);
    @TrameField
    public BooleanField primary;
    /**
     * type is a plain byte starting at 0x14, not a TypePlatine, and 0x14 matches none of that
     * enum's codes.
     */
    @TrameField
    public ByteField type = new ByteField(0x14);
    @TrameField
    public ArrayByteField secondAssoc = new ArrayByteField(49);
    /**
     * message is 45 characters here, against 49 in DataAddUpdPlatine, and is followed by the
     * 3-character numBibus; both use the ZERO option.
     */
    @TrameField
    public StringField message = new StringField(45, new StringField.StringOption[]{StringField.StringOption.ZERO});
    @TrameField
    public StringField numBibus = new StringField(3, new StringField.StringOption[]{StringField.StringOption.ZERO});
    @TrameField
    @TrameFieldDisplay(visible=false)
    public StringField complet = new StringField(15);
}
