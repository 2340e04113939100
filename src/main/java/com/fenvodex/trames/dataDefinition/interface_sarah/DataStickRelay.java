/*
 * Declares request 6966 on the AbstractDataDefinition base, whose single @TrameField is relays, an
 * ArrayByteField built with 32.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;

@TrameMessageType( 6966)

public class DataStickRelay extends AbstractDataDefinition
{
	@TrameField  
	public ArrayByteField relays = new ArrayByteField(32);

}
