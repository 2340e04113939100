/*
 * Door events, forced and open timeout, then six reserved values.
 */
package com.fenvodex.trames.dataDefinition.moduleIP.structures;

public enum EventDoor
{
	DOOR_FORCED,
	DOOR_OPEN_TIMEOUT,
	RFU1,
	RFU2,
	RFU3,
	RFU4,
	RFU5,
	RFU6;

}
