package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.MacField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

/** Data de la trame 0x24F0: "FONCTIONS SPECIALES" */
@TrameMessageType(value = 0x24F0)
public class DataSpecialFunctions extends AbstractDataDefinition
{
	/**
	 * Clé d'accès <li>Si égal à 0000, si il existe déjà un MPD mémorisé, l'opération s'arrête avec erreur, sinon la trame est prise en compte
	 * <li>Sinon:<ul> * <li>Si il existe un MPD mémorisé, il doit être égal à cette clé d'accès * <li>Si il n'existe pas encore de MPD mémorisé,
	 * cette clé est mémorisée comme mod de passe. Il faut s'en souvenir pour des DL suivant.</ul>
	 */
	@TrameField
	public StringField accessKey = new StringField(4);

	/** Donne la clé d'accès ou le mot de passe selon l'octet stocké */
	@TrameField
	public StringField password = new StringField(4);

	/** Fonction à executer */
	@TrameField
	@TrameFieldDisplay(linkedField = "data")
	public ShortField function = new ShortField();

	/** Données éventuelles (selon ce que vaut l'octet stocké) (0 à 256 octets par conséquent) */
	@TrameField
	public ArrayByteField data;

	/** Paramètre A du message avancé lors d'un envoi de tâche */
	@TrameField
	public ArrayByteField aParam = new ArrayByteField(4, false);

	/** Paramètre B du message avancé lors d'un envoi de tâche */
	@TrameField
	public ArrayByteField bParam = new ArrayByteField(4, false);

	/** Constructeur */
	public DataSpecialFunctions()
	{
		super();

		// The data length follows the function code. Function 0x12 carries a 6-byte MAC, and every
		// other function uses a dynamic length that starts empty.
		this.function.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType fieldTrame, Object oldValue, Object newValue)
			{
				// Fonction 18 : adresse MAC sur 6 octets
				if (DataSpecialFunctions.this.function.getValue().shortValue() == 0x12)
				{
					// Fixed length here means exactly 6 bytes are written and read for a MAC.
					DataSpecialFunctions.this.data.setDynLength(false);
					DataSpecialFunctions.this.data.setLength(6);
				}
				else
				{
					// Other functions reset data to zero bytes, so any bytes left from an earlier
					// MAC call are dropped.
					DataSpecialFunctions.this.data.setDynLength(true);
					DataSpecialFunctions.this.data.setLength(0);
				}
			}
		});
	}

	/**
	 * Positionne une adresse mac (XX.XX.XX.XX.XX.XX)
	 */
	public void setMacAddess(String macAddress)
	{
		// The function must be set before filling data, because its listener fixes data at 6
		// bytes. Filling data first would have the listener reset it to length 0.
		this.function.setValue(0x12);

		MacField macField = new MacField(macAddress, false);

		this.data.fromBytes(macField.asBytes());
	}

	/**
	 * Renvoi l'adresse mac contenue dans les données
	 */
	public MacField getMacAddess()
	{
		// Reads whatever bytes data holds. The result is only a meaningful MAC when function is
		// 0x12.
		MacField macField = new MacField(false);

		macField.fromBytes(this.data.asBytes());

		return macField;
	}
}
