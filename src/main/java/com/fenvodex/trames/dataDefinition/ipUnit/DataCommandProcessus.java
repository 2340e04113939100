/*
 * Adds to the AbstractDataPassan base a ShortField numPC and a byte rfu, both starting at 0, with
 * no @TrameMessageType of its own.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.ipUnit.data.AbstractDataPassan;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataCommandProcessus extends AbstractDataPassan
{
	@TrameField 
	public ShortField numPC = new ShortField(0);
	
	@TrameField 
	public ByteField rfu = new ByteField(0);
}
