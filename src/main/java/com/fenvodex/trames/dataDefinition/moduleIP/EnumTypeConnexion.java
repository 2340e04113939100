package com.fenvodex.trames.dataDefinition.moduleIP;

/**
 * Constant order gives each ordinal, so reordering changes the connection codes.
 */
public enum EnumTypeConnexion
{
	/** Permet de trouver une carte mère en ethernet */
	ETHERNET,
	/** Permet de trouver une carte mère en gprs */
	MOBILE,
	RFU2,
	SATELLITE,
	RFU4;
}
