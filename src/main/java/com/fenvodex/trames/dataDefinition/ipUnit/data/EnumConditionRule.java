/*
 * Three ways to combine conditions, with ordinals 0 for AND to 2.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

public enum EnumConditionRule {

	AND,
	OR,
	EXCLUSIVE_OR;
}
