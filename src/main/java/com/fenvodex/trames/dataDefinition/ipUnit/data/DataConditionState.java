/*
 * Declares a two-state condition record: unit and number bytes, an INACTIVE/ACTIVE enum state, and
 * a 13-element reserved block with 0xFF filler.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

public class DataConditionState extends AbstractDataPassan
{
    @TrameField
    public ByteField    numUnit = new ByteField();
    
    @TrameField
    public ByteField    number = new ByteField();
    
    @TrameField
    public EnumField<EnumState>    state = new EnumField<>(EnumState.INACTIVE);
    
    /**
     * This block holds 13 elements, one more than the 12 in DataConditionFloorhli, which has one
     * extra byte field (index) ahead of its reserved block.
     */
    @TrameField
    public ArrayField<ByteField>    rfu = new ArrayField<>(new ByteField(0xFF), 13, false);
    
    public enum EnumState
    {
        INACTIVE,
        ACTIVE
    }
}
