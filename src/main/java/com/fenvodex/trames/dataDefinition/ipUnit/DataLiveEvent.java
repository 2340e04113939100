/*
 * Message 19586 carrying one live event: version, a sendToPC byte, an optional 8-character hex
 * multicast field, a MAC address, an event increment and a DataEvent object. setData switches the
 * multicast field on or off from the payload length and only then lets the base class decode.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataEvent;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.MacField;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(value=19586,lastUpdate="2015-12-10")
public class DataLiveEvent extends AbstractDataDefinition{
	
	@TrameField
	public ByteField version;
	
	@TrameField
	public ByteField sendToPC;
	
	/**
	 * Disabled by default; setData enables it for each payload that is long enough.
	 */
	@TrameField(enabled = false)
	public HexaStringField multicast = new HexaStringField(8);
	
	@TrameField
	public MacField	macAddress = new MacField(false);

	@TrameField
	public ByteField incEvent  = new ByteField();

	@TrameField
	public ObjectField<DataEvent> event = new ObjectField(new DataEvent());
	
	/**
	 * Définition du paramètre multicast pour le retrocompatible et eviter les Index out of bounds
	 */
	@Override
	 public void setData(byte[] data) {
		
		// A payload of 30 bytes or more enables multicast, and 29 or fewer disables it. The choice
		// is made before super.setData so the base decoding sees the right set of fields.
		if(data.length > 29)
		{
			this.enableField("multicast");
		}
		else
		{
			this.disableField("multicast");
		}
		super.setData(data);
	}
}
