package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/** Data de la trame 0x24F1: "REPONSE FONCTIONS SPECIALES" */
@TrameMessageType(value = 0x24F1)
public class DataSpecialFunctionsAnswer extends DataDefinitionModuleIPAnswer
{
	/** Un octet pouvant contenir un code erreur ou une (des) information(s). */
	@TrameField
	public ByteField errorCode = new ByteField(0xFF);

	/** Constructeur */
	public DataSpecialFunctionsAnswer()
	{
	}
}
