/*
 * Defines the request for events, carrying a timestamp, the idN1 identifier, an error code and a
 * version. Only errorCode and version get an initial value of 0, while dateTime and idN1 have no
 * initializer here.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateTimeField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(10592)
public class DataMessageEventAsk extends AbstractDataDefinition {
	@TrameField
	public DateTimeField dateTime;
	
	@TrameField
	public ShortField idN1;
	
	@TrameField
	public ByteField errorCode = new ByteField(0);
	
	@TrameField
	public ByteField version = new ByteField(0);
}
