/*
 * Lists the actions for DataOpenCloseDialogDesfire; NONE is first, with ordinal 0.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

public enum EnumDesfireOpenCloseAction {
	NONE,
	OPEN,
	CLOSE
}
