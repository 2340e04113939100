/*
 * Declares the request that changes a file's settings: a version byte, a file ID, a communication
 * mode defaulting to normal, and then four access-key bytes.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

@TrameMessageType(value=226,lastUpdate="2011-05-02")
public class DataChangeFileSettings extends AbstractDataDefinition {

	@TrameField	public ByteField version;
	@TrameField	public ByteField fileID;
	@TrameField	public EnumField<EnumDesfireCommunicationMode> communicationMode = new EnumField<EnumDesfireCommunicationMode>(EnumDesfireCommunicationMode.normal);
	/**
	 * The access keys run read, readWrite, write, change here, while the create-file request puts
	 * write before readWrite. Copy values between the two by name, not by position.
	 */
	@TrameField	public ByteField readAccessKey;
	@TrameField	public ByteField readWriteAccessKey;
	@TrameField	public ByteField writeAccessKey;
	@TrameField	public ByteField changeAccessKey;

}
