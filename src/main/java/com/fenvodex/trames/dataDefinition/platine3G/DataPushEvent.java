/*
 * Defines request message type 18212. Its only added field is an ObjectField holding an EventInfo,
 * created with a new instance rather than left null.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.interface_sarah.structure.EventInfo;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(value = 18212, lastUpdate = "2015-04-17", orderedFields = true)
public class DataPushEvent extends DataDefinitionPlatine3G {

	@TrameField(order = 100)
	public ObjectField<EventInfo> event = new ObjectField<EventInfo>(new EventInfo());
}
