package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinitionFromDevice;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.MacProdField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.TimeSecondsField;

/**
 * Data de la trame 0x2484 de la commande "UPLOAD JOURNAL ALARMES"
 */
@TrameMessageType(value = 0x2484, lastUpdate = "2011-01-24")
public class DataUploadInputRecord extends AbstractDataDefinitionFromDevice
{
	/** MAC de prod de la carte iX3 */
	@TrameField
	public MacProdField mac;

	/** N° de l'entrée */
	@TrameField
	public ByteField inputId;

	/** Couple de valeurs servant pour les réponses multi-trame */
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField intern = new ByteField();

	/** Sous champ de intern servant pour les réponses multi-trame */
	@TrameFieldDisplay(linkedField = "intern")
	public ByteField nbTrame = new ByteField(1);

	/** Sous champ de intern servant pour les réponses multi-trame */
	@TrameFieldDisplay(linkedField = "intern")
	public ByteField trameNum = new ByteField(1);

	/** Version du protocole */
	@TrameField
	public ByteField version;

	/**
	 * Horodatage souhaité pour le premier record du journal <li>Si date = 0 et heure = 0, alors la fonction UPLOAD commence depuis le tout
	 * premier record disponible <li>Si date = 0 et heure != 0, erreur retourné car toujours ambigu (pas forcéméent deauxHeures différente à
	 * la même heure mais à des jours différents) <li>Si date != 0 et heure != 0, départ souhaité compatible avec envoi horodatage,
	 * Sépcificiant le nombre de secondes écoulées depuis le 01/01/1970 à 00:00 UTC <li>Si date != 0 et heure = 0, alors la fonction UPLOAD
	 * commence depuis le premier record du jour souhaité
	 */
	@TrameField
	public DateField dateStart = new DateField(true);
	/**
	 * Together with dateStart, this sets where the upload begins. A date of 0 with an hour of 0
	 * starts from the first record, and a date of 0 with a nonzero hour is an error.
	 */
	@TrameField
	public TimeSecondsField hourStart;

	/** Nombre de records souhaités par trame de réponse (maximum 500) */
	@TrameField
	@TrameFieldDisplay(linkedField = "records")
	public ShortField size = new ShortField();

	/**
	 * Liste des records (A parser à postériori)
	 */
	@TrameField
	public ArrayByteField records = new ArrayByteField(0, false);

	/**
	 * Constructeur
	 */
	public DataUploadInputRecord()
	{
		// Called before the listeners are attached so that intern is consistent with the default
		// sub-fields. With nbTrame 1 and trameNum 1, intern is 1 + (1 << 4) = 0x11.
		updateInternValue();

		this.size.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType fieldTrame, Object oldValue, Object newValue)
			{
				// At most 500 records per frame. A larger size is clamped to 500, which fires this
				// listener again to apply that length.
				if (DataUploadInputRecord.this.size.getValue().shortValue() <= 500)
				{
					DataUploadInputRecord.this.records.setLength(DataUploadInputRecord.this.size.getValue().shortValue());
				}
				else
				{
					DataUploadInputRecord.this.size.setValue(500);
				}
			}
		});

		// Only intern is serialised, so any change to either sub-field must rebuild it.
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
		// nbTrame sits in the low nibble and trameNum in the high nibble. For example, nbTrame 3
		// and trameNum 2 give 3 + 0x20 = 0x23. Values of 16 or more spill into the other nibble.
		this.intern.setValue(this.nbTrame.getValue().byteValue() + (this.trameNum.getValue().byteValue() << 4));
	}
}
