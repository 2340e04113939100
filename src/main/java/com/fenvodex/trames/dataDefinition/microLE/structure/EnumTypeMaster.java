/*
 * Four constants without explicit codes, so declaration order fixes their ordinals.
 */
package com.fenvodex.trames.dataDefinition.microLE.structure;

public enum EnumTypeMaster {
	SECONDARY_STD,
	MASTER_STD,
	SECONDARY_REPLIC,
	FALSE_MASTER;
}
