/*
 * Declares the format request, which carries only a version byte. Its reply's message type is one
 * above this request's.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value=204,lastUpdate="2011-05-02")
public class DataFormatPICC extends AbstractDataDefinition {

	@TrameField	public ByteField version;

}
