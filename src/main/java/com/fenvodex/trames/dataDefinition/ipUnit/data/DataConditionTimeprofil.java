/*
 * Declares a time-profile condition record: a profile number, an affectedPeriod held in a
 * UIntegerField, a four-way enum state, and 10 reserved bytes with 0xFF filler.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

public class DataConditionTimeprofil extends AbstractDataPassan
{
    @TrameField
    public ByteField    number = new ByteField();
    
    @TrameField
    public UIntegerField    affectedPeriod = new UIntegerField();
    
    /**
     * The state defaults to AUTHORIZED, the first constant (ordinal 0). The declaration order of
     * the nested enum fixes the ordinals 0 to 3 for AUTHORIZED, FORBIDDEN, RISINGEDGE and
     * FALLINGEDGE.
     */
    @TrameField
    public EnumField<EnumTimeprofilState>    state = new EnumField<>(EnumTimeprofilState.AUTHORIZED);
    
    /**
     * Only 10 reserved elements follow here, fewer than the 12 in the other condition records,
     * because the record already carries a wider affectedPeriod field.
     */
    @TrameField
    public ArrayField<ByteField>    rfu = new ArrayField<>(new ByteField(0xFF), 10, false);
    
    public enum EnumTimeprofilState
    {
        AUTHORIZED,
        FORBIDDEN,
        RISINGEDGE,
        FALLINGEDGE
    }

}
