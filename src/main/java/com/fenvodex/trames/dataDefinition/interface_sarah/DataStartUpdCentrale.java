/*
 * Declares request 6924 as a set of @TrameField fields: four byte door numbers, an integer siteId,
 * two StringFields built with 16 and two HexaStringFields built with 4. The door numbers and
 * siteId get no initial instance, while the four string fields are created here with those
 * arguments.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IntegerField;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType( 6924)

public class DataStartUpdCentrale extends AbstractDataDefinition
{
	@TrameField 
	public ByteField logicNumDoor1;
	
	@TrameField 
	public ByteField logicNumDoor2;
	
	@TrameField 
	public ByteField logicNumDoor3;
	
	@TrameField 
	public ByteField logicNumDoor4;
	
	@TrameField 
	public IntegerField siteId;
	
	@TrameField 
	public StringField name = new StringField(16);
	
	@TrameField 
	public StringField siteName= new StringField(16);
	
	@TrameField 
	public HexaStringField codePat= new HexaStringField(4);

	@TrameField 
	public HexaStringField codeGest= new HexaStringField(4);

}
