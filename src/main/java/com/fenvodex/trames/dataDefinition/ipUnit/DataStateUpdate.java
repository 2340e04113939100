/*
 * Builds an update request from the master that carries a bit set of state steps, a password and
 * the two database version strings.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Mise à jour depuis le master
 * 
 *
 */
@TrameMessageType(value = 0x4C10, lastUpdate = "2015-12-10")
public class DataStateUpdate extends AbstractDataDefinition {

	@TrameField
	public ByteField version = new ByteField(0);

	/**
	 * Etat d'enregistrement
	 *
	 */
	public enum EnumState {
		/**
		 * Steps that can be combined in the state bit set.
		 */
		BEGIN,
		CHECK_PARAM_DATABASE_VERSION,
		CHECK_TOKEN_DATABASE_VERSION,
		REBOOT_DEVICE,
		CHECK_PASSWORD
	}

	/**
	 * Combines EnumState values and starts at 0L.
	 */
	@TrameField
	public BitsEnumField<EnumState> state = new BitsEnumField<EnumState>(EnumState.class,0L);
	
	/**
	 * Password 8 characters véhiculé en clair !!
	 */
	@TrameField
	public StringField password = new StringField(8);

	/**
	 * Version de la base SQL de configuration
	 */
	@TrameField
	public HexaStringField paramVersionDatabase = new HexaStringField(4, true);

	/**
	 * Uses the same form as paramVersionDatabase, for the token database.
	 */
	@TrameField()
	public HexaStringField tokenVersionDatabase = new HexaStringField(4, true);
}
