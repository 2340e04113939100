/*
 * Declares the answer for message type 6971. It is a DataDefinitionAnswer with two @TrameField
 * byte fields, errorCode and version, and both are declared without an initial instance.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 6971, lastUpdate="2010-12-14")

public class DataSetupVolumesAnswer extends DataDefinitionAnswer
{
	/**
	 *  code retour
	 */
	@TrameField 
	public ByteField errorCode;
	
	/**
	 *  version
	 */
	@TrameField 
	public ByteField version;
}
