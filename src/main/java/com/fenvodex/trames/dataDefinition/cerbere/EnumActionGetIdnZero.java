package com.fenvodex.trames.dataDefinition.cerbere;

/**
 * Opening or closing a dialog on the CERBERE.
 */
public enum EnumActionGetIdnZero
{
	OPEN_DIALOG,		// the CERBERE should open a dialog
	CLOSE_DIALOG		// the CERBERE should close a dialog
}
