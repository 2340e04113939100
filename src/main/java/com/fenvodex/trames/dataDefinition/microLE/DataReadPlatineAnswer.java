/*
 * Describes the answer to a panel read. Fields marked TrameField map the raw frame, while
 * display-only fields are filled by change listeners that unpack the packed bytes of interne1,
 * interne2, interne3, interne4 and paramPlatine into flags, enums and strings. The listeners share
 * state: version decides which bits exist, and type, set by the interne1 listener or by
 * setParentTrame, picks between the two-voice and VaS layouts of interne3 and interne4. Those two
 * fields therefore decode correctly only after version and interne1 hold their values. Each layout
 * branch disables the display fields that layout does not carry, and setParentTrame switches the
 * answer to the 576D form.
 */
package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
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
import com.fenvodex.trames.fieldsTypes.DateTime4Field;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.fieldsTypes.StringField.StringOption;

import java.util.Arrays;

@TrameMessageType(value = 0xA6D, lastUpdate = "2012-03-26")
public class DataReadPlatineAnswer extends DataDefinitionAnswer {

	/**
	 * Set to true by setParentTrame when the parent frame is a 576D message, and stays false
	 * otherwise.
	 */
	private boolean msg576D = false;

	@TrameField
	public DateTime4Field datetime;

	@TrameField
	public ByteField errorCode;

	@TrameField
	public ByteField offset;

	@TrameField
	public ByteField logicAddress;

	@TrameField
	public ByteField timeCom;

	@TrameField
	public ByteField timeOccup;

	@TrameField
	public ByteField timeRing;

	/** Enabled until version 1 */
	@TrameField(enableUntilVersion = 1)
	public ByteField stateRecord;

	/**
	 * The interne1, interne2 and interne4 listeners read this to choose which bits to decode, and
	 * setParentTrame forces it to 2 for 576D frames.
	 */
	@TrameField(isVersionField = true)
	public ByteField version = new ByteField();

	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField mode = new ByteField(0x11); // le mode 0x11 est un Ok (mode normal)

	/** Enabled from version 2 */
	@TrameField (enableFromVersion = 2)
	public ByteField paramPlatine = new ByteField();

	/**
	 * Decoded from bit 0 of paramPlatine, while numPlatine below takes bits 1 to 5.
	 */
	@TrameFieldDisplay(linkedField = "paramPlatine")
	public BooleanField internalKey = new BooleanField();

	@TrameFieldDisplay(linkedField = "paramPlatine")
	public ByteField numPlatine = new ByteField();

	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField interne1 = new ByteField();

	@TrameFieldDisplay
	public EnumField<EnumCallCode> callCode = new EnumField<EnumCallCode>(EnumCallCode.class);

	@TrameFieldDisplay
	public BooleanField longFirstName = new BooleanField(false);

	@TrameFieldDisplay
	public EnumField<EnumTypePlatine> type = new EnumField<EnumTypePlatine>(EnumTypePlatine.class);

	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField interne2 = new ByteField();

	@TrameFieldDisplay
	public EnumField<EnumTypeMaster> typeMaster = new EnumField<EnumTypeMaster>(EnumTypeMaster.class);

	@TrameFieldDisplay
	public BooleanField master = new BooleanField(false);

	@TrameFieldDisplay
	public BooleanField bc_CodeAcces = new BooleanField(false);

	@TrameFieldDisplay
	public BooleanField secext = new BooleanField(false);

	@TrameFieldDisplay
	public BooleanField secondGolmar = new BooleanField(false);

	@TrameFieldDisplay
	public BooleanField audioMessage = new BooleanField(false);

	@TrameFieldDisplay
	public EnumField<EnumBips> bips = new EnumField<EnumBips>(EnumBips.BIPS_3);

	@TrameField
	public StringField name = new StringField(32, StringOption.ZERO);

	/**
	 * Holds 98 raw bytes whose layout depends on type; its listener splits them into the display
	 * fields from scrollMessage1 to centrale.
	 */
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ArrayField<ByteField> interne3 = new ArrayField<ByteField>(new ByteField(), 98, false);

	@TrameFieldDisplay
	public StringField scrollMessage1 = new StringField(44, StringOption.ZERO);

	@TrameFieldDisplay
	public StringField numPlatineBibus = new StringField(3, StringOption.ZERO);

	@TrameFieldDisplay
	public StringField scrollMessage2 = new StringField(48, StringOption.ZERO);

	@TrameFieldDisplay
	public ByteField displayLevelMax = new ByteField(30); // 1E pour 30 de 0 à 30 donc 31 niveaux

	@TrameFieldDisplay
	public ByteField displayLevel = new ByteField(1, 3);

	@TrameFieldDisplay
	public BooleanField button4 = new BooleanField(false, 1);

	@TrameFieldDisplay
	public BooleanField uppercase = new BooleanField(false, 1);

	@TrameFieldDisplay
	public BooleanField ledvar = new BooleanField(false, 1);

	@TrameFieldDisplay
	public ByteField rfu4 = new ByteField(0, 2);

	@TrameFieldDisplay
	public ByteField button4Icon = new ByteField();

