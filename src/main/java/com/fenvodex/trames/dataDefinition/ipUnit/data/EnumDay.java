/*
 * Weekdays starting at SUNDAY, so SUNDAY has ordinal 0 and SATURDAY 6.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

public enum EnumDay {

	SUNDAY,
	MONDAY,
	TUESDAY,
	WEDNESDAY,
	THURSDAY,
	FRIDAY,
	SATURDAY;
}
