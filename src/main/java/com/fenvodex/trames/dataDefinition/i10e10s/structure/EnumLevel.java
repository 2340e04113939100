package com.fenvodex.trames.dataDefinition.i10e10s.structure;

/**
 * The order matters: InputStateLevel indexes values() by position, so LOW..HIGH must stay at 1..4
 * and POWER_FAILURE must be followed by the two power states.
 */
public enum EnumLevel {

	/**
	 * Correspond a tout les cas où les valeurs ne sont pas pertinantes
	 * - Sortie de TOR
	 * - Aucun bit actif
	 * - Autre bit actif
	 * - Type de READ_POWER
	 */
	NONE,
	LOW,
	LOW_MIDDLE,
	HIGH_MIDDLE,
	HIGH,
	POWER_FAILURE,
	POWER_OK,
	CHARGING_OR_STOP_BATTERY;
	
}
