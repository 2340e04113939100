/*
 * Defines a request to rebuild configuration tables, with a version byte and a bit set that
 * chooses CENTRAL, PERIPH or both; tables starts with no bit set.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(10634)
public class DataRebuildConfigTable extends AbstractDataDefinition {
	/**
	 * Each constant names one bit of tables.
	 */
	public static enum ConfigTable {
		CENTRAL,
		PERIPH;
	}
	
	@TrameField
	public ByteField version;
	
	@TrameField
	public BitsEnumField<ConfigTable> tables = new BitsEnumField<ConfigTable>(ConfigTable.class, 0L);
}
