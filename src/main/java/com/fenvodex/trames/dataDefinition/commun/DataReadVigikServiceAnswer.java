/*
 * Defines the answer frame of message type 0xFF73 describing one service. It carries three
 * start/end time pairs, a packed 16-bit interne word, a 32-character name, a 4-byte hex code, a
 * days bitmask, and key data ending in a 256/2 = 128-byte public key. A listener unpacks interne
 * into the display-only noServiceAfter, offset and doors; these three are not written to the
 * frame.
 */
package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.fieldsTypes.TimeField;

@TrameMessageType(value = 0xFF73, lastUpdate="2011-08-24")
public class DataReadVigikServiceAnswer extends DataDefinitionAnswer
{
	@TrameField
	public ByteField errorCode;

	@TrameField(isVersionField=true)
	public ByteField version = new ByteField();

	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField mode = new ByteField(0x11);

	@TrameField
	public TimeField startTime1;

	@TrameField
	public TimeField endTime1;

	@TrameField
	public TimeField startTime2;

	@TrameField
	public TimeField endTime2;

	@TrameField
	public TimeField startTime3;

	@TrameField
	public TimeField endTime3;
	
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ShortField interne = new ShortField();
	/*info <br>Uint16 interne cant be set by application*/	
	{
		// The listener reads noServiceAfter, offset and doors only when it fires. These fields are
		// declared below, so it works only once construction has initialised them.
		this.interne.addChangeListener(new FieldTrameChangeListener()
        {
			@Override
			public void change(IFieldTrameType fieldTrame, Object obj, Object value)
			{
				// Only an all-ones word (0xFFFF) means no service afterwards. In that case offset
				// and doors keep whatever values they held before.
				noServiceAfter.setValue((interne.getValue() & 0xFFFF) == 0xFFFF);

				if (noServiceAfter.getValue())  
					return;
				
				// The low 10 bits give an offset from 0 to 1023, bits 12-15 give the doors mask,
				// and bits 10-11 are not read. For example, 0x3005 gives offset 5 and doors value
				// 3.
				offset.setValue(interne.getValue() & 0x03FF);
				doors.setValue((interne.getValue() & 0xF000) >>12);
			}
        });
		
	}

	
	@TrameFieldDisplay
	public BooleanField noServiceAfter = new BooleanField(false);

	@TrameFieldDisplay
	public ShortField offset = new ShortField(0x0000);
	
	@TrameFieldDisplay
	public BitsEnumField<EnumDoors> doors = new BitsEnumField<EnumDoors>(EnumDoors.class);
	

	@TrameField
	public StringField name = new StringField(32, new StringField.StringOption[]{StringField.StringOption.ZERO});

	@TrameField
	public HexaStringField code = new HexaStringField(4);

	@TrameField
	public BitsEnumField<EnumDays> days = new BitsEnumField<EnumDays>(EnumDays.class, 0);

	@TrameField
	public ByteField keyVersion;

	@TrameField
	public ByteField keySize;

	@TrameField
	public ArrayByteField publicKey = new ArrayByteField(256/2, false);
}
