/*
 * Base for Platine3G requests: a version byte flagged as the version field, then source and target
 * as unsigned integers, at orders 10, 20 and 30.
 */
package com.fenvodex.trames.dataDefinition.platine3G.structures;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

public class DataDefinitionPlatine3G extends AbstractDataDefinition
{
	@TrameField(order = 10, isVersionField = true)
	public ByteField version = new ByteField(0);
	
	/**
	 * An answer's checkTarget compares its own target with this value.
	 */
	@TrameField(order = 20)
	public UIntegerField source = new UIntegerField();
	
	@TrameField(order = 30)
	public UIntegerField target = new UIntegerField();
}
