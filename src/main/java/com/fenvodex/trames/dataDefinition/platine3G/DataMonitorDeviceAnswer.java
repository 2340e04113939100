/*
 * Defines answer message type 18221, which adds one unsigned integer field, monId, after the
 * common answer fields.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

@TrameMessageType(value = 18221, lastUpdate = "2015-12-07", orderedFields = true)
public class DataMonitorDeviceAnswer extends DataDefinitionPlatine3GAnswer {

	@TrameField(order = 100)
	public UIntegerField monId = new UIntegerField();
}
