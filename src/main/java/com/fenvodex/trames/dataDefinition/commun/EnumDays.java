package com.fenvodex.trames.dataDefinition.commun;

/**
 * Jours de la semaine d'un masque de jours : l'ordinal est le numéro du bit. L'ordre suit la
 * numérotation des jours des centrales (0 = dimanche ... 6 = samedi), comme les tranches horaires
 * de microLE/DataReadDoorAnswer.
 */
public enum EnumDays {
	/**
	 * Bit 0; reordering the constants shifts every day mask.
	 */
	SUNDAY,
	MONDAY,
	TUESDAY,
	WEDNESDAY,
	THURSDAY,
	FRIDAY,
	SATURDAY
}
