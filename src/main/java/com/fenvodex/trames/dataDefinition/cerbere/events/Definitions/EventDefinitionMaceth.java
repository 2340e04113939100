/*
 * Event payload pairing a short idn1 field with a MacField; EventDefinitionMacprod has the same
 * shape.
 */
package com.fenvodex.trames.dataDefinition.cerbere.events.Definitions;

import com.fenvodex.trames.fieldsTypes.MacField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Information mac
 */
public class EventDefinitionMaceth implements EventDefinition {

    public ShortField idn1 = new ShortField();

    public MacField maceth = new MacField();

}
