package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Data de la trame 0x241B: "REPONSE SETUP BADGES MOBILES"
 */
@TrameMessageType(value = 0x241B, lastUpdate = "2010-12-17")
public class DataSetupBadgesParametersAnswer extends DataDefinitionModuleIPAnswer
{
	/** Version de l'appli */
	@TrameField
	public ByteField version;

	/**
	 * Code d'erreur <li>0x00: OK <li>0x40: Tous les BadgesId sont à 0 <li>0x41: Un BadgeId est supérieur à 00.01.FFFF <li>0x42: Un BadgeId est
	 * déjà présent dans la liste des badges qui attendent une MAJ <li>0xFF: Autre
	 */
	@TrameField
	public ByteField errorCode = new ByteField(Byte.valueOf((byte) 0xFF));

	/** Constructeur */
	public DataSetupBadgesParametersAnswer()
	{
	}
}
