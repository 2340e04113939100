/*
 * Request frame of type 0x1B24 asking for events, made of a short offset followed by a byte count;
 * both fields stay null until assigned.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(0x1B24)
public class DataReadEvents extends AbstractDataDefinition
{
	@TrameField
	public ShortField offset;

	@TrameField
	public ByteField countEvent;

}
