/*
 * Declares request 6952 with two @TrameField fields, a BooleanField active and a byte param, both
 * created from their default constructors so neither starts null.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType( 6952)

public class DataWriteEventParameters extends AbstractDataDefinition
{
	@TrameField 
	public BooleanField active = new BooleanField();
	
	@TrameField 
	public ByteField param = new ByteField();

}