	@TrameFieldDisplay
	public StringField button4Txt1 = new StringField(12);

	@TrameFieldDisplay
	public StringField button4Txt2 = new StringField(12);

	@TrameFieldDisplay
	public StringField button4Txt3 = new StringField(12);

	@TrameFieldDisplay
	public ByteField numResidence = new ByteField();

	@TrameFieldDisplay
	public ArrayField<ByteField> rfu = new ArrayField<ByteField>(new ByteField(0xff), 58, false);

	@TrameFieldDisplay
	public ArrayField<BCDField> keyCodes = new ArrayField<BCDField>(new BCDField(4, false), 10, false);

	@TrameFieldDisplay
	public HexaStringField codeSite = new HexaStringField(4, "FFFFFFFF");

	@TrameFieldDisplay
	public ArrayByteField centrale = new ArrayByteField(14, 255, false);

	/** Enabled until version 1 */
	@TrameField(enableUntilVersion=1)
	public ArrayByteField secondPlatines = new ArrayByteField(20, 255, false);

	/** Enabled from version 2 */
	@TrameField(enableFromVersion=2)
	public ArrayByteField columns = new ArrayByteField(20, 255, false);

	/**
	 * Holds 32 raw bytes that, for a VaS panel in version 1, carry the two 16-byte next-scroll
	 * messages.
	 */
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ArrayField<ByteField> interne4 = new ArrayField<ByteField>(new ByteField(), 32, false);

	@TrameFieldDisplay
	public StringField scrollNextMessage1 = new StringField(16, StringOption.ZERO);

	@TrameFieldDisplay
	public StringField scrollNextMessage2 = new StringField(16, StringOption.ZERO);

	@TrameFieldDisplay
	public ArrayField<ByteField> rfu3 = new ArrayField<ByteField>(new ByteField(0xff), 32, false);

