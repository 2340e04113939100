/*
 * Parameters for an input in DOOR_ANALOGIC_ANALOGIC mode, which InputParameter picks for that
 * mode. It has the same door fields as the other door modes, adds the wiring low and high levels,
 * and ends with one reserved byte instead of two.
 */
package com.fenvodex.trames.dataDefinition.moduleIP.structures;

import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.MacProdField;

/*
 * Mode d'entrée porte contact analogique/analogique (tensions)
 */
public class DoorContactAnaAnaMode
{
	public MacProdField vitwoAddress = new MacProdField();
	public ByteField doorId = new ByteField();
	public EnumField<EventContactType> manageWith = new EnumField<EventContactType>(EventContactType.class);
	/**
	 * All six level fields get 4 as the second constructor argument. The forced and open-too-long
	 * levels default to 0x9 and the others to 0.
	 */
	public ByteField levelWiringLow = new ByteField(0, 4);
	public ByteField levelWiringHigh = new ByteField(0, 4);
	public ByteField levelDoorOpen = new ByteField(0, 4);
	public ByteField levelDoorClose = new ByteField(0, 4);
	public ByteField levelDoorForced = new ByteField(0x9, 4);
	public ByteField levelDoorOpenTooLong = new ByteField(0x9, 4);
	public ByteField doorOpenTime = new ByteField(0x0F);
	public ByteField baseTime = new ByteField(0x1);
	@TrameFieldDisplay(visible = false)
	public ByteField rfu = new ByteField(0x01);
}
