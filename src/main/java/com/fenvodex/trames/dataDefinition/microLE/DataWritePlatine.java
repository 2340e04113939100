/*
 * Builds the version-aware write frame for one platine (door panel) configuration. Fields carrying
 * only @TrameFieldDisplay are edited on their own and then packed by change listeners into hidden
 * bytes (interne1, interne2, interne3, paramPlatine). The constructor disables the version-2 and
 * type-specific fields. The updateType listener then enables or disables them whenever the platine
 * type changes. setParentTrame can switch the instance to MGS576-E mode, which forces version 2
 * and the PLATINE_2VOICE type, and that in turn drives updateType.
 */
package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumBips;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumCallCode;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumTypeMaster;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumTypePlatine;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BCDField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.fieldsTypes.StringField.StringOption;

/**
 * Classe DataDefinition de la trame de type DataDefinition :
 * 		{@link DataWritePlatineAnswer}
 *
 */
@TrameMessageType(value = 2670, lastUpdate = "2018-01-08")
public class DataWritePlatine extends AbstractDataDefinition {

	/**
	 * Version du message
	 */
	@TrameField(isVersionField = true)
	public ByteField version = new ByteField(0);

	/**
	 * Mode du message ASG 255 - 2 premiers bit
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField mode = new ByteField(17);

	/**
	 * Adresse logique de la platine 0 à 8
	 */
	@TrameField
	public ByteField logicAddress;

	/**
	 * Limited by enableUntilVersion=1, so it leaves the frame in version 2, as secondPlatines
	 * does.
	 */
	@TrameField(enableUntilVersion=1)
	public ByteField recordState;

	@TrameField
	public ByteField timeCom;

	@TrameField
	public ByteField timeOccup;

	@TrameField
	public ByteField timeRing;

	/**
	 * Offset de la platine dans l'enregistrement
	 */
	@TrameField
	public ByteField offset = new ByteField(0);

	/**
	 * Mode suppression (true) ou mode modification (false)
	 */
	@TrameField
	public BooleanField delete = new  BooleanField(false);

	/**
	 * Hidden byte rebuilt by updateParamPlatine from internalKey and numPlatine. It starts
	 * disabled and is enabled by updateType only for PLATINE_2VOICE.
	 */
	@TrameField(enableFromVersion=2)
	@TrameFieldDisplay(visible=false)
	public ByteField paramPlatine = new ByteField();

	/**
	 * Touche interne (bit 0 de paramPlatine)
	 */
	@TrameFieldDisplay(linkedField="paramPlatine")
	public BooleanField internalKey = new  BooleanField();

	/**
	 * Adresse logique de la platine 0 à 4
	 */
	@TrameFieldDisplay(linkedField="paramPlatine")
	public ByteField numPlatine = new ByteField();

	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField interne1 = new ByteField();

	/**
	 * Type d'appel de la platine.
	 * 0 => A
	 * 1 => B
	 * 2 => I
	 */
	@TrameFieldDisplay
	public EnumField<EnumCallCode> callCode = new EnumField<EnumCallCode>(EnumCallCode.class);

	/**
	 * Nombre de caractères du prénom : false=16, true=32
	 */
	@TrameFieldDisplay
	public BooleanField longFirstName = new BooleanField(false);

	/**
	 * Type de la platine.
	 * 0 => platine type 1 caractère alphanumérique Motorola/Ericsson/Bibus
	 * 1 => platine type 5 chiffres
	 * 2 => platine type MGS-576
	 * 3 => platine type Bibus
	 * 4 => platine type microLE audio
	 * 5 => platine IP 4 soys
	 */
	@TrameFieldDisplay(linkedField="paramPlatine,displayLevelMax,displayLevel,button4,uppercase,ledvar,button4Icon,button4Txt1,button4Txt2,button4Txt3,numResidence,rfu4,rfu3,rfu,scrollMessage1,scrollMessage2,scrollNextMessage1,scrollNextMessage2,numPlatineBibus")
	public EnumField<EnumTypePlatine> type = new EnumField<EnumTypePlatine>(EnumTypePlatine.class);

