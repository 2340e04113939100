package com.fenvodex.trames.dataDefinition.cerbere;

/**
 * The position in this list is the value sent: RAM is 0 and BDD_FLASH is 1.
 */
public enum EnumOrigin
{
	RAM, 		// 0x00 Page file (RAM)
	BDD_FLASH	// 0x01 Page mémoire flash dans BDD / Data Bases
}
