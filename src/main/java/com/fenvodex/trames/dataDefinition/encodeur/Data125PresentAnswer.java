/*
 * Answer to Data125Present: an error byte followed by a four-byte code held as hexadecimal text,
 * both declared as trame fields.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

@TrameMessageType(value=0x2A23, lastUpdate="2013-09-11")
public class Data125PresentAnswer extends DataDefinitionAnswer {

	/**
	 * No initializer, so this stays null until something assigns it.
	 */
	@TrameField
	public ByteField	errorCode;

	@TrameField
	public HexaStringField code = new HexaStringField(4);
}
