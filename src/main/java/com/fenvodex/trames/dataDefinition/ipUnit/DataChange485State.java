/*
 * Declares request 19556 with a byte version and a byte isMaster, both from the default
 * constructor; isMaster is a full ByteField, not a BooleanField.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType( value = 19556, lastUpdate="2016-10-26")
public class DataChange485State extends AbstractDataDefinition
{
	/**
	 * version du format
	 */
	@TrameField 
	public ByteField version = new ByteField();
	
	/**
	 * Maitre ou esclave
	 */
	@TrameField 
	public ByteField isMaster = new ByteField();
}
