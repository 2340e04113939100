/*
 * Request definition carrying two string fields, fwVersion then fwDate, kept in that order by
 * their order values 100 and 110; the constructor builds them with the fixed arguments 6 and 10.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Implements trame definition of the command 0x4740 - Check version
 *
 */
@TrameMessageType(value = 0x4740, lastUpdate = "2015-11-06", orderedFields = true)
public class DataCheckVersion extends DataDefinitionPlatine3G {
	@TrameField(order = 100)
	public StringField fwVersion;
	@TrameField(order = 110)
	public StringField fwDate;
	
	public DataCheckVersion() {
		fwVersion   = new StringField(6);
		fwDate     = new StringField(10);
	}
}
