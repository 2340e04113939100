/*
 * Request carrying one flag byte preset to 10 and hidden from display, so the preset is what goes
 * out unless code changes it.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value=0x0a, lastUpdate="2012-11-21")
public class DataClearMemory extends AbstractDataDefinition {

	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField flag = new ByteField(10);

}
