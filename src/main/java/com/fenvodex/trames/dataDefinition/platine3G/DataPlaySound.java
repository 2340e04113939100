/*
 * Defines request message type 18222, carrying two single-byte fields, speakTone and then soundId,
 * after the common request fields.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 18222, lastUpdate = "2015-12-11", orderedFields = true)
public class DataPlaySound extends DataDefinitionPlatine3G {

	@TrameField(order = 100)
	public ByteField speakTone = new ByteField();

	@TrameField(order = 110)
	public ByteField soundId = new ByteField();
}
