/*
 * Defines the request of message type 0x2900: a version, an action that defaults to OPEN_DIALOG,
 * an application code that defaults to CERBERE_SOFT, and a client id of 0. It declares only fields
 * with defaults, and the constructor adds nothing to the base setup.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.IntegerField;

@TrameMessageType(0x2900)
public class DataGetIdnZero extends AbstractDataDefinition {

	// Fields
	@TrameField
	public ByteField version = new ByteField(0);

	@TrameField
	public EnumField<EnumActionGetIdnZero> action = new EnumField<EnumActionGetIdnZero>(EnumActionGetIdnZero.OPEN_DIALOG);

	@TrameField
	public EnumField<EnumCerbereApplications> codeApp = new EnumField<EnumCerbereApplications>(EnumCerbereApplications.CERBERE_SOFT);

	@TrameField
	public IntegerField clientId = new IntegerField(0);

	/**
	 * Constructeur
	 */
	public DataGetIdnZero() {
		super();
	}
}
