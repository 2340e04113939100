/*
 * Declares the answer for message type 225. It holds two error bytes, a version byte and the file
 * ID, then four access-key bytes (change, read, read-write, write), then the file type and
 * communication mode as enum fields.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

@TrameMessageType(value = 225, lastUpdate = "2011-05-02")
public class DataGetFileSettingsAnswer extends DataDefinitionAnswer {
	
	@TrameField
	public ByteField errorCode;
	
	@TrameField
	public ByteField errorCodeDesFire;
	
	@TrameField
	public ByteField version;
	
	@TrameField
	public ByteField fileID;
	
	@TrameField
	public ByteField changeAccessKey;
	
	@TrameField
	public ByteField readAccessKey;
	
	@TrameField
	public ByteField readWriteAccessKey;
	
	@TrameField
	public ByteField writeAccessKey;
	
	/**
	 * Built with standardFile as its initial value.
	 */
	@TrameField
	public EnumField<EnumDesfireFileType> fileType = new EnumField<EnumDesfireFileType>(EnumDesfireFileType.standardFile);
	
	/**
	 * Built with normal as its initial value.
	 */
	@TrameField
	public EnumField<EnumDesfireCommunicationMode> communicationMode = new EnumField<EnumDesfireCommunicationMode>(EnumDesfireCommunicationMode.normal);

}
