package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameMessageType;

/**
 * Demande de réinitialisation de la centrale
 *
 */
@TrameMessageType(0x1B1C)
public class DataRebootCentrale extends AbstractDataDefinition
{
}
