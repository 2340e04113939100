package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameMessageType;

/**
 * Verouille le port UART de la carte
 * <p/>
 * Requete
 */
@TrameMessageType(7108)
public class DataLockInterface extends AbstractDataDefinition {
}
