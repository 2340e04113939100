/*
 * Door access block made of six door/reader entries, an affected period, four zone numbers
 * defaulting to 0xFFFF and sixty-six reserved bytes filled with 0xFF, all held in fixed-size
 * arrays.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

public class DataAccessProfilDoor extends AbstractDataPassan {

    @TrameField
    public ArrayField<ObjectField<DataAccessProfilDoorReader>> doorsReaders = new ArrayField<ObjectField<DataAccessProfilDoorReader>>(new ObjectField<DataAccessProfilDoorReader>(new DataAccessProfilDoorReader()), 6, false);

    @TrameField
    public UIntegerField affectedPeriod = new UIntegerField();

    @TrameField
    public ArrayField<ShortField> zonesNumber = new ArrayField<ShortField>(new ShortField(0xFFFF), 4, false);

    @TrameField
    public ArrayField<ByteField> rfu = new ArrayField<ByteField>(new ByteField(0xFF), 66, false);
}
