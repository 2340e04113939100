/*
 * Event payload pairing a door identifier with a zone identifier, each held in a short field.
 */
package com.fenvodex.trames.dataDefinition.cerbere.events.Definitions;

import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Information d'une porte et d'une zone
 */
public class EventDefinitionDoorZone implements EventDefinition {

    public ShortField doorId = new ShortField();

    public ShortField zoneId = new ShortField();

}