	/**
	 * Registers one listener per packed raw field. Each runs when that field changes and rewrites
	 * the display fields derived from it, so setting a raw field is what refreshes its decoded
	 * values.
	 */
	public DataReadPlatineAnswer() {
		super();

		interne4.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue) {
				// Two-voice panels carry no next-scroll messages, so both are disabled; for other
				// types, only version 1 splits the 32 bytes in half.
				if (type.getValue().equals(EnumTypePlatine.PLATINE_2VOICE)) { // Platine 2 voies
					disableField("scrollNextMessage1");disableField("scrollNextMessage2");
				} else { // VaS
					if (version.getValue() == 1) {
						scrollNextMessage1.fromBytes(Arrays.copyOfRange(interne4.asBytes(), 0, 16));
						scrollNextMessage2.fromBytes(Arrays.copyOfRange(interne4.asBytes(), 16, 32));
					} else {
						disableField("scrollNextMessage1");disableField("scrollNextMessage2");
					}

					// rfu3 is disabled for every panel type other than two-voice.
					disableField("rfu3");
				}
			}
		});

		interne3.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue) {
				if (type.getValue().equals(EnumTypePlatine.PLATINE_2VOICE)) { // Platine 2 voies
					// In the two-voice layout, byte 0 is the maximum display level, byte 1 holds
					// flags and byte 2 the icon. Bytes 3 to 38 hold three 12-byte button texts and
					// byte 39 the residence. Bytes 40 to 79 are key codes, 80 to 83 the site code
					// and 84 to 97 the central bytes.
					displayLevelMax.fromBytes(Arrays.copyOfRange(interne3.asBytes(), 0, 1));
					// Octet NB6
					byte[] nb6 = Arrays.copyOfRange(interne3.asBytes(), 1, 2);
							// Bit 1 wins over bit 0: flags 0x03 give level 2, 0x01 gives 1, and
							// neither bit gives 0. For flags 0x29 this yields level 1, button4
							// true, uppercase false and ledvar true.
							if ((nb6[0] & (byte)0x02) == 2) {
								displayLevel.setValue(2);
							} else if ((nb6[0] & (byte)0x01) == 1) {
								displayLevel.setValue(1);
							} else {
								displayLevel.setValue(0);
							}
							// After the 3 bits of displayLevel: button4 bit 3, uppercase bit 4 and
							// ledvar bit 5, as DataWritePlatine packs them.
							button4.setValue((nb6[0] & (byte)0x08) == 0x08);
							uppercase.setValue((nb6[0] & (byte)0x10) == 0x10);
							ledvar.setValue((nb6[0] & (byte)0x20) == 0x20);
							button4Icon.fromBytes( Arrays.copyOfRange(interne3.asBytes(), 2, 3));
							button4Txt1.fromBytes( Arrays.copyOfRange(interne3.asBytes(), 3, 15));
							button4Txt2.fromBytes( Arrays.copyOfRange(interne3.asBytes(), 15, 27));
							button4Txt3.fromBytes( Arrays.copyOfRange(interne3.asBytes(), 27, 39));

							// Only the low five bits count, so a byte of 0xE7 yields residence 7.
							numResidence.setValue((int)interne3.asBytes()[39] & 0x1F);
							keyCodes.fromBytes( Arrays.copyOfRange(interne3.asBytes(), 40, 80));
							codeSite.fromBytes(Arrays.copyOfRange(interne3.asBytes(), 80, 84));
							centrale.fromBytes(Arrays.copyOfRange(interne3.asBytes(), 84, 98));

							// These fields exist only in the VaS layout.
							disableField("scrollMessage1");
							disableField("scrollMessage2");
							disableField("numPlatineBibus");
				} else { // VaS
					if (type.getValue().equals(EnumTypePlatine.PLATINE_BIBUS)) {
						// The length is set before decoding because Bibus panels use 44 bytes for
						// the first message plus 3 for numPlatineBibus, while other VaS panels use
						// all 48 bytes for the message.
						scrollMessage1.setLength(44);
						scrollMessage1.fromBytes(Arrays.copyOfRange(interne3.asBytes(), 0, 44));
						numPlatineBibus.fromBytes(Arrays.copyOfRange(interne3.asBytes(), 44, 47));
					} else {
						scrollMessage1.setLength(48);
						scrollMessage1.fromBytes(Arrays.copyOfRange(interne3.asBytes(), 0, 48));
					}

					// Bytes 48 to 95 hold the second message in both VaS variants, after which the
					// two-voice display fields are disabled.
					scrollMessage2.fromBytes(Arrays.copyOfRange(interne3.asBytes(), 48, 96));

					disableField("displayLevelMax");
					disableField("displayLevel");
					disableField("button4");
					disableField("uppercase");
					disableField("ledvar");
					disableField("rfu4");
					disableField("button4Icon");
					disableField("button4Txt1");
					disableField("button4Txt2");
					disableField("button4Txt3");
					disableField("numResidence");
			disableField("rfu");
				}
			}
		});

		interne2.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				// Before version 2, bit 0 is the master flag, cleared whenever bit 3 is set, and
				// bit 1 is the access-code flag; from version 2 the low two bits give typeMaster
				// instead. For version 1 and 0x89, bit 3 forces master false although bit 0 is
				// set, secondGolmar is true and bips takes index (0x89 & 0xC0) >> 6 = 2.
				if (version.getValue() < 2) {
					if ((interne2.getValue() & (byte)0x08) == 8) {
						master.setValue(false);
					} else {
						master.setValue((interne2.getValue() & (byte)0x01) == 1);
					}
					bc_CodeAcces.setValue((interne2.getValue() & (byte)0x02) == 2);
				} else {
					typeMaster.setValue(interne2.getValue() & (byte)0x03);
				}

				secext.setValue((interne2.getValue() & (byte)0x04) == 4);
				secondGolmar.setValue((interne2.getValue() & (byte)0x08) == 8);
				// Version 0 frames do not decode the audio message flag in bit 5 or the beep
				// setting in bits 6 and 7.
				if (version.getValue() > 0) {
					audioMessage.setValue((interne2.getValue() & (byte)0x20) == 32);
					bips.setValue(EnumBips.values()[(interne2.getValue() & 0xC0) >> 6]);
				}
			}
		});

		interne1.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				// Version 0 frames skip bits 0 to 2; for later versions, bit 2 is the long first
				// name flag and bits 0 and 1 index EnumCallCode.
				if (version.getValue() > 0) {
					longFirstName.setValue((interne1.getValue() & (byte)0x04) == 4);
					callCode.setValue(EnumCallCode.values()[interne1.getValue() & (byte)0x03]);
				}

				// The top five bits hold the panel type code, which is matched against each
				// EnumTypePlatine value; an unmatched code leaves type as it was. For 0x2D the
				// code is 0x28 >> 3 = 5, the call code index is 1 and long first name is true.
				for (EnumTypePlatine platineType: EnumTypePlatine.values()) {
					if (platineType.getValue().getValue() == ((interne1.getValue() & 0xF8) >> 3)) {
						// The qualified name is needed because the listener parameter named type
						// hides this field.
						DataReadPlatineAnswer.this.type.setValue(platineType);
						break;
					}
				}
			}
		});

		paramPlatine.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue) {
				// For paramPlatine 0x0B, internalKey is true and numPlatine is (0x0B & 0x3E) >> 1
				// = 5.
				internalKey.setValue((paramPlatine.intValue() & 0x01) == 1);
				numPlatine.setValue((paramPlatine.intValue() & 0x3E) >> 1);
			}
		});
	}

	@Override
	public void setParentTrame(AbstractTrame trame) {
		super.setParentTrame(trame);

		// A message type such as 0x576D has high byte 0x57, which selects the 576D form: key
		// codes, site code and central bytes are enabled and rfu is disabled.
		if (trame != null) {
			// Gestion d'un message 576D
			if (((trame.getMessageType() & 0xFF00) >> 8) == 0x57) {
				msg576D = true;
				disableField("rfu");

				enableField("keyCodes");
				enableField("codeSite");
				enableField("centrale");

				// Version and type are set here because the listeners read them to pick the
				// two-voice layout when raw bytes arrive.
				version.setValue(2);
				type.setValue(EnumTypePlatine.PLATINE_2VOICE);
			}
		}
	}

}
