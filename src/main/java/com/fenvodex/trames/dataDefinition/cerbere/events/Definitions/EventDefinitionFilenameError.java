package com.fenvodex.trames.dataDefinition.cerbere.events.Definitions;

import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Information du nom d'un fichier avec code d'erreur
 */
public class EventDefinitionFilenameError extends EventDefinitionFilename {

    /**
     * Adds an error code after the inherited file name; defaults to 255 when not set.
     */
    public ShortField errorCode = new ShortField((short)255);

}
