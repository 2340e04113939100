package com.fenvodex.trames.dataDefinition.moduleIP.structures;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

/**
 * Structure des numéros de téléphone
 */
public class PhoneNumberParameter
{
	/** Paramétrage entrant */
	@TrameField
	public BitsEnumField<EnumParamEntrant> paramEntrant = new BitsEnumField<PhoneNumberParameter.EnumParamEntrant>();

	/** Paramètres sortants */
	@TrameField
	public BitsEnumField<EnumParamSortant> paramSortant = new BitsEnumField<PhoneNumberParameter.EnumParamSortant>();

	/** Numéro de téléphone (num de 12x digits (BCD) auxquels on ajoute ou lui supprime le préfixe donnée (10/11/12/13) ) */
	@TrameField
	public HexaStringField numtel = new HexaStringField(7, false);

	/**
	 * Reserved bytes that complete the phone number structure.
	 */
	@TrameField
	public ArrayByteField rfu = new ArrayByteField(3);

	/**
	 * paramétrages entrant
	 */
	public enum EnumParamEntrant
	{
		/**
		 * Bit position follows declaration order.
		 */
		SONNERIE,
		SMS;
	}

	/**
	 * Paramètres sortants
	 */
	public enum EnumParamSortant
	{
		/**
		 * Bit positions follow this order, so do not reorder the constants.
		 */
		RAPPEL_VW, SMS_CONTIENT_MSG, SEND_SMS;
	}
}
