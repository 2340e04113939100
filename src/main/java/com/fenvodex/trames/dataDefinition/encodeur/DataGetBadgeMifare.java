/*
 * Request carrying only a version byte flagged as the version field; DataGetBadgeMifareAnswer
 * declares a version field with the same flag.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value=0xA0, lastUpdate="2012-12-17")
public class DataGetBadgeMifare extends AbstractDataDefinition {

	@TrameField(isVersionField=true)
	public ByteField	version = new ByteField();

	public DataGetBadgeMifare() {
		super();
	}

}
