/*
 * Event payload carrying a file name in one string field built with 12.
 */
package com.fenvodex.trames.dataDefinition.cerbere.events.Definitions;

import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Information du nom d'un fichier
 */
public class EventDefinitionFilename implements EventDefinition {

    public StringField filename = new StringField(12);

}
