/*
 * Application kinds by ordinal: FDI_DEBUG is 0, CERBERE_SOFT is 1, then RFU.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

public enum EnumCerbereApplications
{
	FDI_DEBUG, // 0
	CERBERE_SOFT, // 1
	RFU
}
