package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;

/**
 * Skip call
 */
@TrameMessageType(value = 0x4712, orderedFields = true, lastUpdate = "2015-04-16")
public class DataSkipCall extends DataDefinitionPlatine3G {

}
