package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinitionFromDevice;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

/**
 * Opens or closes the dialogue. askName is not sent as a field of its own; it is carried by the
 * action value.
 */
@TrameMessageType(value = 0xFF80, lastUpdate="2016-10-06")
public class DataOpenCloseDialog extends AbstractDataDefinitionFromDevice
{
	@TrameField
	public EnumField<EnumOpenCloseDialogAction> action = new EnumField<EnumOpenCloseDialogAction>(EnumOpenCloseDialogAction.OPEN_DIALOG)
	{
		@Override
		public byte[] asBytes()
		{
			// This frame's own flag is put on the bytes written, whatever action was set last;
			// the shared constant, which decoding compares against, is left as it is.
			byte[] bytes = super.asBytes();
			bytes[0] = (byte) (askName.getValue() ? bytes[0] | EnumOpenCloseDialogAction.ASK_NAME : bytes[0] & ~EnumOpenCloseDialogAction.ASK_NAME);
			return bytes;
		}
	};

	@TrameFieldDisplay(linkedField = "action")
	public BooleanField askName = new BooleanField(false);
	{
		// Copies askName into the enum constant currently held by action.
		askName.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType fieldTrame, Object obj, Object value)
			{
				action.getValue().setAskName(askName.getValue());				
			}
		});
	}
}
