/*
 * Eight constants, used as the flag type of DataWriteParameters.condition.
 */
package com.fenvodex.trames.dataDefinition.touch_screen.structures;

public enum ToucheScreenCondition {
	HOURS,
	PRESENCE_DETECT,
	BAL,
	_RFU_3,
	_RFU_4,
	_RFU_5,
	_RFU_6,
	_RFU_7;
}
