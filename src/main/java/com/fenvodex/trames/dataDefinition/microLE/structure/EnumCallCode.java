/*
 * Three constants with no stored value, their order giving their ordinals.
 */
package com.fenvodex.trames.dataDefinition.microLE.structure;

public enum EnumCallCode {
	DISPLAY_CALL_CODE_FIRSTNAME_11C,
	NO_DISPLAY_CALL_CODE_FIRSTNAME_16C,
	CALL_CODE_FROM_RESIDENT;
}
