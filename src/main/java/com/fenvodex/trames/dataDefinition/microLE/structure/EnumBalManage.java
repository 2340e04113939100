/*
 * Three constants with no stored values, so declaration order fixes each ordinal.
 */
package com.fenvodex.trames.dataDefinition.microLE.structure;

public enum EnumBalManage {
	RELAY_DOOR,
	RELAY_DEDETS,
	RELAY_DOOR_AND_DETDETS,
}
