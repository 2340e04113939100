/*
 * Request frame asking to read or reset the relay cycle counters of up to four doors, made of a
 * version byte, a hidden reserved short and a per-door bit selection.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

//Demande de lecture/RAZ des cycles des relais.

@TrameMessageType(value = 0x1B3E, lastUpdate = "2010-12-14")
public class DataReadOrResetCycleRelay extends AbstractDataDefinition
{

	/**
	 * The four constants line up with the four low bits set in 0x000F, the value passed to
	 * readOrUncheckForRAZ below.
	 */
	public enum Doors
	{
		DOOR_1, DOOR_2, DOOR_3, DOOR_4;
	}

	@TrameField
	public ByteField version;

	@TrameField
	@TrameFieldDisplay(visible = false)
	public ShortField rfu;

	/**
	 * 1: Raz 0 : Read
	 */
	@TrameField
	public BitsEnumField<Doors> readOrUncheckForRAZ = new BitsEnumField<Doors>(Doors.class, 0x000F);

}
