/*
 * Request definition with no fields of its own; the constructor only disables the target field it
 * inherits from the base definition.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;

/**
 * Implements trame definition of the command 0x4726
 *
 */
@TrameMessageType(value = 0x4726, lastUpdate = "2015-04-17", orderedFields = true)
public class DataByeBye extends DataDefinitionPlatine3G {
	public DataByeBye() {
		disableField("target");
	}
}
