/*
 * Lists three constants with no explicit byte values, so their declaration order alone fixes their
 * ordinals.
 */
package com.fenvodex.trames.dataDefinition.microLE.structure;

public enum EnumBadgeFormat {
	MIXTE,
	BADGE_1256,
	BADGE_125
}
