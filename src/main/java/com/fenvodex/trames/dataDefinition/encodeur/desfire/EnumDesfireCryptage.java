/*
 * Lists four encryption kinds: DES, TDES, TROISKTDES and AES.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

public enum EnumDesfireCryptage {
	DES,
	TDES,
	TROISKTDES,
	AES,
}
