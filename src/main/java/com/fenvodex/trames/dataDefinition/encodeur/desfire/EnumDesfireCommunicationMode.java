/*
 * Lists the three modes used by DataGetFileSettingsAnswer's communicationMode field.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

public enum EnumDesfireCommunicationMode {
	normal,
	secured,
	crypted
}
