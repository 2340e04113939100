/*
 * Event payload pairing a short idn1 field with a MacProdField, mirroring EventDefinitionMaceth
 * with a different second field type.
 */
package com.fenvodex.trames.dataDefinition.cerbere.events.Definitions;

import com.fenvodex.trames.fieldsTypes.MacProdField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Information de l'id 1 et macprod
 */
public class EventDefinitionMacprod implements EventDefinition {

    public ShortField idn1 = new ShortField();

    public MacProdField macprod = new MacProdField();

}
