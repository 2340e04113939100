/*
 * Defines the message that writes one resident record as annotated public fields, where the
 * @TrameField bounds tie some fields to ranges of the version field's value. Several serialized
 * fields are hidden and packed from display-only fields. The constructor registers change
 * listeners on those display fields, and each listener rebuilds its packed target (residentStatus,
 * keyInfo, apartInfo, resInfo or phoneNumIntern) from all of its inputs whenever any one input
 * changes. Attaching a parent message whose type has high byte 0x57 forces the board type and
 * version, and both of those fields have listeners registered.
 */
package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.commun.EnumDoors;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumResidentAction;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumTypeBadge;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumTypePlatine;
import com.fenvodex.trames.fieldsTypes.AbstractStringField;
import com.fenvodex.trames.fieldsTypes.BCDField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.IntegerField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(
		value = 0x0A66,
		lastUpdate = "2017-12-04"
)
public class DataWriteResident extends AbstractDataDefinition {
	@TrameField
	public ShortField callCode;

	/**
	 * Bounded from 1 until 1, so this offset exists only when the version field equals 1.
	 */
	@TrameField(enableFromVersion=1, enableUntilVersion=1)
	public ShortField offset;

	@TrameField
    public ByteField recordState;

	@TrameField(enableFromVersion=2)
	public ByteField rfu;

    @TrameField
    public ShortField rollingCode;

	/**
	 * The enableFromVersion/enableUntilVersion bounds of the other fields are checked against this
	 * byte, which starts at 0; updateState also reads it to choose between colNum and
	 * secondPlatine.
	 */
	@TrameField(isVersionField=true)
	@TrameFieldDisplay(linkedField="state")
	public ByteField version = new ByteField(0);

	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField mode = new ByteField(0x11);

	@TrameFieldDisplay(linkedField="phoneNumIntern")
	public EnumField<EnumTypePlatine> typePlatine = new EnumField<>(EnumTypePlatine.class);

	@TrameField
	public EnumField<EnumResidentAction> action = new EnumField<>(EnumResidentAction.ADD_UPDATE);

	@TrameField
    public StringField name = new StringField(16, StringField.StringOption.ZERO);

	/**
	 * Five characters through version 1; from version 2 the 16-character longFirstname carries the
	 * first name instead.
	 */
	@TrameField(enableUntilVersion = 1)
    public StringField firstname = new StringField(5, StringField.StringOption.ZERO);

	@TrameField(enableFromVersion=2)
	public ByteField profilHoraireAff = new ByteField(0xF0);

	@TrameField(enableFromVersion=2)
	public ByteField profilHoraireBadgeClavier = new ByteField(0xFF);

	@TrameField(enableFromVersion=2)
	public ByteField numRelaisDedett = new ByteField(0xFF);

	@TrameField(enableFromVersion=2)
	public ShortField renvoiAppel = new ShortField(0xFFFF);

	/**
	 * Rebuilt by updateState; the default 1 is what updateState yields when only displayable
	 * (default true) is set, which is bit 0.
	 */
	@TrameField
    @TrameFieldDisplay(visible=false)
    public ShortField residentStatus = new ShortField(1);

	@TrameFieldDisplay(linkedField="residentStatus")
    public BooleanField displayable = new BooleanField(true);

	@TrameFieldDisplay(linkedField="residentStatus")
    public BooleanField rollingCodeZone = new BooleanField();

	@TrameFieldDisplay(linkedField="residentStatus")
    public ByteField secondPlatine = new ByteField();

	@TrameFieldDisplay(linkedField="residentStatus")
    public ByteField colNum = new ByteField();

	@TrameFieldDisplay(linkedField="residentStatus")
    public BooleanField platTel = new BooleanField();

	@TrameFieldDisplay(linkedField="residentStatus")
    public BooleanField specialBadge = new BooleanField();

	/**
	 * Linked for display to "state", yet updateState still packs it into residentStatus as bit
	 * 0x1000, and only when version is 2.
	 */
	@TrameFieldDisplay(linkedField="state")
    public BooleanField displayableWithoutCode = new BooleanField();

	@TrameFieldDisplay(linkedField="residentStatus")
    public BooleanField profilRenvoiAsc = new BooleanField();

	@TrameField
	public EnumField<EnumTypeBadge> keyType = new EnumField<>(EnumTypeBadge.class);

	@TrameField
    public BooleanField isHF = new BooleanField();

