package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.IntegerField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Request of type 0x16; channel, interdict, killkey and cancel carry display-only annotations and
 * are folded into the single annulation byte.
 */
@TrameMessageType(value = 0x16)
public class DataWriteKeyHF extends AbstractDataDefinition {

	/**
	 * Le canal sur lequel envoyer la clé<br>
	 */
	@TrameFieldDisplay
	public EnumField<ChannelHF> channel = new EnumField<ChannelHF>(ChannelHF.CANAL_1);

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
	@TrameFieldDisplay
	public BooleanField interdict = new BooleanField(false);

	/**
	 * Indique si la règle s'applique aux clés perdues<br>
	 */
	@TrameFieldDisplay
	public BooleanField killkey = new BooleanField(false);

	/**
	 * Le code de règle à traiter<br>
	 */
	@TrameFieldDisplay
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

	// Listener who allow to setup the magic field "annulation"
	private FieldTrameChangeListener annulationInfo = new FieldTrameChangeListener() {
		// Runs whenever cancel, killkey or interdict changes, so annulation always mirrors all
		// three together.
		@Override
		public void change(IFieldTrameType source, Object oldValue, Object newValue) {
			// annulation has no initializer here, so it must be set up by the base class before
			// any of the three fields change.
			ByteField annulationField = annulation;

			// First basic field
			int value = cancel.getValue().byteValue();

			// Killkey
			if (killkey.getValue()) {
				// Bit 6: with cancel 5 and killkey set, value becomes 0x45.
				value += 0x40;
			}

			// Interdict
			if (interdict.getValue()) {
				// Bit 7: cancel 5 with both flags gives 5 + 0x40 + 0x80 = 0xC5. Addition acts as
				// OR only while cancel leaves bits 6 and 7 clear.
				value += 0x80;
			}

			annulationField.setValue(value);
		}

	};

	/**
	 * Registers the same listener on all three inputs; annulation is only recomputed on a change,
	 * never at construction.
	 */
	public DataWriteKeyHF() {
		cancel.addChangeListener(annulationInfo);
		killkey.addChangeListener(annulationInfo);
		interdict.addChangeListener(annulationInfo);
	}

	/**
	 * Channel selector; not annotated as a frame field, so it never goes into the frame bytes.
	 */
	public enum ChannelHF {
		CANAL_1, CANAL_2
	}

}