	/**
	 * Hidden byte rebuilt by updateInterne2 from the master, access code, bip and audio options
	 * declared below.
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField interne2 = new ByteField();

	/**
	 * Type pour le maître
	 * 0 = maître à double appui 805N
	 * 1 = maître à simple appui 510N
	 * 2 = maître digicode 511DN
	 */
	@TrameFieldDisplay
	public EnumField<EnumTypeMaster> typeMaster = new EnumField<EnumTypeMaster>(EnumTypeMaster.class);

	/**
	 * Platine maître cochée?
	 */
	@TrameFieldDisplay
	public BooleanField master = new  BooleanField(false);

	/**
	 * Bouton de code d'accès cochée?
	 */
	@TrameFieldDisplay
	public BooleanField bc_CodeAcces = new  BooleanField(false);

	/**
	 * Case à cocher pour gérer une 2e entrée de détecteur de maintenance ?
	 */
	@TrameFieldDisplay
	public BooleanField secext = new  BooleanField(false);

	/**
	 * Case à cocher pour plus d'un digicode sur un BP
	 */
	@TrameFieldDisplay
	public BooleanField secondGolmar = new  BooleanField(false);

	/**
	 * Case à cocher pour gérer les messages vocaux
	 */
	@TrameFieldDisplay
	public BooleanField audioMessage = new  BooleanField(false);

	/**
	 * Nombre de bips
	 */
	@TrameFieldDisplay
	public EnumField<EnumBips> bips = new EnumField<EnumBips>(EnumBips.BIPS_3);

	/**
	 * Nom hexa du message
	 */
	@TrameField
	public StringField 		name 	= new StringField(32, StringOption.ZERO);

	/**
	 * Scroll bar avec minuscule / majuscule
	 */
	@TrameField
	public StringField 		scrollMessage1 = new StringField(44, StringOption.ZERO);

	/**
	 * Numéro de la platine pour le Bibus
	 */
	@TrameField
	public StringField 		numPlatineBibus = new StringField(3, StringOption.ZERO);

	/**
	 * Scroll bar avec minuscule / majuscule
	 */
	@TrameField
	public StringField 		scrollMessage2 = new StringField(48, StringOption.ZERO);

	/**
	 * Swcroll bar avec minuscule / majuscule (avant la 2D, permet la compatibilité avec la V0
	 */
	@TrameField(enableFromVersion=1)
	public StringField 		scrollNextMessage1 = new StringField(15, StringOption.ZERO);

	/**
	 * Scroll bar avec minuscule / majuscule (avant la 2D, permet la compatibilité avec la V0
	 */
	@TrameField(enableFromVersion=1)
	public StringField 		scrollNextMessage2 = new StringField(15, StringOption.ZERO);


	///////////////////////////////////////////////
	// Données de la version 2
	///////////////////////////////////////////////

	/**
	 * Niveau d'accès maximum
	 */
	@TrameField(enableFromVersion=2)
	public ByteField displayLevelMax = new ByteField(30);

	/**
	 * Hidden byte rebuilt by updateInterne3 from displayLevel, button4, uppercase and ledvar. It
	 * keeps its default of 1 until one of those changes.
	 */
	@TrameField(enableFromVersion=2)
	@TrameFieldDisplay(visible=false)
	public ByteField interne3 = new ByteField(1);

	/**
	 * Niveau d'accès LE
	 */
	@TrameFieldDisplay()
	public ByteField displayLevel = new ByteField(1, 3);

	/**
	 * Activation du 4e bouton
	 */
	@TrameFieldDisplay()
	public BooleanField button4 = new BooleanField(false, 1);

	/**
	 * Accès minuscule MGS576
	 */
	@TrameFieldDisplay()
	public BooleanField uppercase = new BooleanField(false, 1);

	/**
	 * Activation de la LED violette
	 */
	@TrameFieldDisplay()
	public BooleanField ledvar = new BooleanField(false, 1);

