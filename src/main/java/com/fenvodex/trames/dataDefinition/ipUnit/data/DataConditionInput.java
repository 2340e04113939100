/*
 * Declares a condition record with four single-byte fields marked @TrameField (unit, peripheral,
 * number and state), followed by 12 reserved bytes.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;

public class DataConditionInput extends AbstractDataPassan
{
    @TrameField
    public ByteField    numUnit = new ByteField();
    
    @TrameField
    public ByteField    numPeriph = new ByteField();
    
    @TrameField
    public ByteField    number = new ByteField();
    
    /**
     * Here state is a plain ByteField rather than an EnumField as in the other condition records,
     * so it is set as a number and not as an enum constant.
     */
    @TrameField
    public ByteField    state = new ByteField();
    
    @TrameField
    public ArrayField<ByteField>    rfu = new ArrayField<>(new ByteField(0xFF), 12, false);
}
