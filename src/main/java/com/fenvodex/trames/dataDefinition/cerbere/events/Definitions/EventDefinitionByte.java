/*
 * Event payload made of one byte field, a single-value EventDefinition variant.
 */
package com.fenvodex.trames.dataDefinition.cerbere.events.Definitions;

import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Information d'un numero
 */
public class EventDefinitionByte implements EventDefinition {

    public ByteField num = new ByteField();

}
