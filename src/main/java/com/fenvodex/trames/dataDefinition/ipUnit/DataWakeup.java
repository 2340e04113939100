package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Wake-up message carrying the server address and port to join
 */
@TrameMessageType(value = 0x4C00, lastUpdate = "2015-12-10")
public class DataWakeup extends AbstractDataDefinition {

	/**
	 * Left null here, unlike the key transport frames.
	 */
	@TrameField
	public ByteField version;
	
	/**
	 * IP or name of the server to join
	 */
	@TrameField
	public StringField addressSrv = new StringField(128);

	/**
	 * Port of the server to join
	 */
	@TrameField
	public ShortField port = new ShortField();

	/**
	 * Password word
	 */
	@TrameField
	public StringField password = new StringField(8);
}
