package com.fenvodex.trames.dataDefinition.moduleIP.structures;

public enum InputMode
{
	/**
	 * Ordinal order is sent on the wire, and the param listener in InputParameter switches on
	 * these constants.
	 */
	NOT_USED,
	// contact calibré analogique / contact tor cablée NO NF
	DOOR_CONTACT,
	// porte contact tor/tor/tor (mais pas analogique)
	DOOR_ANALOGIC_TOR,

	// porte contact ana/ana (tensions)
	DOOR_ANALOGIC_ANALOGIC,
	// Entrée(s) Analogique(s) Tor ou Ana avec Sauvegarde, Enregistrement et rappel d'alarme VW
	SAVED_ALARM;
}
