/*
 * Declares an output condition record: unit, peripheral and number bytes, an enum state defaulting
 * to INACTIVE, and 12 reserved bytes built from an 0xFF template. The nested enum lists the
 * constants the state field can take.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

public class DataConditionOutput extends AbstractDataPassan
{
    @TrameField
    public ByteField    numUnit = new ByteField();
    
    @TrameField
    public ByteField    numPeriph = new ByteField();
    
    @TrameField
    public ByteField    number = new ByteField();
    
    @TrameField
    public EnumField<EnumOuputState>    state = new EnumField<>(EnumOuputState.INACTIVE);
    
    @TrameField
    public ArrayField<ByteField>    rfu = new ArrayField<>(new ByteField(0xFF), 12, false);
    
    public enum EnumOuputState
    {
        INACTIVE,
        
        /**
         * RFU_1 and RFU_2 occupy ordinals 1 and 2, which puts ACTIVE at ordinal 3. Removing or
         * reordering them would change the ordinal of ACTIVE.
         */
        RFU_1,
        RFU_2,
        
        ACTIVE
    }
}
