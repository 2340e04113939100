/*
 * Event payload with one leading short field followed by two groups, each a byte field and a
 * hexadecimal string field built with 7; EventDefinitionSingleId holds only one such group.
 */
package com.fenvodex.trames.dataDefinition.cerbere.events.Definitions;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Information de deux id
 */
public class EventDefinitionDoubleId implements EventDefinition {

    public ShortField pi = new ShortField();

    public ByteField type1 = new ByteField();

    public HexaStringField ti1 = new HexaStringField(7);

    public ByteField type2 = new ByteField();

    public HexaStringField ti2 = new HexaStringField(7);

}
