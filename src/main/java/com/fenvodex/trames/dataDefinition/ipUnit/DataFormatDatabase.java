package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Asks the unit to format or rebuild parts of its database.
 */
@TrameMessageType(value=19470,lastUpdate="2015-12-10")
public class DataFormatDatabase extends AbstractDataDefinition{

	public static enum EnumSelectFormat {
		FORMAT_PARAM,FORMAT_TOKEN,FORMAT_EVENT, FORMAT_RECONSTRUCT_PARAM, FORMAT_RECONSTRUCT_PERSON_TOKEN
	}

	@TrameField
	public ByteField	version = new ByteField(0);
	
	/** 
	 * 0 : formate le paramètre
	 * 1 formate les tokens
	 * 2 format la table d'événement 
	 * 3 : reconstruit le paramètre
	 * 4 : reconstruit les personnes et les tokens
	 *  */
	@TrameField
	public BitsEnumField<EnumSelectFormat> select 	= new BitsEnumField<EnumSelectFormat>(EnumSelectFormat.class,0L);
	
}
