/*
 * Contact type for door inputs: NO, NF, then six reserved values.
 */
package com.fenvodex.trames.dataDefinition.moduleIP.structures;

public enum EventContactType
{
	NO,
	NF,
	RFU1,
	RFU2,
	RFU3,
	RFU4,
	RFU5,
	RFU6;
}
