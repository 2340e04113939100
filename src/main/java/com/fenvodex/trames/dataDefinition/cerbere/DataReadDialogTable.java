/*
 * Defines a dialog-table read request whose table is fixed when the object is built and is hidden
 * from display. Built without arguments, it reads READ_CONF_DIAL_DEVICE.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

@TrameMessageType(10498)
public class DataReadDialogTable extends AbstractDataDefinition {
	@TrameField
	public ByteField offset;
	
	@TrameField
	public ByteField version;

	@TrameField
	@TrameFieldDisplay(visible = false)
	public EnumField<DataReadDialog.Table> readTable;
	
	public DataReadDialogTable(final DataReadDialog.Table dt) {
		// The table is chosen only here; no listener or setter in this class changes it
		// afterwards.
		readTable = new EnumField<DataReadDialog.Table>(dt);
	}
	
	public DataReadDialogTable() {
		this(DataReadDialog.Table.READ_CONF_DIAL_DEVICE);
	}
}