	/**
	 * Non poignée principale
	 */
	@TrameFieldDisplay()
	public ByteField rfu4 = new ByteField(0, 2);

	/**
	 * This field and the button4 texts that follow are enabled only by updateType for
	 * PLATINE_2VOICE.
	 */
	@TrameField(enableFromVersion=2)
	public ByteField button4Icon = new ByteField();

	@TrameField(enableFromVersion=2)
	public StringField button4Txt1 = new StringField(12);

	@TrameField(enableFromVersion=2)
	public StringField button4Txt2 = new StringField(12);

	@TrameField(enableFromVersion=2)
	public StringField button4Txt3 = new StringField(12);

	@TrameField(enableFromVersion=2)
	public ByteField numResidence = new ByteField();

	/**
	 * Filler of 58 bytes set to 255. For PLATINE_2VOICE, updateType enables it only outside
	 * MGS576-E mode and uses keyCodes, codeSite and centrale otherwise.
	 */
	@TrameField(enableFromVersion=2)
	public ArrayField<ByteField> rfu = new ArrayField<ByteField>(new ByteField(255), 58, false);

	/**
	 * Enabled only for PLATINE_2VOICE when mgs576E is true.
	 */
	@TrameField(enableFromVersion=2)
	public ArrayField<BCDField> keyCodes = new ArrayField<BCDField>(new BCDField(4, false), 10, false);

	@TrameField(enableFromVersion=2)
	public HexaStringField 	codeSite 	= new HexaStringField(4, "FFFFFFFF");

	@TrameField(enableFromVersion=2)
	public ArrayField<ByteField> centrale = new ArrayField<ByteField>(new ByteField(255), 14, false);

	/**
	 * Numéro d'appartement supplémentaire
	 */
	@TrameField(enableUntilVersion=1)
	public ArrayByteField 	secondPlatines 		= new ArrayByteField(20, 255, false);


	///////////////////////////////////////////////
	// Données de la version 2
	///////////////////////////////////////////////

	/**
	 * Numéro d'appartement supplémentaire
	 */
	@TrameField(enableFromVersion=2)
	public ArrayByteField 	columns = new ArrayByteField(20, 255, false);

	/**
	 * Date et heure au format 18 96 6B 1B (Année/Mois/Jour/Heure-Minutes)
	 */
	@TrameField
	public ArrayByteField datetime = new ArrayByteField(4, false);

	/**
	 * Enabled for PLATINE_2VOICE in both modes and disabled for every other type.
	 */
	@TrameField(enableFromVersion=2)
	public ArrayField<ByteField> rfu3 = new ArrayField<ByteField>(new ByteField(255), 32, false);

	/**
	 * Trame destinée à une platine MGS576-E
	 */
	private boolean mgs576E = false;

