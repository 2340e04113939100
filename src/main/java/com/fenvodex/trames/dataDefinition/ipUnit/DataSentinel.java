package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataOneEncryptParam;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.MacField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Les informations envoyées par la sentinelle
 * 
 *
 */
@TrameMessageType(value = 0x4C80, lastUpdate = "2015-07-07")
public class DataSentinel extends AbstractDataDefinition {

	/**
	 * numAppli, numSsAppli, unitComType, upnpPort and version have no initializer and stay unset
	 * until a caller or decoding fills them.
	 */
	@TrameField()
	public ByteField numAppli;
	
	/**
	 * Le numéro de sous-application sur la centrale
	 */
	@TrameField()
	public ByteField numSsAppli;
	
	/**
	 * Le type de communication de la centrale
	 */
	@TrameField()
	public EnumField<EnumUnitComType> unitComType;
	
	/**
	 * Le port upnp
	 */
	@TrameField()
	public ShortField upnpPort;
	
	/**
	 * Version field gating the tail: idClient appears from version 1 and the three encryption
	 * masks from version 2, so a version 0 message ends with sentinelState.
	 */
	@TrameField(isVersionField = true)
	public ByteField version;
	
	/**
	 * L'adresse mac de l'unité
	 */
	@TrameField
	public MacField macAddress = new MacField(false);
	
	/**
	 * La version de la centrale
	 */
	@TrameField
	public StringField unitVersion = new StringField(6);
	
	/**
	 * La date de la version de la centrale
	 */
	@TrameField
	public StringField unitDateVersion = new StringField(10);
	
	/**
	 * L'état de la sentinelle
	 */
	@TrameField
	public ByteField sentinelState = new ByteField();
	
	/**
	 * Ajout de l'identifiant du client
	 */
	@TrameField(enableFromVersion = 1)
	public ByteField idClient = new ByteField(255);
	
	/**
	 * Ajout des informations sur les encryptions utilisées
	 */
	@TrameField(enableFromVersion = 2)
	public BitsEnumField<DataOneEncryptParam.EnumEncryptType> authorizedEncryptType = new BitsEnumField<DataOneEncryptParam.EnumEncryptType>(DataOneEncryptParam.EnumEncryptType.class, (long) 1);

	/**
	 * Ajout des informations sur les encryptions utilisées
	 */
	@TrameField(enableFromVersion = 2)
	public BitsEnumField<DataOneEncryptParam.EnumEncryptType> eventEncryptType = new BitsEnumField<DataOneEncryptParam.EnumEncryptType>(DataOneEncryptParam.EnumEncryptType.class, (long) 1);

	/**
	 * Ajout des informations sur les encryptions utilisées
	 */
	@TrameField(enableFromVersion = 2)
	public BitsEnumField<DataOneEncryptParam.EnumEncryptType> interUnitEncryptType = new BitsEnumField<DataOneEncryptParam.EnumEncryptType>(DataOneEncryptParam.EnumEncryptType.class, (long) 1);
}
