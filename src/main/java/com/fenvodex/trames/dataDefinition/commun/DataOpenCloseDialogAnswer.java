package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.consts.Applications;
import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.IntegerField;
import com.fenvodex.trames.fieldsTypes.MacField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Identity of the device that answers an open/close dialog (0xFF81): its application ids, its
 * firmware version ("fB1020"), version date (dd/MM/yyyy), last update index, name and MAC
 * address. The sub-application byte is only sent by applications that have sub-applications
 * (Applications.canHaveSubApplication).
 */
@TrameMessageType(value = 0xFF81, lastUpdate = "2016-10-06")
public class DataOpenCloseDialogAnswer extends DataDefinitionAnswer
{
	/**
	 * Adds or removes idSApp from the frame when the application changes.
	 */
	private final FieldTrameChangeListener onIdAppChange = new FieldTrameChangeListener()
	{
		@Override
		public void change(IFieldTrameType fieldTrame, Object obj, Object value)
		{
			// & 0xFF reads the byte as unsigned, so ids from 0x80 to 0xFF do not turn negative.
			if (Applications.canHaveSubApplication(idApplication.intValue() & 0xFF)) {
				// The name must match the field idSApp exactly.
				enableField("idSApp");
			} else {
				disableField("idSApp");
			}
		}
	};

	@TrameField
	public ByteField returnCode = new ByteField((byte)0xFF);

	@TrameField
	public ByteField versionTrame = new ByteField();

	@TrameField
	public ByteField idApplication = new ByteField(Applications.UNKNOW);

	/**
	 * Stays in the frame until idApplication changes; the default UNKNOW set at construction fires
	 * no listener.
	 */
	@TrameField
	public ByteField idSApp = new ByteField();

	@TrameField
	public ByteField idApplicationHard = new ByteField(0xFF);

	@TrameField
	public ByteField versionVIGIK = new ByteField(0xFF);

	/**
	 * Not in the frame: the i2voice answer (i2voice/TrameReadResident.main) has no byte for it.
	 */
	@TrameField(enabled = false)
	public ByteField idClient = new ByteField(0xFF);

	@TrameField
	public StringField version = new StringField(6);

	@TrameField
	public StringField dateVersion = new StringField(10);

	/**
	 * Index of the last update of the device's data (4 bytes, little-endian).
	 */
	@TrameField
	public IntegerField lastUpdate = new IntegerField();

	@TrameField
	public StringField name = new StringField(16);

	@TrameField
	public MacField macAdresse = new MacField(false);

	{
		// An instance initializer runs after the field initializers above it, so both
		// onIdAppChange and idApplication exist here.
		idApplication.addChangeListener(onIdAppChange);
	}
}
