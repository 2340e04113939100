/*
 * Answer message 19487 to the reflex/processus command, made of an error code, version, numPC and
 * number bytes.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value=19487,lastUpdate="2017-03-16")
public class DataCommandReflexProcessusAnswer extends DataDefinitionAnswer{

	/**
	 * errorCode starts at -1 and keeps that value until an answer sets it.
	 */
	@TrameField
	public ByteField	errorCode = new ByteField((byte) -1);

	@TrameField
	public ByteField	version = new ByteField(0);
	
	@TrameField
	public ByteField	numPC = new ByteField(0);

	@TrameField
	public ByteField	number =  new ByteField(0);
	
	

	
	
}
