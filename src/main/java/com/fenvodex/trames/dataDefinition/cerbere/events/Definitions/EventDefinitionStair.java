package com.fenvodex.trames.dataDefinition.cerbere.events.Definitions;

import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Information d'un code d'appel, d'un numéro d'escalier et d'une temporisation
 */
public class EventDefinitionStair implements EventDefinition {

    /**
     * Call code as a hex string sized 4, followed by two shorts.
     */
    public HexaStringField codeCall = new HexaStringField(4);

    public ShortField stairNum = new ShortField();

    /**
     * Delay value, the last field after the stair number.
     */
    public ShortField tempo = new ShortField();
}
