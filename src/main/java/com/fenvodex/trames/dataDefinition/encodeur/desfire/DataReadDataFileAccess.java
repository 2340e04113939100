/*
 * Declares message type 232. It holds a version byte and a file ID byte, then an offset held in a
 * single ByteField and a length held in a ShortField.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 232, lastUpdate = "2011-05-03")
public class DataReadDataFileAccess extends AbstractDataDefinition {
	
	@TrameField
	public ByteField version;
	
	@TrameField
	public ByteField fileID;
	
	@TrameField
	public ByteField offset;
	
	@TrameField
	public ShortField length;
	
}
