/*
 * Event payload for an idn read: a short idnZero field followed by an integer userId field.
 */
package com.fenvodex.trames.dataDefinition.cerbere.events.Definitions;

import com.fenvodex.trames.fieldsTypes.IntegerField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Information de lecture d'un idn
 */
public class EventDefinitionIdn0UserId implements EventDefinition {

    public ShortField idnZero = new ShortField();

    public IntegerField userId = new IntegerField();

}
