/*
 * Four day positions with ordinals 0 to 3, the last being LAST_DAY.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

public enum EnumNumDay {
	FIRST_DAY,
	SECOND_DAY,
	THIRD_DAY,
	LAST_DAY;
}
