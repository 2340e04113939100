/*
 * Event payload for an id read tied to a zone: the three leading fields of EventDefinitionSingleId
 * followed by a short zoneId field.
 */
package com.fenvodex.trames.dataDefinition.cerbere.events.Definitions;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Information d'une lecture id + zone
 */
public class EventDefinitionZone implements EventDefinition {

    public ShortField pi = new ShortField();

    public ByteField type = new ByteField();

    public HexaStringField ti = new HexaStringField(7);

    public ShortField zoneId = new ShortField();

}
