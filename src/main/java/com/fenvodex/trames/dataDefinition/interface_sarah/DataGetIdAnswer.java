/*
 * Answer for message type 7105 that holds two MacProdField values, mac and macnodef, with the
 * second hidden from display. DataIdentifyIntSarahAnswer uses the same message type.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.MacProdField;

/**
 * Identification de la carte
 * <p/>
 * Réponse
 */
@TrameMessageType(7105)
public class DataGetIdAnswer extends DataDefinitionModuleIPAnswer {
    @TrameField
    public MacProdField mac;

    @TrameField
    @TrameFieldDisplay(visible = false)
    public MacProdField macnodef;
}
