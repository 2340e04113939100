/*
 * Eight constants, used as the flag type of FileParameter.properties.
 */
package com.fenvodex.trames.dataDefinition.touch_screen.structures;

public enum ToucheScreenFileProperty {
	SOUND_MANAGED,
	_RFU_1,
	_RFU_2,
	_RFU_3,
	_RFU_4,
	_RFU_5,
	_RFU_6,
	_RFU_7;
}
