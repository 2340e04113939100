package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.IPField;
import com.fenvodex.trames.fieldsTypes.MacField;

/**
 * Answer to 0xFFF6. It uses the same layout, preceded by errorCode.
 */
@TrameMessageType(lastUpdate="2010-01-20", value = 0xFFF7)
public class DataLoginCryptFDIAnswer extends DataDefinitionAnswer
{

	/**
	 * errorCode comes first on the wire, before the version byte.
	 */
	@TrameField
	public ByteField errorCode;

	@TrameField
	public ByteField version;
	/*info Version du message*/

	@TrameField
	@TrameFieldDisplay(visible=false)
	public IPField rfu;
	/*info <br>Dummy informations to fill up structure to 8 byte
	*/

	@TrameField
	public MacField macAdress = new MacField(false);
	/*info <br>Adresse MAC de l'element a identifier
	<br> @note 48 bit length*/

	@TrameField
	@TrameFieldDisplay(linkedField = "mdp")
	public ByteField mdpLength = new ByteField(0x10);
	/*info ByteField definissant la taille du ByteField mdp ci dessous*/

	@TrameField
	public ArrayByteField mdp = new ArrayByteField(0x10);
	/*info <br>Mot de passe crypté local<br>
	crypté a plat, sans séparateur*/
	
	{
		// Keeps the length of mdp tied to mdpLength while the answer is parsed. Without it, mdp
		// would stay at 16 bytes.
		mdpLength.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType fieldTrame, Object obj, Object value)
			{
				mdp.setLength(mdpLength.intValue());
			}
		});
	}
	
}
