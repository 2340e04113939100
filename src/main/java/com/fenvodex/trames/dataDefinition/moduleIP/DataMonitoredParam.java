/*
 * Message carrying a monitored time as a short value, followed by a version byte and six reserved
 * bytes hidden from display.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value=9312, lastUpdate="2012-07-17")
public class DataMonitoredParam extends AbstractDataDefinition {

	/**
	 * monitoredTime and version have no initializer here; only the six-byte rfu array exists once
	 * the object is built.
	 */
	@TrameField
	public ShortField monitoredTime;

	@TrameField
	public ByteField version;
	
	/** Ne pas utiliser */
	@TrameField @TrameFieldDisplay(visible=false)
	public ArrayByteField rfu = new ArrayByteField(6);
	
}
