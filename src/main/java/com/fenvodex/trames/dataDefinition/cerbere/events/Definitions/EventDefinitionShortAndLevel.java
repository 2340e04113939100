/*
 * Event payload with the short def field of EventDefinitionShort plus a byte level field, declared
 * directly rather than inherited.
 */
package com.fenvodex.trames.dataDefinition.cerbere.events.Definitions;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Information d'un short et d'un level
 */
public class EventDefinitionShortAndLevel implements EventDefinition {

    public ShortField def = new ShortField();

    public ByteField level = new ByteField();

}
