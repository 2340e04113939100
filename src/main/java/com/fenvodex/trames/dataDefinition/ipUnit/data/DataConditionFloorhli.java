/*
 * Declares a condition record whose fields are public field objects marked @TrameField: a unit
 * number, a number, an index and a state. These are followed by a block of reserved bytes.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

public class DataConditionFloorhli extends AbstractDataPassan
{
    @TrameField
    public ByteField    numUnit = new ByteField();
    
    @TrameField
    public ByteField    number = new ByteField();
    
    @TrameField
    public ByteField    index = new ByteField();
    
    @TrameField
    public EnumField<EnumConditionState>    state = new EnumField<>(EnumConditionState.INACTIVE);
    
    @TrameField
    public ArrayField<ByteField>    rfu = new ArrayField<>(new ByteField(0xFF), 12, false);
}
