package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.MacField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Identity of the application that opens a dialog: its ids, version ("fv" and 4 digits, as in a
 * firmware header), version date (dd/MM/yyyy), name and MAC address.
 */
@TrameMessageType(value = 0xFF70)
public class DataDialogIdAndVersion extends AbstractDataDefinition
{
	@TrameField(isVersionField = true)
	public ByteField version = new ByteField();

	@TrameField
	public ByteField dialog = new ByteField();

	@TrameField
	public ByteField appId = new ByteField();

	@TrameField
	public ByteField subAppId = new ByteField();

	/**
	 * Six characters: fv followed by four digits.
	 */
	@TrameField
	public StringField appVersion = new StringField(6);

	/**
	 * Ten characters, exactly the length of dd/MM/yyyy.
	 */
	@TrameField
	public StringField dateVersion = new StringField(10);

	@TrameField
	public StringField name = new StringField(16);

	@TrameField
	public MacField addr = new MacField(false);

	/**
	 * Six reserved bytes that keep the layout; hidden from display but still sent.
	 */
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ArrayByteField rfu = new ArrayByteField(6);
}