	/**
	 * Packed by updateKeyInfo from indice in the low bits, killed as 0x40 and suspended as 0x80.
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField keyInfo = new ByteField();

	@TrameFieldDisplay(linkedField="keyInfo")
	public ByteField indice = new ByteField();

	@TrameFieldDisplay(linkedField="keyInfo")
    public BooleanField killed = new BooleanField();

	@TrameFieldDisplay(linkedField="keyInfo")
    public BooleanField suspended = new BooleanField();

	@TrameField
	public HexaStringField badgeCode = new HexaStringField(2);

	@TrameFieldDisplay(linkedField="phoneNumIntern")
    public StringField phoneNum = new StringField(14);

	/**
	 * Declared as AbstractStringField so that updatePhoneNum can swap in either a BCDField or a
	 * StringField, both of size 7.
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public AbstractStringField phoneNumIntern = new StringField(7);

	@TrameField
	public DateField startValidity = new DateField(true);

    @TrameField
	public DateField endValidity = new DateField(true);

    @TrameField
	public BitsEnumField<EnumDoors> doors = new BitsEnumField<>(EnumDoors.class);

	@TrameField
	public HexaStringField serialNum = new HexaStringField(4);

	/**
	 * Holds directOpen, directOpenRingOrNot, callCodeDisplayable and callWithoutDisplay as bits
	 * 0x01, 0x02, 0x04 and 0x08.
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField apartInfo = new ByteField();

	@TrameFieldDisplay(linkedField="apartInfo")
    public BooleanField directOpen = new BooleanField();

	@TrameFieldDisplay(linkedField="apartInfo")
    public BooleanField directOpenRingOrNot = new BooleanField();

	@TrameFieldDisplay(linkedField="apartInfo")
    public BooleanField callCodeDisplayable = new BooleanField();

	@TrameFieldDisplay(linkedField="apartInfo")
    public BooleanField callWithoutDisplay = new BooleanField();

	/**
	 * Serialized only through version 1; its value is holidayProfile plus profilNum shifted to bit
	 * 20, rebuilt by updateResInfo.
	 */
	@TrameField(enableUntilVersion = 1)
	@TrameFieldDisplay(visible=false)
    public IntegerField resInfo = new IntegerField();

	@TrameFieldDisplay(linkedField="resInfo")
    public IntegerField holidayProfile = new IntegerField();

	@TrameFieldDisplay(linkedField="resInfo")
    public ByteField profilNum = new ByteField();

	@TrameField(enableFromVersion=2)
	public ByteField numResidence = new ByteField(); // résidence

	@TrameField(enableFromVersion=2)
	public ShortField offsetResident = new ShortField();

	@TrameField(enableFromVersion=2)
	public ByteField rfu2 = new ByteField();

	@TrameField
	public ShortField profileId = new ShortField();

	@TrameField
	public ByteField profileIndice = new ByteField();

	@TrameField(enableFromVersion=2)
	public IntegerField keyCode = new IntegerField();

	@TrameField(enableFromVersion=2)
	public StringField longFirstname = new StringField(16, StringField.StringOption.ZERO);

	@TrameField(enableFromVersion=2)
	public ByteField timeRingAdd = new ByteField(0);

	/*
	 * Fields listener
	 */

	public DataWriteResident() {
		// The flag is written as 2 when true and 1 when false, not as 1 and 0.
		isHF.setValueTrue(2);
    	isHF.setValueFalse(1);

    	// Version is listened to as well because it picks colNum or secondPlatine and gates bits
    	// 0x1000 and 0x2000.
    	displayable.addChangeListener(updateState);
    	rollingCodeZone.addChangeListener(updateState);
    	secondPlatine.addChangeListener(updateState);
    	colNum.addChangeListener(updateState);
    	platTel.addChangeListener(updateState);
    	specialBadge.addChangeListener(updateState);
    	displayableWithoutCode.addChangeListener(updateState);
    	version.addChangeListener(updateState);
    	profilRenvoiAsc.addChangeListener(updateState);

    	indice.addChangeListener(updateKeyInfo);
    	killed.addChangeListener(updateKeyInfo);
    	suspended.addChangeListener(updateKeyInfo);

    	directOpen.addChangeListener(updateApartInfo);
    	directOpenRingOrNot.addChangeListener(updateApartInfo);
    	callCodeDisplayable.addChangeListener(updateApartInfo);
    	callWithoutDisplay.addChangeListener(updateApartInfo);

    	holidayProfile.addChangeListener(updateResInfo);
    	profilNum.addChangeListener(updateResInfo);

    	// The board type decides length, padding and BCD-versus-text, so a change to either field
    	// re-encodes the number.
    	phoneNum.addChangeListener(updatePhoneNum);
    	typePlatine.addChangeListener(updatePhoneNum);
    }

	@Override
	public void setParentTrame(AbstractTrame trame) {
		super.setParentTrame(trame);

		// The mask and shift take the parent's high byte, so a parent type of 0x5712 gives 0x57
		// and selects the 2-voice board with version 2.
		if (trame != null && (trame.getMessageType() & 0xFF00) >> 8 == 0x57) {
			typePlatine.setValue(EnumTypePlatine.PLATINE_2VOICE);
			version.setValue(2);
		}
	}

