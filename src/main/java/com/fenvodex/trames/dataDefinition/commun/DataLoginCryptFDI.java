package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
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
 * Encrypted login request carrying a MAC address and a password of variable length.
 */
@TrameMessageType(lastUpdate="2010-01-20", value = 0xFFF6)
public class DataLoginCryptFDI extends AbstractDataDefinition
{

	/**
	 * The fields are sent in this order: version, rfu, macAdress, mdpLength, then mdp.
	 */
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
		// mdp is resized whenever mdpLength changes, so that parsing reads exactly that many
		// bytes.
		mdpLength.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType fieldTrame, Object obj, Object value)
			{
				// The length is read unsigned, from 0 to 255. The default length is 0x10, which is
				// 16 bytes.
				mdp.setLength(mdpLength.intValue());
			}
		});
	}
	
	
}
