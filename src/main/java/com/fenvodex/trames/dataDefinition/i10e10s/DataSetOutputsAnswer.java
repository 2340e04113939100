package com.fenvodex.trames.dataDefinition.i10e10s;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Answer to a set-outputs request. The field order below is the wire order, so returnCode comes
 * before the version byte.
 */
@TrameMessageType(value=0x17C5, lastUpdate = "2011-10-20")
public class DataSetOutputsAnswer extends DataDefinitionAnswer {

	/**
	 * Code retour de positionnement
	 * 00 => Ok
	 * 01..FF => Erreur interne ( Esclave )
	 */
	@TrameField
	public ByteField returnCode;

	/**
	 * Numero de version de la trame
	 */
	@TrameField(isVersionField=true)
	public ByteField version;

}
