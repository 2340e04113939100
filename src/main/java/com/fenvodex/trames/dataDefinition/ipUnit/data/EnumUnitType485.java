/*
 * Two bus roles, with MASTER at ordinal 0 and SLAVE at 1.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

public enum EnumUnitType485 {

	MASTER,			// 00
	SLAVE;
}
