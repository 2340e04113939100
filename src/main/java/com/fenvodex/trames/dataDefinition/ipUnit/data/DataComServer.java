/*
 * Describes the communication-server settings record as a list of frame fields with default
 * values. The constructor adjusts the sentinel option set, so a new instance already carries those
 * flags.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

public class DataComServer extends AbstractDataPassan {

	public static enum EnumParamSentinel {
		REARM_SENTINEL_ON_SENTINEL,
		ASK_COM_SERVER_WITH_SENTINEL,
		OTHER_UNIT_ASK_SENTINEL;


	}

	@TrameField
	public ByteField integrity = new ByteField();
	
	@TrameField
	public StringField address = new StringField(128);
	
	@TrameField
	public ShortField port = new ShortField(1881);
	
	@TrameField
	public ShortField reconnectTimeout = new ShortField(60);

	@TrameField
	public ShortField sentinelDelay = new ShortField(600);

	@TrameField
	public ShortField keepAlive = new ShortField(10);

	@TrameField
	public ShortField timeout = new ShortField(10);

	@TrameField
	public ShortField keepAliveAdd = new ShortField(20);

	@TrameField
	public ByteField connexionRetryCount = new ByteField(3);

	@TrameField
	public ByteField communicationRetryCount = new ByteField(3);

	/**
	 * The option set starts from 0L; the constructor then sets two options on it.
	 */
	@TrameField
	public BitsEnumField<EnumParamSentinel> configSentinel = new BitsEnumField<>(EnumParamSentinel.class, 0L);

	/**
	 * Calls setEnumValue only for ASK_COM_SERVER_WITH_SENTINEL and OTHER_UNIT_ASK_SENTINEL, so
	 * REARM_SENTINEL_ON_SENTINEL stays unset in a new instance unless set later.
	 */
	public DataComServer() {

		configSentinel.setEnumValue(EnumParamSentinel.ASK_COM_SERVER_WITH_SENTINEL);
		configSentinel.setEnumValue(EnumParamSentinel.OTHER_UNIT_ASK_SENTINEL);
	}

}
