/*
 * Answer to the relay cycle request, holding a version byte, one IntegerField counter per door
 * from door 1 to door 4, a hidden reserved integer and an error code.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IntegerField;

//Réponse à : Demande de lecture/RAZ des cycles des relais

@TrameMessageType(value = 0x1B3F, lastUpdate = "2010-12-14")
public class DataReadOrResetCycleRelayAnswer extends DataDefinitionAnswer
{

	@TrameField
	public ByteField version;

	@TrameField
	public IntegerField cycleRelayDoor1;

	@TrameField
	public IntegerField cycleRelayDoor2;

	@TrameField
	public IntegerField cycleRelayDoor3;

	@TrameField
	public IntegerField cycleRelayDoor4;

	@TrameField
	@TrameFieldDisplay(visible = false)
	public IntegerField rfu;

	/**
	 * Declared last, so it comes after the counters; it has no initial value, whereas other
	 * answers in this package start their return code at 0xFF.
	 */
	@TrameField
	public ByteField errorCode;

}
