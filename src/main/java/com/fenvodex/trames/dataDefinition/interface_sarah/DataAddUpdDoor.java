/*
 * Describes the add-or-update door message, type 6916, as annotated frame fields: door settings, a
 * 16-character name, a schedule of FrameDay entries and a day bit set.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.commun.EnumDays;
import com.fenvodex.trames.dataDefinition.interface_sarah.structure.FrameDay;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(value = 6916)
public class DataAddUpdDoor extends AbstractDataDefinition {

    @TrameField
    public ByteField doorId;
    /**
     * free exists only under enableUntilVersion = 0, while porteAux and tempoRelaisAux exist only
     * under enableFromVersion = 1.
     */
    @TrameField(enableUntilVersion = 0)
    public ShortField free;
    
    @TrameField(enableFromVersion = 1)
    public ByteField porteAux;
    
    @TrameField(enableFromVersion = 1)
    public ByteField tempoRelaisAux;
    
    @TrameField
    public ByteField tempo;
    @TrameField
    public ByteField access;
    @TrameField
    public StringField name = new StringField(16);
    /**
     * Seven FrameDay entries built from one prototype instance, giving a fixed-length array.
     */
    @TrameField
    public ArrayField<ObjectField<FrameDay>> hours = new ArrayField<ObjectField<FrameDay>>(
            new ObjectField<FrameDay>(new FrameDay()), 7
    );
    /**
     * Bit set over EnumDays starting at 0L, so no day bit is set until a caller sets one.
     */
    @TrameField
    public BitsEnumField<EnumDays> days = new BitsEnumField<EnumDays>(EnumDays.class, 0L);
}
