/*
 * Lists the two networks that NetworkPref stores through its BitsEnumField.
 */
package com.fenvodex.trames.dataDefinition.platine3G.structures;

public enum EnumNetworks {
	NW_WIFI,
	NW_MOBILE
}
