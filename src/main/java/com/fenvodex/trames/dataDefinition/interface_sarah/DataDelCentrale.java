/*
 * Describes message 6926, which declares no fields of its own, only the type number.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameMessageType;

@TrameMessageType(value = 6926)
public class DataDelCentrale extends AbstractDataDefinition {
	
}
