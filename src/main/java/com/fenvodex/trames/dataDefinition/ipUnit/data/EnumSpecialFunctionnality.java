/*
 * Sixteen functionality constants with ordinals 0 to 15; each RFU suffix equals its own ordinal.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

/*
 * Enumeration of specials functionalities
 */
public enum EnumSpecialFunctionnality {

	KONE,
	ANPR,
	RFU2,
	RFU3,
	RFU4,
	RFU5,
	RFU6,
	RFU7,
	RFU8,
	RFU9,
	RFU10,
	RFU11,
	RFU12,
	RFU13,
	RFU14,
	IPERVOICE;
}
