package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Réponse à la demande de diffusion des paramètres Anti PassBack
 *
 */
@TrameMessageType(0x1B2B)
public class DataSetAntiPassbackAnswer extends DataDefinitionModuleIPAnswer
{
	/**
	 * The code stays at 0xFF until a value is set.
	 */
	@TrameField
	public ByteField returnCode = new ByteField((byte) 0xFF);
}
