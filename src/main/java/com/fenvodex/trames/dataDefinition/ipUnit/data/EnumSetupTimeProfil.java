/*
 * Four time-profile setups with ordinals 0 to 3; ordinal 1 is RFU.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

public enum EnumSetupTimeProfil {

	USE_TIME_PROFIL,
	RFU,
	SUSPEND,
	PERMANENT;
}
