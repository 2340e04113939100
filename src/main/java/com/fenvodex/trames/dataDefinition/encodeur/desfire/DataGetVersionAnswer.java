/*
 * Declares the answer for message type 219. After two error bytes and a version byte come two
 * parallel blocks of seven fields, one for hardware and one for software. Each block has vendor,
 * type, subtype, major and minor version bytes, a ShortField storage size and a protocol byte.
 * Last come UID and batchNumber as hex string fields of widths 7 and 5, then productionCW and
 * productionYear bytes.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 219, lastUpdate = "2011-05-02")
public class DataGetVersionAnswer extends DataDefinitionAnswer {
	
	@TrameField
	public ByteField errorCode;
	
	@TrameField
	public ByteField errorCodeDesFire;
	
	@TrameField
	public ByteField version;
	
	@TrameField
	public ByteField hardwareVendorId;
	
	@TrameField
	public ByteField hardwareType;

	@TrameField
	public ByteField hardwareSubType;

	@TrameField
	public ByteField hardwareMajourVersion;

	@TrameField
	public ByteField hardwareMinorVersion;

	@TrameField
	public ShortField hardwareStorageSize;

	@TrameField
	public ByteField hardwareProtocol;
	
	@TrameField
	public ByteField softwareVendorId;
	
	@TrameField
	public ByteField softwareType;

	@TrameField
	public ByteField softwareSubType;

	@TrameField
	public ByteField softwareMajourVersion;

	@TrameField
	public ByteField softwareMinorVersion;

	@TrameField
	public ShortField softwareStorageSize;

	@TrameField
	public ByteField softwareProtocol;
	
	@TrameField
	public HexaStringField UID = new HexaStringField(7);
	
	@TrameField
	public HexaStringField batchNumber = new HexaStringField(5);
	
	@TrameField
	public ByteField productionCW;
	
	@TrameField
	public ByteField productionYear;
	
	
}
