package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Réponse sur les modules spéciaux de la centrale
 * 
 *
 */
@TrameMessageType(value = 0x4C27, lastUpdate = "2018-01-18")
public class DataSpecialModuleAnswer extends DataDefinitionAnswer {

	/**
	 * errorCode and nextindex both default to 0xFF; the fields between them repeat the request
	 * layout in the same order.
	 */
	@TrameField
	public ByteField errorCode = new ByteField((byte) 0xFF);

	@TrameField
	public ByteField version = new ByteField(0);

	/**
	 * ReadWrite
	 */
	@TrameField
	public ByteField readwrite = new ByteField();

	/**
	 * Index
	 */
	@TrameField
	public ByteField index = new ByteField();

	/**
	 * numéro de série
	 */
	@TrameField
	public StringField serialnum = new StringField(20);

	/**
	 * rfu sur 10 octets
	 */
	@TrameField
	public ArrayField<ByteField> rfu = new ArrayField<ByteField>(new ByteField(), 10, false);

	/**
	 * Index du message en général 0xFF
	 */
	@TrameField
	public ByteField nextindex = new ByteField(255);

}
