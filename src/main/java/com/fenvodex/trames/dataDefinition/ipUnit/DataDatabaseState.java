/*
 * Request message 19458, made of a version byte and the razDatabase byte; neither field is given
 * an initial value here.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value=19458,lastUpdate="2015-07-07")
public class DataDatabaseState extends AbstractDataDefinition{
	
	@TrameField
	public ByteField	version;
	/** Demande du mode raz de la database */
	@TrameField
	public ByteField	razDatabase;
}
