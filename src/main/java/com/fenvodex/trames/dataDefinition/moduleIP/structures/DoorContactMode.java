/*
 * Parameters for an input in DOOR_CONTACT mode, which InputParameter picks for that mode. It holds
 * the door address and id, the contact type, four levels, the open time and a base time, then two
 * hidden reserved bytes.
 */
package com.fenvodex.trames.dataDefinition.moduleIP.structures;

import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.MacProdField;

/*
 * Porte contact calibré analogique /Porte contact tor cablée On / normalement Open
 */
public class DoorContactMode
{
	public MacProdField vitwoAddress = new MacProdField();
	public ByteField doorId = new ByteField();
	public EnumField<EventContactType> manageWith = new EnumField<EventContactType>(EventContactType.class);
	public ByteField levelDoorOpen = new ByteField(0, 4);
	public ByteField levelDoorClose = new ByteField(0, 4);
	/**
	 * The forced and open-too-long levels default to 0x09, and the open and close levels default
	 * to 0.
	 */
	public ByteField levelDoorForced = new ByteField(0x09, 4);
	public ByteField levelDoorOpenTooLong = new ByteField(0x09, 4);
	public ByteField doorOpenTime = new ByteField(0x0F);
	public ByteField baseTime = new ByteField(0x01);

	@TrameFieldDisplay(visible = false)
	public ArrayByteField rfu = new ArrayByteField(2);
}
