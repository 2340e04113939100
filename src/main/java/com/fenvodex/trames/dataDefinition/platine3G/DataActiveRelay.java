/*
 * Request definition for one message type that adds a single BitSetField, relayNum, after the
 * inherited fields; its order value of 100 fixes its place in the ordered layout.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;
import com.fenvodex.trames.fieldsTypes.BitSetField;

/**
 * Implements trame definition of the command 0x4722 - Active relay
 *
 */
@TrameMessageType(value = 0x4722, lastUpdate = "2015-04-17", orderedFields = true)
public class DataActiveRelay extends DataDefinitionPlatine3G {
	@TrameField(order = 100)
	public BitSetField relayNum;
	
	public DataActiveRelay() {
		relayNum = new BitSetField(8, false);
	}
}
