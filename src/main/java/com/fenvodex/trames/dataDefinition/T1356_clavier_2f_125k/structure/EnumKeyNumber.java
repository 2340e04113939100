/*
 * Key choices whose ordinal, from 0 to 2, the requests pack into their internal byte.
 */
package com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k.structure;

public enum EnumKeyNumber {
	KEY_MAD,
	KEY_VIGIK,
	KEY_FDI,
}
