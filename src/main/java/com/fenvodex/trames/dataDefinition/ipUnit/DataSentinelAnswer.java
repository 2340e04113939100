/*
 * Holds the reply to the sentinel's information, carrying an error code, a date with separate
 * second, minute and hour bytes, and connection flags drawn from EnumInfoConnexion.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateField;

/**
 * Réponse aux informations envoyées par la sentinelle
 * 
 *
 */
@TrameMessageType(value = 0x4C81, lastUpdate = "2015-07-07")
public class DataSentinelAnswer extends DataDefinitionAnswer {

	/**
	 * No initializer, so it is null until assigned.
	 */
	@TrameField
	public ByteField version;
	
	/**
	 * Le code d'erreur
	 */
	@TrameField
	public ByteField errorCode = new ByteField((byte) 0xFF);

	/**
	 * La date de la réponse
	 */
	@TrameField
	public DateField date = new DateField(true);
	
	/**
	 * The time of day is kept in its own ByteFields next to the date field.
	 */
	@TrameField
	public ByteField second = new ByteField();

	@TrameField
	public ByteField minute = new ByteField();

	@TrameField
	public ByteField hour = new ByteField();

	/**
	 * Values for the infoConnexion bit set, which starts at 0.
	 */
	public enum EnumInfoConnexion {
		WAIT_FOR_UPDATE,
		LONG_KEEPALIVE
	}
	
	/**
	 * Les informations de connexion
	 */
	@TrameField
	public BitsEnumField<EnumInfoConnexion> infoConnexion = new BitsEnumField<EnumInfoConnexion>(EnumInfoConnexion.class, (long) 0);
	
}
