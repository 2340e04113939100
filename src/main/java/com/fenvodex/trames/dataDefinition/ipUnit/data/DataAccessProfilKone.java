/*
 * Holds the same fields as DataAccessProfilFloor with the same sizes and defaults: a period, five
 * output time profile numbers, 87 step bytes and a reserved byte. It has no helpers to read or
 * write the step values.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

public class DataAccessProfilKone extends AbstractDataPassan {

    @TrameField
    public UIntegerField affectedPeriod = new UIntegerField();

    @TrameField
    public ArrayField<ShortField> timeProfilNumberOutput = new ArrayField<ShortField>(new ShortField(0xFFFF), 5, false);

    @TrameField
    public ArrayField<ByteField> stepConfig = new ArrayField<ByteField>(new ByteField(0), 87, false);

    @TrameField
    public ByteField rfu = new ByteField(0xFF);
}
