/*
 * Declares the request that lists application IDs. Like the format request, it carries only a
 * version byte.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value=210,lastUpdate="2011-05-02")
public class DataGetAppIDs extends AbstractDataDefinition {

	@TrameField	public ByteField version;

}
