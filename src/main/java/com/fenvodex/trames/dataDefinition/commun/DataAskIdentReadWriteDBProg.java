/*
 * Defines the request frame of message type 0xFF96, which asks to read or write a database or a
 * program. The fields that go into the frame are version, readWrite, setup and nbPages. askType,
 * dbProgNumber and dbProgVersion carry no @TrameField; they are display-only views of setup. One
 * shared listener packs those three into setup whenever any of them changes, so callers set the
 * three fields and never set setup directly.
 */
package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 0xFF96, lastUpdate="2018-01-10")
public class DataAskIdentReadWriteDBProg extends AbstractDataDefinition
{
	public enum enumReadWrite
	{
		READ,
		WRITE
	}
	
	public enum enumAskType
	{
		PROGRAM,			// 0
		DATABASE			// 1
	}
	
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
	private FieldTrameChangeListener ftcl = new FieldTrameChangeListener()
	{
		@Override
		public void change(IFieldTrameType fieldTrame, Object obj, Object value)
		{
			// The ordinal goes in bit 0, and the number and version are each cut to two bits
			// first, so bit 3 and bits 6-7 stay zero. For example, DATABASE with number 2 and
			// version 3 gives 1 | 4 | 0x30 = 0x35. A number of 5 is sent as 5 & 3 = 1.
			int newValue = 	(askType.getValue().ordinal() << 0) |
							((dbProgNumber.getValue().byteValue() & 0x3) << 1) | 
							((dbProgVersion.getValue().byteValue() & 0x3) << 4);
			setup.setValue(newValue);
		}
		
	};
	
	{
		// setup is only recomputed on a change, so it keeps its initial value until one of these
		// three fields is set.
		askType.addChangeListener(ftcl);
		dbProgNumber.addChangeListener(ftcl);
		dbProgVersion.addChangeListener(ftcl);
	}
	/**************************************************************************/	
	
	@TrameField
	public ShortField nbPages = new ShortField();

	
	
	
	
}
