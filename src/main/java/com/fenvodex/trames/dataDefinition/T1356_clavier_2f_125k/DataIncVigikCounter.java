/*
 * Defines message type 0x0214, whose body is a single counterNumber byte initialized to 1; it adds
 * no behaviour beyond the base data definition.
 */
package com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 0x0214, lastUpdate = "2012-05-10 16:30")
public class DataIncVigikCounter extends AbstractDataDefinition {

	// Fields
	@TrameField
	public ByteField counterNumber = new ByteField(1);
	
	public DataIncVigikCounter() {
		super();
	}
}
