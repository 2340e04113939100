/*
 * Four condition states with ordinals 0 to 3; ordinals 1 and 2 are RFU constants.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

public enum EnumConditionState {

	INACTIVE,
	RFU_1,
	RFU_2,
	ACTIVE;
}
