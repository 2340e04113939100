/*
 * Defines the answer frame of message type 0xFF97 to the database/program request. It echoes the
 * request's fields and adds returnCode, location, offset and page. The packing runs the other way
 * from the request: a listener on setup unpacks the received byte into the display-only askType,
 * dbProgNumber and dbProgVersion. Setting those three here does not change setup.
 */
package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 0xFF97, lastUpdate="2018-01-10")
public class DataAskIdentReadWriteDBProgAnswer extends DataDefinitionAnswer
{
	public enum enumReadWrite
	{
		READ,
		WRITE
	};
	
	public enum enumAskType
	{
		PROGRAM,			// 0
		DATABASE			// 1
	};
	

	@TrameField
	public ByteField returnCode = new ByteField((byte)0xFF);

	@TrameField
	public ByteField version = new ByteField();

	@TrameField
	public EnumField<enumReadWrite> readWrite = new EnumField<enumReadWrite>(enumReadWrite.READ);
	
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField setup = new ByteField();

	/**************************************************************************/
	// setup : bit 0 = type demande, bits 1-2 = numero, bits 4-5 = version
	
	@TrameFieldDisplay(visible=true)
	public EnumField<enumAskType> askType = new EnumField<enumAskType>(enumAskType.PROGRAM);

	@TrameFieldDisplay(visible=true)
	public ByteField dbProgNumber = new ByteField();

	@TrameFieldDisplay(visible=true)
	public ByteField dbProgVersion = new ByteField();
	
	
	// Lie les 3 champs 
	{
		setup.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType fieldTrame, Object obj, Object value)
			{
				// Only bit 0 chooses the type; bits 3, 6 and 7 of setup are never read. The masks
				// keep only low bits, so the sign of byteValue() has no effect.
				if ((setup.getValue().byteValue() & 0x1) > 0)
					askType.setValue(enumAskType.DATABASE);
				else
					askType.setValue(enumAskType.PROGRAM);
				
				// Masking with 0x6 and shifting right by 1 gives a number from 0 to 3. For
				// example, setup 0x35 gives 0x35 & 0x6 = 4, and 4 >> 1 = 2.
				dbProgNumber.setValue((setup.getValue().byteValue() & 0x6) >> 1);
				
				// Masking with 0x30 and shifting right by 4 gives a version from 0 to 3. For
				// example, 0x35 & 0x30 = 0x30, and 0x30 >> 4 = 3.
				dbProgVersion.setValue((setup.getValue().byteValue() & 0x30) >> 4);
			}
		});
	}
	/**************************************************************************/

	
	@TrameField
	public ByteField location = new ByteField();

	@TrameField
	public ShortField offset = new ShortField();

	@TrameField
	public ShortField page = new ShortField();

	@TrameField
	public ShortField nbPages = new ShortField();
}
