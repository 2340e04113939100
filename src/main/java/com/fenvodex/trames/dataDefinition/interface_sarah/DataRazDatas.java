/*
 * Request for message type 7118 that resets lock data. The groups to clear are chosen in the datas
 * mask of DataTypes values, sent between a version byte and 10 reserved bytes.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Remise à zéro des données de la serrure
 * <p/>
 * choisir les données à RAZ via le masque
 */
@TrameMessageType(7118)
public class DataRazDatas extends AbstractDataDefinition {

    /**
     * Eight mask choices; only RESIDENTS names a data group, and the other seven are reserved.
     */
    public enum DataTypes {
        RESIDENTS,
        RFU1,
        RFU2,
        RFU3,
        RFU4,
        RFU5,
        RFU6,
        RFU7
    }

    @TrameField
    public ByteField version;

    /**
     * RESIDENTS is selected by default, so an untouched request clears resident data.
     */
    @TrameField
    public BitsEnumField<DataTypes> datas = new BitsEnumField<>(new DataTypes[]{DataTypes.RESIDENTS});

    @TrameField
    public ArrayByteField rfu = new ArrayByteField(10);
}
