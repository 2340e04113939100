/*
 * Request for message type 6928 that deletes one resident's message on the card. It holds a hidden
 * type byte, a hidden block of 74 bytes and a visible four-byte keycode. DataRazMessageResidents
 * uses the same message type.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

/**
 * Suppression du message d'un résident sur la carte
 * <p/>
 * Requete
 */
@TrameMessageType(6928)
public class DataDelMessageResident extends AbstractDataDefinition {

    /**
     * Fixed type byte 0x12, hidden from display; DataRazMessageResidents starts with the same
     * value.
     */
    @TrameField
    @TrameFieldDisplay(visible = false)
    public ByteField msgType = new ByteField(0x12);

    /**
     * 74 hidden bytes followed by the 4-byte keycode give 78 bytes after msgType. That is the same
     * length as the dataRaz block in DataRazMessageResidents.
     */
    @TrameField
    @TrameFieldDisplay(visible = false)
    public ArrayByteField dataRaz = new ArrayByteField(74, false);

    @TrameField
    public HexaStringField keycode = new HexaStringField(4);

}
