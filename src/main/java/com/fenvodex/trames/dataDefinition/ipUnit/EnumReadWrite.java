/*
 * Gives two constants, READ then WRITE, whose ordinals are 0 and 1.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

public enum EnumReadWrite {
	READ,WRITE
}
