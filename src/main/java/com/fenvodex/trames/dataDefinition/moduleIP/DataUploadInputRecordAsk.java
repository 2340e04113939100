package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.MacProdField;

/**
 * Data de la trame 0x2485 de la commande "UPLOAD JOURNAL D'ALARMES"
 */
@TrameMessageType(value = 0x2485, lastUpdate = "2010-12-17")
public class DataUploadInputRecordAsk extends AbstractDataDefinition
{
	/**
	 * Code d'erreur <li>0x00: OK <li>0x01: Erreur Incompatibilité de version <li>0x02: Erreur Départ impossible (Horodatage incohérent, par
	 * ex: lorsqu'il n'y a pas deaxHeures) <li>0x03: Erreur Problème mémoire (Journal corrompu, lecture EEPROM impossible, etc...) <li>0xFF:
	 * Erreur non répertoriée
	 */
	@TrameField
	public ByteField errorCode = new ByteField(0);

	/** Version du protocole */
	@TrameField
	public ByteField version = new ByteField(0);

	/** MAC de prod de la carte iX3 */
	@TrameField
	public MacProdField macprod;

	/** N° de l'entrée */
	@TrameField
	public ByteField inputId;

	/** Couple de valeurs servant pour les réponses multi-trame */
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField intern = new ByteField();

	/** Sous champ de intern servant pour les réponses multi-trame */
	@TrameFieldDisplay(linkedField = "intern")
	public ByteField nbTrame = new ByteField(0x0F);

	/** Sous champ de intern servant pour les réponses multi-trame */
	@TrameFieldDisplay(linkedField = "intern")
	public ByteField trameNum = new ByteField(1);

	/**
	 * Constructeur
	 */
	public DataUploadInputRecordAsk()
	{
		// Syncs intern with the defaults at construction. With nbTrame 0x0F and trameNum 1, intern
		// is 0x0F + 0x10 = 0x1F.
		updateInternValue();

		// intern is the serialised field, so it is rebuilt whenever nbTrame or trameNum changes.
		this.nbTrame.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType fieldTrame, Object oldValue, Object newValue)
			{
				updateInternValue();
			}
		});

		this.trameNum.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType fieldTrame, Object oldValue, Object newValue)
			{
				updateInternValue();
			}
		});
	}

	/**
	 * Met à jour la valeur du champ intern
	 */
	private void updateInternValue()
	{
		// Same packing as the request: nbTrame in the low nibble and trameNum in the high nibble,
		// with no masking of out-of-range values.
		this.intern.setValue(this.nbTrame.getValue().byteValue() + (this.trameNum.getValue().byteValue() << 4));
	}

}
