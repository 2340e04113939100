package com.fenvodex.trames.dataDefinition.cerbere.events.Definitions;

import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Information d'un evenement demande de quantité de presence
 */
public class EventDefinitionZoneQty implements EventDefinition {

    /**
     * Zone whose presence count is reported.
     */
    public ShortField zoneId = new ShortField();

    /**
     * Presence count for the zone.
     */
    public ShortField qte = new ShortField();

}
