package com.fenvodex.trames.dataDefinition.RS485;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Réponse 0xFFA3 à la lecture / écriture de l'IDN RS485 d'un appareil.
 */
@TrameMessageType(0xFFA3)
public class DataGetOrSetIdnAnswer extends DataDefinitionAnswer
{
    /**
     * Starts at 0xFF until the answer's bytes are read into it.
     */
    @TrameField
    public ByteField returnCode = new ByteField((byte)0xFF);

    @TrameField(isVersionField = true)
    public ByteField version;

    /**
     * Vrai si l'IDN a été écrit, faux s'il a seulement été lu.
     */
    @TrameField
    public BooleanField setIdn = new BooleanField(false);

    /**
     * Identifiant sur la liaison, de 0 à 1023 (voir RS485RouteAddress).
     */
    @TrameField
    public ShortField idn;

    @TrameField
    public ByteField num485;

    /**
     * Hidden from display but still a TrameField, so its byte keeps its place in the frame.
     */
    @TrameField
    @TrameFieldDisplay(visible = false)
    public ByteField rfu;
}
