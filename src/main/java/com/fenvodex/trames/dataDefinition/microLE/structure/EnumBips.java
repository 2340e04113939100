/*
 * Four constants without stored values; their position in the declaration sets ordinal().
 */
package com.fenvodex.trames.dataDefinition.microLE.structure;

public enum EnumBips {
	BIPS_2,
	BIPS_3,
	BIPS_4,
	BIPS_5
}
