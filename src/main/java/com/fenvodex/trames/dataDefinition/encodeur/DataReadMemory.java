/*
 * Request naming one memory page by a short number; pageNum has no initializer, so it is null
 * until assigned.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value=0x0000000e)
public class DataReadMemory extends AbstractDataDefinition {

	@TrameField
	public ShortField pageNum;

}
