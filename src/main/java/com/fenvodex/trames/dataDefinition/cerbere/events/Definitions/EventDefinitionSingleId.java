/*
 * Event payload of one short field, one byte field and one hexadecimal string field built with 7;
 * Vigik and Zone payloads start with the same three fields.
 */
package com.fenvodex.trames.dataDefinition.cerbere.events.Definitions;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Information de l'id
 */
public class EventDefinitionSingleId implements EventDefinition {

    public ShortField pi = new ShortField();

    public ByteField type = new ByteField();

    public HexaStringField ti = new HexaStringField(7);

}