	private final FieldTrameChangeListener updateState = new FieldTrameChangeListener() {
    	@Override
    	public void change(IFieldTrameType type, Object oldValue, Object newValue) {
    		int state = 0;

    		if (displayable.getValue())
    			state += 1;

    		if (rollingCodeZone.getValue())
    			state += 2;

    		// From version 2, colNum is masked to 6 bits and placed in bits 2 to 7; before that,
    		// secondPlatine is shifted in without a mask. Example: displayable true, version 2,
    		// colNum 5 and platTel true give 1 + 20 + 0x400 = 0x415.
    		if (version.intValue() >= 2) {
    			state += ((colNum.intValue() & 0x3F) << 2);
    		} else {
    			state += (secondPlatine.intValue() << 2);
    		}

    		if (platTel.getValue())
    			state += 0x0400;

    		if (specialBadge.getValue())
    			state += 0x0800;

    		// These two bits require version exactly 2, while the colNum branch above accepts any
    		// version of 2 or more.
    		if (version!=null && version.getValue() == 2 && displayableWithoutCode.getValue())
    			state += 0x1000;

    		if (version!=null && version.getValue() == 2 && profilRenvoiAsc.getValue())
    			state += 0x2000;

			residentStatus.setValue(state);
    	}
	};

	private final FieldTrameChangeListener updateKeyInfo = new FieldTrameChangeListener() {
		@Override
		public void change(IFieldTrameType type, Object oldValue, Object newValue) {
			// indice is added without a mask, so only values below 0x40 leave bits 0x40 and 0x80
			// free for the flags; indice 3 with suspended gives 0x83.
			int info = indice.getValue();

			if (killed.getValue())
				info += 0x40;

			if (suspended.getValue())
				info += 0x80;

			keyInfo.setValue(info);
		}
	};

	private final FieldTrameChangeListener updateApartInfo = new FieldTrameChangeListener() {
		@Override
		public void change(IFieldTrameType type, Object oldValue, Object newValue) {
			// Each flag adds a distinct bit, so the sum equals a bitwise OR; all four set gives
			// 0x0F.
			int info = 0;

			if (directOpen.getValue())
				info += 0x01;

			if (directOpenRingOrNot.getValue())
				info += 0x02;

			if (callCodeDisplayable.getValue())
				info += 0x04;

			if (callWithoutDisplay.getValue())
				info += 0x08;

			apartInfo.setValue(info);
		}
	};

	private final FieldTrameChangeListener updateResInfo = new FieldTrameChangeListener() {
		@Override
		public void change(IFieldTrameType type, Object oldValue, Object newValue) {
			// holidayProfile is added unmasked under profilNum shifted to bit 20; for example,
			// profilNum 2 and holidayProfile 5 give 0x200005, and a holidayProfile of 0x100000 or
			// more carries into profilNum's bits.
			int resInfo = holidayProfile.getValue() + (profilNum.getValue() << 20);

			DataWriteResident.this.resInfo.setValue(resInfo);
		}
	};

	private final FieldTrameChangeListener updatePhoneNum = new FieldTrameChangeListener() {
		@Override
		public void change(IFieldTrameType type, Object oldValue, Object newValue) {
			// The switch picks a length, whether to cut the number to that length and whether to
			// encode it as BCD; the number is then left-padded with zeros and optionally cut.
			String value = phoneNum.getValue();

			boolean mustTruncate = true;
			boolean useBcd = true;
			int length = 0;

			switch (typePlatine.getValue()) {
				case PLATINE_BIBUS:
				case PLATINE_1_TO_4_ASCII:
					useBcd = false;
					length = 4;
					break;

				case PLATINE_STD:
				case PLATINE_3_DIGITS:
					length = 3;
					break;

				case PLATINE_E2W:
				case PLATINE_4_DIGITS:
					length = 4;
					break;

				case PLATINE_2VOICE:
				case PLATINE_GOLMAR:
				case PLATINE_5_DIGITS:
					length = 5;
					break;

				case PLATINE_PHONE:
				case PLATINE_1_TO_12_DIGITS:
					// On remplace les ',' par des 'A'
					value = value.replaceAll(",", "A");

					// Dans ce cas on ne tronque pas le numéro
					mustTruncate = false;
					// Length 1 only turns an empty number into "0"; since truncation is off,
					// longer numbers are kept whole.
					length = 1;
					break;

				// Board types not listed get no padding (length 0), no truncation and text
				// encoding.
				default:
					useBcd = false;
					mustTruncate = false;
					break;
			}

			// Example on PLATINE_STD: "7" is padded to "007", while "12345" is cut to "123", so
			// the leading digits are the ones kept.
			while (value.length() < length) {
				value = "0" + value;
			}

			if (mustTruncate)
				value = value.substring(0, length);

			// A new field object is created on every change so that the encoding can switch
			// between BCD and text, with size 7 either way.
			if (useBcd) {
				phoneNumIntern = new BCDField(7, false);
			} else {
				phoneNumIntern = new StringField(7);
			}

			phoneNumIntern.setValue(value);

			// Force la recréation des bytes du Field (si elle a déjà été faite)
			DataWriteResident.this.getParentTrame().clearBytesBuffer();
		}
	};
}
