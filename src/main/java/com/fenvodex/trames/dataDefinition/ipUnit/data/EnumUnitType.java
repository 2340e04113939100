/*
 * Six unit roles, from NEUTRAL at ordinal 0 to RS485_SLAVE at 5.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

public enum EnumUnitType {

	NEUTRAL,
	SEARCH_MASTER,
	IP_MASTER,
	RS485_MASTER,
	IP_SLAVE,
	RS485_SLAVE;
}
