/*
 * Request for message type 6928, the same type as DataDelMessageResident, that clears resident
 * messages on the card. It sends type byte 0x12 followed by 78 bytes that the constructor sets to
 * -1 (0xFF).
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;

import java.util.Arrays;

/**
 * Supression de Message sur la carte
 * <p/>
 * Requete
 */
@TrameMessageType(6928)
public class DataRazMessageResidents extends AbstractDataDefinition {

    @TrameField
    @TrameFieldDisplay(visible = false)
    public ByteField msgType = new ByteField(0x12);

    @TrameField
    @TrameFieldDisplay(visible = false)
    public ArrayByteField dataRaz = new ArrayByteField(78, false);

    /**
     * Without this fill the block would not hold the 78 bytes of -1 that this request sends.
     */
    public DataRazMessageResidents() {
        byte datas[] = new byte[78];
        Arrays.fill(datas, (byte) -1);
        dataRaz.fromBytes(datas);
    }

}
