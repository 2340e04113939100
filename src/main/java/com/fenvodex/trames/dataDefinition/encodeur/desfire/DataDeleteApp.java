/*
 * Declares the delete-application request: a version byte and the application ID. The ID field is
 * constructed exactly as codeAID is in the create-application request, so both requests name an
 * application the same way.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

@TrameMessageType(value=216,lastUpdate="2011-05-30")
public class DataDeleteApp extends AbstractDataDefinition {

	@TrameField	public ByteField version;
	@TrameField	public HexaStringField codeAID = new HexaStringField(3,false);

}
