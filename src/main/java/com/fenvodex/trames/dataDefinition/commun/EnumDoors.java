package com.fenvodex.trames.dataDefinition.commun;

/**
 * Portes d'un masque de portes : l'ordinal est le numéro du bit, DOOR_1 au bit 0. Quatre portes,
 * comme les 4 bits de portes du champ interne de DataReadVigikServiceAnswer.
 */
public enum EnumDoors {
	/**
	 * Bit 0; reordering or adding constants moves the door bits.
	 */
	DOOR_1,
	DOOR_2,
	DOOR_3,
	DOOR_4
}
