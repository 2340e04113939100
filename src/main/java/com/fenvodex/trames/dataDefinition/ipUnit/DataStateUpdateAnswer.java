package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;

/**
 * Mise à jour depuis le master
 * 
 *
 */
@TrameMessageType(value = 0x4C11, lastUpdate = "2015-12-10")
public class DataStateUpdateAnswer extends DataDefinitionUsedByMultiCastAnswer {

	/**
	 * Informations sur l'erreur
	 */
	@TrameField
	public ArrayByteField errorInfo = new ArrayByteField();
}
