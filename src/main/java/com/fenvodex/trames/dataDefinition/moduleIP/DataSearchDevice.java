/*
 * Request message registered under type 9420 whose entire payload is the single byte field num.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 9420, lastUpdate = "2013-02-26")
public class DataSearchDevice extends AbstractDataDefinition {
	@TrameField
	public ByteField num;
}
