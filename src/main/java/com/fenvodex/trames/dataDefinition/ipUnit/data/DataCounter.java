/*
 * Declares a counter record: integrity and number bytes, a bit-set config of counter options,
 * three 16-bit values (initial, minimum, maximum), one reserved byte and eight reflex-unit bytes.
 * An instance initializer marks each new counter as USED.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataCounter extends AbstractDataPassan
{
    @TrameField
    public ByteField integrity = new ByteField();
    
    @TrameField
    public ByteField    number = new ByteField();
    
    @TrameField
    public BitsEnumField<EnumConfigCounter>    config = new BitsEnumField<>();
    
    @TrameField
    public ShortField    initValue = new ShortField();
    
    @TrameField
    public ShortField    minValue = new ShortField();
    
    /**
     * The defaults give the counter the full unsigned 16-bit range: minValue 0 (the no-argument
     * ShortField) to maxValue 0xFFFF (65535).
     */
    @TrameField
    public ShortField    maxValue = new ShortField(0xFFFF);
    
    @TrameField
    public ByteField    rfu = new ByteField(0xFF);
    
    /**
     * The eight reflexUnit elements use a template ByteField of 0, unlike the reserved blocks
     * elsewhere, which use 0xFF.
     */
    @TrameField
    public ArrayField<ByteField> reflexUnit = new ArrayField<>(new ByteField(0), 8, false);
    
    
    {
        // Java runs this block after the field initializers declared above it, so config already
        // exists here. As a result, every DataCounter starts with USED set in config.
        config.setEnumValue(EnumConfigCounter.USED);
    }
    
    
    /**
     * The constant order gives USED, CONF_VAL_MAX and CONF_VAL_MIN ordinals 0, 1 and 2. Reordering
     * the constants changes which config entry each one refers to.
     */
    public enum    EnumConfigCounter
    {
        USED,
        CONF_VAL_MAX,
        CONF_VAL_MIN
    }
}
