/*
 * Event payload made of one short field named def, nothing else.
 */
package com.fenvodex.trames.dataDefinition.cerbere.events.Definitions;

import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Information d'un short
 */
public class EventDefinitionShort implements EventDefinition {

    public ShortField def = new ShortField();

}
