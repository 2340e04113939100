/*
 * Lists the communication types: master (discovery, 485, IP), neutral and slave (485, IP).
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

public enum EnumUnitComType {
	
	MASTER_DISCOVERY,
	MASTER_485,
	MASTER_IP,
	NEUTRAL,
	SLAVE_485,
	SLAVE_IP,

}
