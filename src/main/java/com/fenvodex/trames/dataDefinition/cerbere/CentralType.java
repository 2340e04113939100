package com.fenvodex.trames.dataDefinition.cerbere;

/**
 * Enum de toutes les valeurs possibles suivant l'etat de la centrale
 */
public enum CentralType {
	/**
	 * Wire value is the ordinal, so the order must not change.
	 */
	MASTER, SLAVE, MASTER_CONFLIC, SLAVE_SHUTDOWN, NEUTRAL, UNKNOWN;
}
