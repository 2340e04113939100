/*
 * Declares the create-file request: version, file ID, a file type defaulting to standardFile, a
 * communication mode defaulting to normal, four access-key bytes and a short length.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value=228,lastUpdate="2011-05-25")
public class DataCreateFile extends AbstractDataDefinition {

	@TrameField	public ByteField version;
	@TrameField	public ByteField fileID;
	@TrameField	public EnumField<EnumDesfireFileType> fileType = new EnumField<EnumDesfireFileType>(EnumDesfireFileType.standardFile);
	@TrameField	public EnumField<EnumDesfireCommunicationMode> communicationMode = new EnumField<EnumDesfireCommunicationMode>(EnumDesfireCommunicationMode.normal);
	/**
	 * readAccessKey and length have no initializer, while the other three access keys start at 0.
	 * The order here is read, write, readWrite, change, unlike the change-file-settings request.
	 */
	@TrameField	public ByteField readAccessKey;
	@TrameField	public ByteField writeAccessKey = new ByteField(0);
	@TrameField	public ByteField readWriteAccessKey = new ByteField(0);
	@TrameField	public ByteField changeAccessKey = new ByteField(0);
	@TrameField	public ShortField length;

}
