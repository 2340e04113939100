/*
 * Request message 19468 for network detection. It carries a version byte, the kind of detection
 * asked (IP unit state, database, all, RS485 unit or peripheral), an askNumber byte, and a MAC
 * filter that defaults to ffffffffffff.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.MacField;

@TrameMessageType(value=19468,lastUpdate="2016-10-17")
public class DataNetworkDetection extends AbstractDataDefinition{

	public static enum EnumType {
		IP_UNIT_STATE,
		IP_UNIT_STATE_BDD,
		IP_UNIT_STATE_ALL,
		RS485_UNIT,
		RS485_PERIPH, 
		/** Permet de demander que les boitiers en base 0*/
		INTERNAL_IP_UNIT_STATE_BDD,
	}

	@TrameField
	public ByteField	version = new ByteField();

	/**
	 * Detection type defaults to IP_UNIT_STATE.
	 */
	@TrameField
	public EnumField<EnumType> type = new EnumField(EnumType.IP_UNIT_STATE);
	
	@TrameField
	public ByteField	askNumber = new ByteField(0);
	
	@TrameField
	public MacField 	filterMac = new MacField("ffffffffffff", false);
	
	
}
