package com.fenvodex.trames.dataDefinition.cerbere.events.Definitions;

import com.fenvodex.trames.fieldsTypes.HexaStringField;

/**
 * Information d'un code hexadécimal sur 4 caractères
 */
public class EventDefinitionHexa4 implements EventDefinition {

    /**
     * Code held as a hex string sized 4.
     */
    public HexaStringField code = new HexaStringField(4);

}
