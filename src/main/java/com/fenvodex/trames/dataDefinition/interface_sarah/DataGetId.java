package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameMessageType;

/**
 * Identification de la carte
 * <p/>
 * Requete
 */
@TrameMessageType(7104)
public class DataGetId extends AbstractDataDefinition {
}
