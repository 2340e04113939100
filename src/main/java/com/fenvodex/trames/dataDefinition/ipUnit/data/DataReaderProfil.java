/*
 * Lays out a reader profile record as @TrameField members: four single bytes followed by an array
 * of DataReaderProfilBehavior entries, with no listeners or constructor logic.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ObjectField;

public class DataReaderProfil extends AbstractDataPassan {

    @TrameField
    public ByteField integrity = new ByteField();

    @TrameField
    public ByteField number = new ByteField();

    @TrameField
    public ByteField numberPC = new ByteField();

    @TrameField
    public ByteField rfu = new ByteField();

    /**
     * Sixteen entries, built from a DataReaderProfilBehavior instance wrapped in an ObjectField
     * rather than from a class.
     */
    @TrameField
    public ArrayField<ObjectField<DataReaderProfilBehavior>> profilBehavior = new ArrayField<>(new ObjectField<>(new DataReaderProfilBehavior()), 16, false);

}