	/*
	 * Constructeur 
	 */
	public DataWritePlatine() {
		// Instance field initializers, including the anonymous listener fields declared below the
		// constructor, run after this call and before the rest of the body. That is why the
		// listeners are non-null when registered further down.
		super();

		// numPlatineBibus starts disabled with scrollMessage1 at 48, the same state updateType
		// sets for any type other than PLATINE_1_TO_4_ASCII or PLATINE_BIBUS.
		this.disableField("numPlatineBibus");
		this.scrollMessage1.setLength(48);
		// The delete flag is mapped so that modification (false) corresponds to 1 and deletion
		// (true) to 0.
		this.delete.setValueFalse(1);
		this.delete.setValueTrue(0);
		this.disableField("scrollNextMessage2");
		this.disableField("scrollNextMessage1");

		// Every PLATINE_2VOICE-only field starts disabled. Only updateType enables them, when type
		// becomes PLATINE_2VOICE.
		this.disableField("rfu");
		this.disableField("paramPlatine");
		this.disableField("keyCodes");
		this.disableField("codeSite");
		this.disableField("centrale");
		this.disableField("rfu3");
		this.disableField("displayLevelMax");
		this.disableField("displayLevel");
		this.disableField("button4");
		this.disableField("uppercase");
		this.disableField("ledvar");
		this.disableField("button4Icon");
		this.disableField("button4Txt1");
		this.disableField("button4Txt2");
		this.disableField("button4Txt3");
		this.disableField("numResidence");
		this.disableField("rfu4");

		// interne1 depends on version as well as on its source fields, because its low bits are
		// written only when version is above 0. A version change must therefore rebuild it.
		this.callCode.addChangeListener(updateInterne1);
		this.longFirstName.addChangeListener(updateInterne1);
		this.type.addChangeListener(updateInterne1);
		this.version.addChangeListener(updateInterne1);

		// type feeds two listeners: updateInterne2, for the Golmar bit, and updateType, for field
		// enabling. Version is registered because several bits of interne2 depend on it.
		this.typeMaster.addChangeListener(updateInterne2);
		this.master.addChangeListener(updateInterne2);
		this.type.addChangeListener(updateInterne2);
		this.type.addChangeListener(updateType);
		this.bc_CodeAcces.addChangeListener(updateInterne2);
		this.secext.addChangeListener(updateInterne2);
		this.audioMessage.addChangeListener(updateInterne2);
		this.bips.addChangeListener(updateInterne2);
		this.version.addChangeListener(updateInterne2);
		this.secondGolmar.addChangeListener(updateInterne2);

		// Until one of these fields changes, interne3 keeps its initial value.
		this.displayLevel.addChangeListener(updateInterne3);
		this.button4.addChangeListener(updateInterne3);
		this.uppercase.addChangeListener(updateInterne3);
		this.ledvar.addChangeListener(updateInterne3);
		this.rfu4.addChangeListener(updateInterne3);

		this.internalKey.addChangeListener(updateParamPlatine);
		this.numPlatine.addChangeListener(updateParamPlatine);
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenvodex.trames.dataDefinition.AbstractDataDefinition#setParentTrame(com.fenvodex.trames.AbstractTrame)
	 */
	@Override
	public void setParentTrame(AbstractTrame parent) {
		// The parent is stored first. Detection is skipped for a null parent, and mgs576E is never
		// reset to false here.
		super.setParentTrame(parent);
		if (parent != null) {
			// Bits 8 to 15 of the parent message type are masked and shifted down. For example,
			// 0x5701 & 0xFF00 = 0x5700, and shifted right by 8 gives 0x57, which is 87.
			if ((((parent.getMessageType() & 0xFF00) >> 8) == 87)) {
				// The flag must be set before type changes, because updateType reads mgs576E to
				// choose between rfu and keyCodes, codeSite and centrale. Version is set to 2
				// first so the interne listeners pack with version-2 rules.
				mgs576E = true;
				this.version.setValue(2);
				this.type.setValue(EnumTypePlatine.PLATINE_2VOICE);
			}
		}
	}

	/**
	 * Listeners sur les champs d'informations de la platine 1/2
	 */
	private FieldTrameChangeListener updateInterne1 = new FieldTrameChangeListener() {
		@Override
		public void change(IFieldTrameType type, Object oldValue, Object newValue) {
			// Starts from 0, so a version 0 frame carries only the type bits.
			int newValueB1 = 0;

			// callCode takes bits 0 and 1 and longFirstName takes bit 2, only above version 0.
			// Example: callCode ordinal 1 with longFirstName true gives 1 + 4 = 5.
			if (DataWritePlatine.this.version.getValue() > 0) {
				newValueB1 += DataWritePlatine.this.callCode.getValue().ordinal();

				if (DataWritePlatine.this.longFirstName.getValue()) {
					newValueB1 += 4;
				}
			}

			// The numeric type code is placed from bit 3 upward, above the call code bits. Type
			// code 2 adds 16, so the example above becomes 21.
			newValueB1 += DataWritePlatine.this.type.getValue().getValue().getValue() << 3;

			DataWritePlatine.this.interne1.setValue(newValueB1);
		}
	};

	private FieldTrameChangeListener updateInterne2 = new FieldTrameChangeListener() {
		@Override
		public void change(IFieldTrameType type, Object oldValue, Object newValue) {
			// Bit layout: bit 0 is master and bit 1 is bc_CodeAcces below version 2. In version 2
			// the typeMaster ordinal is added instead. Then bit 2 is secext, bit 3 is the second
			// Golmar code, bit 5 is audioMessage, and bips starts at bit 6.
			int newValueB2 = 0;

			if (DataWritePlatine.this.master.getValue() && DataWritePlatine.this.version.getValue() < 2) {
				newValueB2 = 1;
			}

			// Only version exactly 2 adds typeMaster, and only versions below 2 add master and
			// bc_CodeAcces. A version above 2 gets neither.
			if (DataWritePlatine.this.version.getValue() == 2) {
				newValueB2 += DataWritePlatine.this.typeMaster.getValue().ordinal();
			}

			if (DataWritePlatine.this.bc_CodeAcces.getValue() && DataWritePlatine.this.version.getValue() < 2) {
				newValueB2 += 2;
			}

			if (DataWritePlatine.this.secext.getValue()) {
				newValueB2 += 4;
			}

			// Ajout du 2e code Golmar
			if (DataWritePlatine.this.master.getValue() &&
					(DataWritePlatine.this.type.getValue().equals(EnumTypePlatine.PLATINE_5_DIGITS) || 
							DataWritePlatine.this.type.getValue().equals(EnumTypePlatine.PLATINE_GOLMAR ))) {
				// secondGolmar counts only when master is set and the type is PLATINE_5_DIGITS or
				// PLATINE_GOLMAR. This condition applies in every version, including version 2,
				// where master's own bit is not written.
				if (DataWritePlatine.this.secondGolmar.getValue()) {
					newValueB2 += 8;
				}
			}

			// Example for version 1 with master, bc_CodeAcces and audioMessage set, secext off and
			// bips ordinal 2: 1 + 2 + 32 + (2 << 6 = 128) = 163.
			if (DataWritePlatine.this.version.getValue() > 0) {
				if (DataWritePlatine.this.audioMessage.getValue()) {
					newValueB2 += 32;
				}

				newValueB2 += DataWritePlatine.this.bips.getValue().ordinal() << 6;
			}

			DataWritePlatine.this.interne2.setValue(newValueB2);
		}
	};

	private FieldTrameChangeListener updateInterne3 = new FieldTrameChangeListener() {
		@Override
		public void change(IFieldTrameType type, Object oldValue, Object newValue) {
			// displayLevel fills the low bits with nothing masked, so a value of 8 or more would
			// carry into the button4 bit. Example: displayLevel 1, button4 on and ledvar on gives
			// 1 + 8 + 32 = 41.
			int newValueB2 = DataWritePlatine.this.displayLevel.getValue() +
					((DataWritePlatine.this.button4.getValue() ? 1 : 0) << 3) +
					((DataWritePlatine.this.uppercase.getValue() ? 1 : 0) << 4) +
					((DataWritePlatine.this.ledvar.getValue() ? 1 : 0) << 5);

			DataWritePlatine.this.interne3.setValue(newValueB2);
		}
	};

	private FieldTrameChangeListener updateType = new FieldTrameChangeListener() {

		@Override
		public void change(IFieldTrameType type, Object oldValue, Object newValue) {
			// PLATINE_1_TO_4_ASCII and PLATINE_BIBUS add the numPlatineBibus string and shrink
			// scrollMessage1 from 48 to 44. Every other type removes it and restores 48.
			if (DataWritePlatine.this.type.getValue().equals(EnumTypePlatine.PLATINE_1_TO_4_ASCII) ||
   				DataWritePlatine.this.type.getValue().equals(EnumTypePlatine.PLATINE_BIBUS)) {
				DataWritePlatine.this.enableField("numPlatineBibus");
				DataWritePlatine.this.scrollMessage1.setLength(44);
			} else {
				DataWritePlatine.this.disableField("numPlatineBibus");
				DataWritePlatine.this.scrollMessage1.setLength(48);
			}
			
			// PLATINE_2VOICE swaps the scroll message fields for paramPlatine and the version-2
			// block. This runs after the length change above, so scrollMessage1 is still resized
			// to 48 before being disabled.
			if (DataWritePlatine.this.type.getValue().equals(EnumTypePlatine.PLATINE_2VOICE)) {
				DataWritePlatine.this.disableField("scrollMessage1");
				DataWritePlatine.this.disableField("scrollMessage2");
				DataWritePlatine.this.disableField("scrollNextMessage2");
				DataWritePlatine.this.disableField("scrollNextMessage1");
				DataWritePlatine.this.enableField("paramPlatine");
	
				// mgs576E is set only by setParentTrame. An instance not attached to such a parent
				// keeps the rfu filler instead of keyCodes, codeSite and centrale.
				if (mgs576E) {
					DataWritePlatine.this.disableField("rfu");
					DataWritePlatine.this.enableField("keyCodes");
					DataWritePlatine.this.enableField("codeSite");
					DataWritePlatine.this.enableField("centrale");
				} else {
					DataWritePlatine.this.enableField("rfu");
					DataWritePlatine.this.disableField("keyCodes");
					DataWritePlatine.this.disableField("codeSite");
					DataWritePlatine.this.disableField("centrale");
				}
				DataWritePlatine.this.enableField("rfu3");
				DataWritePlatine.this.enableField("displayLevelMax");
				DataWritePlatine.this.enableField("displayLevel");
				DataWritePlatine.this.enableField("button4");
				DataWritePlatine.this.enableField("uppercase");
				DataWritePlatine.this.enableField("ledvar");
				DataWritePlatine.this.enableField("button4Icon");
				DataWritePlatine.this.enableField("button4Txt1");
				DataWritePlatine.this.enableField("button4Txt2");
				DataWritePlatine.this.enableField("button4Txt3");
				DataWritePlatine.this.enableField("numResidence");
				DataWritePlatine.this.enableField("rfu4");
	
			} else {
				// Any type other than PLATINE_2VOICE restores all four scroll fields and disables
				// every field that the PLATINE_2VOICE branch could have enabled, whichever mode
				// was active.
				DataWritePlatine.this.enableField("scrollMessage1");
				DataWritePlatine.this.enableField("scrollMessage2");
				DataWritePlatine.this.enableField("scrollNextMessage2");
				DataWritePlatine.this.enableField("scrollNextMessage1");
				DataWritePlatine.this.disableField("paramPlatine");
				DataWritePlatine.this.disableField("keyCodes");
				DataWritePlatine.this.disableField("codeSite");
				DataWritePlatine.this.disableField("centrale");
				DataWritePlatine.this.disableField("rfu");
				DataWritePlatine.this.disableField("rfu3");
				DataWritePlatine.this.disableField("displayLevelMax");
				DataWritePlatine.this.disableField("displayLevel");
				DataWritePlatine.this.disableField("button4");
				DataWritePlatine.this.disableField("uppercase");
				DataWritePlatine.this.disableField("ledvar");
				DataWritePlatine.this.disableField("button4Icon");
				DataWritePlatine.this.disableField("button4Txt1");
				DataWritePlatine.this.disableField("button4Txt2");
				DataWritePlatine.this.disableField("button4Txt3");
				DataWritePlatine.this.disableField("numResidence");
				DataWritePlatine.this.disableField("rfu4");
			}
		}
	};

	private FieldTrameChangeListener updateParamPlatine = new FieldTrameChangeListener() {
		@Override
		public void change(IFieldTrameType type, Object oldValue, Object newValue) {
			// Bit 0 holds internalKey and numPlatine is placed from bit 1. Example: internalKey
			// true with numPlatine 3 gives 1 + (3 << 1 = 6) = 7.
			int newValueB = 0;

			newValueB += (DataWritePlatine.this.internalKey.getValue() ? 1 : 0);
			newValueB += DataWritePlatine.this.numPlatine.getValue() << 1;

			DataWritePlatine.this.paramPlatine.setValue(newValueB);
		}
	};
}
