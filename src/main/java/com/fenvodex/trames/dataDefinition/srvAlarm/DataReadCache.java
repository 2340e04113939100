/*
 * Declares a message that extends the from-device base and holds a MacProdField followed by a
 * version byte, in declaration order.
 */
package com.fenvodex.trames.dataDefinition.srvAlarm;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinitionFromDevice;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.MacProdField;

@TrameMessageType(value = 60931, lastUpdate="2011-12-19 14:30")
public class DataReadCache extends AbstractDataDefinitionFromDevice 
{
	@TrameField
	public MacProdField adresseMacProd;	
	
	@TrameField
	public ByteField version;

}
