/*
 * Answer message holding an IP address, a short state value, four free bytes and two MAC address
 * fields.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.IPField;
import com.fenvodex.trames.fieldsTypes.MacField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(9409)
public class DataGetStateInfoAnswer extends DataDefinitionModuleIPAnswer {
	@TrameField
	public IPField address;

	@TrameField
	public ShortField state;

	/**
	 * Built with length 4 and a false flag, like both MAC fields below. address and state have no
	 * initializer here.
	 */
	@TrameField
	public ArrayByteField free = new ArrayByteField(4, false);

	@TrameField
	public MacField mac = new MacField(false);

	@TrameField
	public MacField macInterne = new MacField(false);
}
