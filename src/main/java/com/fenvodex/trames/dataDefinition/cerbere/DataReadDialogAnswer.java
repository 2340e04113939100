/*
 * Describes the answer to a dialog table read, where the shape of the payload depends on which
 * table was read. A listener on readTable swaps dialogStruct. The two dialog tables get a TsDialog
 * object field, and any other table gets a plain byte buffer. So readTable has to be set before
 * dialogStruct is filled; otherwise the payload lands in a field that is then replaced.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.cerbere.structures.TsDialog;
import com.fenvodex.trames.fieldsTypes.AbstractFieldTrame;
import com.fenvodex.trames.fieldsTypes.ByteBufferField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(10499)
public class DataReadDialogAnswer extends DataDefinitionAnswer {
	@TrameField
	public ByteField errorCode;

	@TrameField
	public ByteField version;

	@TrameField
	public ByteField offset;

	@TrameField
	public EnumField<DataReadDialog.Table> readTable = new EnumField<DataReadDialog.Table>(DataReadDialog.Table.RFU7);
	
	@TrameField
	public AbstractFieldTrame dialogStruct = new ByteBufferField();
	
	public DataReadDialogAnswer() {
		readTable.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// Reads the field's current value rather than newValue; the local variable shadows
				// the field, which is why the field is reached through DataReadDialogAnswer.this.
				DataReadDialog.Table readTable = DataReadDialogAnswer.this.readTable.getValue();
				
				switch(readTable) {
				case READ_DIALOG_CENTRAL:
				case READ_DIALOG_DEVICE:
					DataReadDialogAnswer.this.dialogStruct = new ObjectField<TsDialog>(new TsDialog());
					break;
				// READ_CONF_DIAL_DEVICE and every RFU value fall back to raw bytes.
				default:
					DataReadDialogAnswer.this.dialogStruct = new ByteBufferField();
					break;
				}
			}
		});
	}
}
