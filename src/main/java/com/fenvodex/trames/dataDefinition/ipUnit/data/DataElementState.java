/*
 * Declares the base element-state record: an element type from EnumRecordType and a 16-bit element
 * number, with a static getSize of 3. Subclasses append their own fields and declare their own
 * getSize as this size plus the bytes they add.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.ipUnit.EnumRecordType;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataElementState extends AbstractDataPassan
{
    /**
     * The method is static, so subclasses hide it rather than override it. Calling it through a
     * DataElementState reference or class always returns 3, whatever subclass is meant. The
     * constant is written by hand and is not derived from the fields.
     */
    public static int    getSize()
    {
        return 3;
    }
    
    @TrameField
    public EnumField<EnumRecordType>    type = new EnumField<>(EnumRecordType.UNIT);
    
    @TrameField
    public ShortField    number = new ShortField(0);
}
