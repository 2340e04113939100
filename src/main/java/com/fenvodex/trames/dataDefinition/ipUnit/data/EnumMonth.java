/*
 * MONTH0 takes ordinal 0, so JANUARY is 1 and DECEMBER is 12.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

public enum EnumMonth {

	MONTH0,
	JANUARY,
	FREBRUARY,
	MARCH,
	APRIL,
	MAY,
	JUNE,
	JULY,
	AUGUST,
	SEPTEMBER,
	OCTOBER,
	NOVEMBER,
	DECEMBER,
	ERROR0,
	ERROR1;
}
