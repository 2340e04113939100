/*
 * Describes the answer to message type 0x2901: a return code, a message version, the central type,
 * the identifiers of the central and of its master, connection info, then the IP and MAC
 * addresses. The defaults are 255 for the return code, UNKNOWN for the central type and -1 for the
 * three shorts.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.IPv6Field;
import com.fenvodex.trames.fieldsTypes.MacField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(0x2901)
public class DataGetIdnZeroAnswer extends DataDefinitionAnswer {

	// Fields
	@TrameField
	public ByteField returnCode = new ByteField((byte) 255);

	@TrameField
	public ByteField versionMessage = new ByteField(0);

	@TrameField
	public EnumField<CentralType> typeCentral = new EnumField<CentralType>(CentralType.UNKNOWN);

	@TrameField
	public ShortField idnCentral = new ShortField((short) -1);

	@TrameField
	public ShortField idnMasterCentral = new ShortField((short) -1);

	@TrameField
	public ShortField infoConnexion = new ShortField((short) -1);

	@TrameField
	public IPv6Field addressIP;

	@TrameField
	public MacField addressMac;

	/**
	 * Constructeur
	 */
	public DataGetIdnZeroAnswer() {
		super();
	}

	/**
	 * Return if the address IP is set
	 */
	public boolean hasAddressIp() {
		return addressIP != null && !addressIP.getValue().equals("0.0.0.0") && !addressIP.getValue().equals("255.255.255.255");
	}

	/**
	 * Return the IDN ZERO of the central
	 */
	public short getIdnZero() {
		// Keeps the low three bits of infoConnexion, from 0 to 7. For example, 0x002D yields 5.
		return (short) (infoConnexion.getValue() & 0x07);
	}
}
