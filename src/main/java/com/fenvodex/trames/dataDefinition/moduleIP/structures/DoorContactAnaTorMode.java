/*
 * Parameters for an input in DOOR_ANALOGIC_TOR mode, which InputParameter picks for that mode. Its
 * fields and defaults are the same as DoorContactMode, field for field, with no wiring levels.
 */
package com.fenvodex.trames.dataDefinition.moduleIP.structures;

import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.MacProdField;

/*
 * Mode d'entrée porte contact analogique/tor
 */
public class DoorContactAnaTorMode
{
	public MacProdField vitwoAddress = new MacProdField();
	public ByteField doorId = new ByteField();
	/**
	 * Gives the contact type, NO or NF, from EventContactType.
	 */
	public EnumField<EventContactType> manageWith = new EnumField<EventContactType>(EventContactType.class);
	public ByteField levelDoorOpen = new ByteField(0, 4);
	public ByteField levelDoorClose = new ByteField(0, 4);
	public ByteField levelDoorForced = new ByteField(0x9, 4);
	public ByteField levelDoorOpenTooLong = new ByteField(0x9, 4);
	public ByteField doorOpenTime = new ByteField(0x0F);
	public ByteField baseTime = new ByteField(0x1);
	/**
	 * Two reserved bytes, hidden from display.
	 */
	@TrameFieldDisplay(visible = false)
	public ArrayByteField rfu = new ArrayByteField(2);
}
