package com.fenvodex.trames.dataDefinition.commun;

/**
 * Cible d'une liaison IP en TCP ; l'ordinal est écrit à partir du bit 1 de infoIP.
 */
public enum EnumIpTargetTCP {
	/**
	 * Ordinal 0, written from bit 1 of infoIP.
	 */
	HTTP
}
