/*
 * Builds a request to read or write information on a special module, identified by index and
 * serial number, with 10 reserved bytes.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Demande d'informations sur les modules spéciaux
 * 
 *
 */
@TrameMessageType(value = 0x4C26, lastUpdate = "2018-01-18")
public class DataSpecialModule extends AbstractDataDefinition {

	/**
	 * Starts at 0; unlike version in DataSendMessage, it is not marked as the version field.
	 */
	@TrameField
	public ByteField version = new ByteField(0);

	/**
	 * Lecture ou écriture d'information
	 */
	@TrameField
	public ByteField readwrite = new ByteField();

	/**
	 * Son index
	 */
	@TrameField
	public ByteField index = new ByteField();

	/**
	 * Son numéro de série
	 */
	@TrameField
	public StringField serialnum = new StringField(20);

	/**
	 * rfu sur 10 octets
	 */
	@TrameField
	public ArrayField<ByteField> rfu = new ArrayField<ByteField>(new ByteField(), 10, false);

}
