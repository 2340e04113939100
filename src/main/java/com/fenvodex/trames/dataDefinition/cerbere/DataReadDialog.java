/*
 * Defines the request to read a dialog table, giving an offset, a version and the Table to read.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

@TrameMessageType(10498)
public class DataReadDialog extends AbstractDataDefinition {
	/**
	 * Three named tables followed by seven RFU slots; the answer classes use RFU7 as their
	 * starting readTable.
	 */
	public static enum Table {
		READ_DIALOG_CENTRAL,
		READ_DIALOG_DEVICE,
		READ_CONF_DIAL_DEVICE,
		RFU1,
		RFU2,
		RFU3,
		RFU4,
		RFU5,
		RFU6,
		RFU7;
	}
	
	@TrameField
	public ByteField offset;
	
	@TrameField
	public ByteField version;

	@TrameField
	public EnumField<Table> readTable = new EnumField<Table>(Table.class);
}
