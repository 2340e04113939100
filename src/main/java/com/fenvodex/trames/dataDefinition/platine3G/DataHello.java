/*
 * Request definition carrying a single UIntegerField named ind at order 100; the constructor also
 * disables the inherited target field.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

/**
 * Implements trame definition of the command 0x4702 - Hello
 *
 */
@TrameMessageType(value = 0x4702, lastUpdate = "2015-04-16", orderedFields = true)
public class DataHello extends DataDefinitionPlatine3G {
	@TrameField(order = 100)
	public UIntegerField ind;
	
	public DataHello() {
		ind = new UIntegerField();
		
		disableField("target");
	}
}
