/*
 * Firmware load types, with UNKNOWN as the first constant.
 */
package com.fenvodex.trames.dataDefinition.commun;

public enum EnumLoadFirmwareType {
	UNKNOWN,
	MOT,
	TAR_GZ,
	BIN,
	MOT_RL78,
	MOT_STM32
}
