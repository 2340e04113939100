/*
 * Lists the four flags behind DataGetKeySettingAnswer's keySettings bit-enum field.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

public enum EnumDesfireKeySettings {
	keyCanUpdate,
	getAppliGetSettingWithAutor,
	createDeleteAppliWithAutor,
	updateb0tob2
}
