/*
 * Answer 0x2281 whose typePIO byte packs three values read by the getters: bits 0-2 select the
 * TypePIO, bit 3 the door count and bits 4-6 the PioOptions.
 */
package com.fenvodex.trames.dataDefinition.PIO;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Reponse d'une demande de lecture de la version du secteur de configuration du PIO
 *
 */
@TrameMessageType(0x2281)
public class DataReadConfigAnswer extends DataDefinitionAnswer
{
	@TrameField
	public ByteField errorCode;
	@TrameField
	public ByteField rfu;
	@TrameField
	public ByteField typePIO;
	@TrameField
	public ByteField version;

	public enum TypePIO
	{
		PIO_B2F, PIO_WIEGAND
	};

	public enum PioOptions
	{
		NONE, WIEGAND_4_DOORS, COMM_CARDS
	};

	public TypePIO getType()
	{
		int type;

		type = typePIO.getValue().byteValue() & 0x07;

		return TypePIO.values()[type];
	}

	/**
	 * Bit 3 set gives 2 doors and bit 3 clear gives 4, so 0x08 yields 2 and 0x00 yields 4.
	 */
	public byte getNbDoors()
	{
		return (byte) ((((typePIO.getValue().byteValue() & 0x08) >> 3) == 1) ? 2 : 4);
	}

	public PioOptions getOption()
	{
		// Masks with 0x70 and then shifts by 4, so 0x20 gives index 2, which is COMM_CARDS.
		int i = (typePIO.getValue().byteValue() & 0x70) >> 4;

		return PioOptions.values()[i];
	}

	
}
