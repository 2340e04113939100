package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.IntegerField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Request of type 0x10; same layout as the HF write plus an 8-character phone number, with
 * annulation derived from cancel, killkey and interdict.
 */
@TrameMessageType(value = 0x10)
public class DataWriteKeyResident1356 extends AbstractDataDefinition {

	/**
	 * Le type de code<br>
	 */
	@TrameField
	public ShortField typeKey = new ShortField(1);

	/**
	 * Numéro de l'interlocuteur destination<br>
	 */
	@TrameField
	public ByteField interphoneNumber;

	/**
	 * Numéro du décodeur destination<br>
	 */
	@TrameField
	public ShortField decoderNumber;

	/**
	 * Indique si la règle s'applique aux résidents interdits<br>
	 */
	@TrameFieldDisplay(linkedField = "annulation")
	public BooleanField interdict = new BooleanField(false);

	/**
	 * Indique si la règle s'applique aux clés perdues<br>
	 */
	@TrameFieldDisplay(linkedField = "annulation")
	public BooleanField killkey = new BooleanField(false);

	/**
	 * Le code de règle à traiter<br>
	 */
	@TrameFieldDisplay(linkedField = "annulation")
	public ByteField cancel = new ByteField(0);

	/**
	 * Annulation<br>
	 * 	Bit 0 à 5 : Code de règle (cancel)
	 * 	Bit 6 : Tous les résidents perdus (killkey)
	 * 	Bit 7 : Tous les résidents interdits (interdict)
	 */
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField annulation;

	/**
	 * Numéro d'appartement<br>
	 */
	@TrameField
	public ShortField appartNumber;

	/**
	 * Code site<br>
	 */
	@TrameField
	public IntegerField codeSite;

	/**
	 * Le code de la clé<br>
	 */
	@TrameField
	public ShortField codeKey;

	/**
	 * 16 octets<br>
	 */
	@TrameField
	public ArrayByteField author = new ArrayByteField(16, false); // By default the length is 16

	/**
	 * 4 lettres du prénom<br>
	 */
	@TrameField
	public StringField firstname = new StringField(4);

	/**
	 * 12 lettres du nom<br>
	 */
	@TrameField
	public StringField lastname = new StringField(12);

	/**
	 * 8 caractères du téléphone<br>
	 */
	@TrameField
	public StringField phoneNumber = new StringField(8);

	// Listener who allow to setup the magic field "annulation"
	private FieldTrameChangeListener annulationInfo = new FieldTrameChangeListener() {
		// Recomputes annulation from all three inputs each time any of them changes.
		@Override
		public void change(IFieldTrameType source, Object oldValue, Object newValue) {
			ByteField annulationField = annulation;

			// First basic field
			int value = cancel.getValue().byteValue();

			// Killkey
			if (killkey.getValue()) {
				// Bit 6, set when killkey is true: cancel 3 gives 0x43.
				value += 0x40;
			}

			// Interdict
			if (interdict.getValue()) {
				// Bit 7, set when interdict is true: cancel 3 with both flags gives 0xC3.
				value += 0x80;
			}

			annulationField.setValue(value);
		}

	};

	/**
	 * annulation only follows the inputs after one of them changes; its initial value is whatever
	 * the field holds before then.
	 */
	public DataWriteKeyResident1356() {
		cancel.addChangeListener(annulationInfo);
		killkey.addChangeListener(annulationInfo);
		interdict.addChangeListener(annulationInfo);
	}

}
