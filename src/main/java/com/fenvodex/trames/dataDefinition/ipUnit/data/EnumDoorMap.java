/*
 * Six doors, DOOR_0 to DOOR_5, whose ordinals equal the door index.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

public enum EnumDoorMap {

	DOOR_0,
	DOOR_1,
	DOOR_2,
	DOOR_3,
	DOOR_4,
	DOOR_5;
}
