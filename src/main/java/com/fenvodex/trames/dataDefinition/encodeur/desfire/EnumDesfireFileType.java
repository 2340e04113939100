/*
 * Lists the five file types used by DataGetFileSettingsAnswer's fileType field.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

public enum EnumDesfireFileType {
	standardFile,
	backupDataFile,
	valueFile,
	linearRecordFile,
	cyclicRecordFile
}
