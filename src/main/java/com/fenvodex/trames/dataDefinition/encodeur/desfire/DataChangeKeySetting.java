package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

@TrameMessageType(value=200,lastUpdate="2011-05-02")
public class DataChangeKeySetting extends AbstractDataDefinition {

	@TrameField	public ByteField version;
	/**
	 * Display-only field; only the packed keySettingMasterKeyAppli below goes on the wire.
	 */
	@TrameFieldDisplay	public BitsEnumField<EnumDesfireKeySettings> keySettings = new BitsEnumField<EnumDesfireKeySettings>(EnumDesfireKeySettings.class,11L,4);
	@TrameFieldDisplay() public ByteField masterKeyAppli = new ByteField(0,4);
	/**
	 * The initial 11 is settings 11 with master key 0, as shown above; the change listener keeps it
	 * in sync afterwards.
	 */
	@TrameField	@TrameFieldDisplay(visible=false) public ByteField keySettingMasterKeyAppli = new ByteField(11);
	@TrameField	public ByteField accessKey  = new ByteField();
	
	public DataChangeKeySetting()
	{
		// keeps the combined byte in sync: settings in the low nibble, master key in the high nibble
		FieldTrameChangeListener listener = new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType field,Object oldValue,Object newValue) 
			{
				// Packs both fields into one byte, e.g. settings 9 with master key 2 gives 9 + (2
				// << 4) = 41. Values above 15 would spill into other bits.
				keySettingMasterKeyAppli.setValue(keySettings.getValue().intValue() + (masterKeyAppli.getValue().intValue() << 4));
			}
			
		};
		keySettings.addChangeListener(listener);
		masterKeyAppli.addChangeListener(listener);
	}

	
}
