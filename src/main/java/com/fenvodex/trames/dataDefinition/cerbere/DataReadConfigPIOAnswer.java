/*
 * Describes the answer to a PIO configuration read and decodes the packed typePIO byte through
 * three getters. Bits 0–2 give the type, bit 3 the door count and bits 4–6 the option.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.PIO.DataReadConfigAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

public class DataReadConfigPIOAnswer extends DataDefinitionAnswer
{
	@TrameField
	public ByteField version;

	@TrameField
	public ByteField versionPIO;

	@TrameField
	public ByteField offset;
	
	@TrameField
	public ByteField typePIO;
	
	@TrameField
	public ByteField errorCode, errorCodePIO;
	
	@TrameField
	public ByteField rfu;
	
	@TrameField
	public EnumField<DataReadDialog.Table> readTable = new EnumField<DataReadDialog.Table>(DataReadDialog.Table.RFU7);

	public DataReadConfigAnswer.TypePIO getType() {
		// Keeping bits 0–2 gives t from 0 to 7, so TypePIO needs a constant at each value the
		// device sends; otherwise values()[t] throws ArrayIndexOutOfBoundsException.
		final int t = typePIO.getValue() & 7;
		
		return DataReadConfigAnswer.TypePIO.values()[t];
	}
	
	public byte getNbDoors() {
		// Bit 3 set gives 2 doors and bit 3 clear gives 4; for example, 0x2B has bit 3 set, so the
		// result is 2.
		return (byte)((typePIO.getValue() & 8) >> 3 == 1 ? 2 : 4);
	}
	
	public DataReadConfigAnswer.PioOptions getOption() {
		// Bits 4–6 shifted down: 0x2B & 0x70 = 0x20, and 0x20 >> 4 = 2, which selects option index
		// 2.
		final int t = (typePIO.getValue() & 0x70) >> 4;
		
		return DataReadConfigAnswer.PioOptions.values()[t];
	}
}
