/*
 * Declares a condition record holding five slots, each a type byte followed by a 16-bit number,
 * ending in one reserved byte. The TYPE_ constants give the codes that a slot's type byte holds.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataConditionPerson extends AbstractDataPassan
{
    /**
     * These codes are meant for the type0 to type4 bytes. TYPE_NONE (0) is the default of every
     * slot, and the other three codes run 1 to 3.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_PERSON = 1;
    public static final int TYPE_ACCESSPROFIL = 2;
    public static final int TYPE_LISTTI = 3;
    
    @TrameField
    public ByteField    type0 = new ByteField(TYPE_NONE);

    /**
     * Every numberN defaults to 65535, the all-ones 16-bit value (0xFFFF), and is paired with the
     * typeN field declared just before it.
     */
    @TrameField
    public ShortField    number0 = new ShortField(65535);
    
    @TrameField
    public ByteField    type1 = new ByteField(TYPE_NONE);
    
    @TrameField
    public ShortField    number1 = new ShortField(65535);
    
    @TrameField
    public ByteField    type2 = new ByteField(TYPE_NONE);

    @TrameField
    public ShortField    number2 = new ShortField(65535);
    
    @TrameField
    public ByteField    type3 = new ByteField(TYPE_NONE);

    @TrameField
    public ShortField    number3 = new ShortField(65535);
    
    @TrameField
    public ByteField    type4 = new ByteField(TYPE_NONE);

    @TrameField
    public ShortField    number4 = new ShortField(65535);
    
    /**
     * A single reserved element with an 0xFF template pads the record after the five type/number
     * pairs.
     */
    @TrameField
    public ArrayField<ByteField>    rfu = new ArrayField<>(new ByteField(0xFF), 1, false);
}
