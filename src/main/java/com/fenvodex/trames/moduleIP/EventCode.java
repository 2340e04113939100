/*
 * Maps each event code byte to a named constant and hands that byte back, wrapped in a ByteField,
 * through getValue. Codes are grouped by their high nibble. UNKNOWN_xx placeholders fill the
 * unnamed slots from 0x00 to 0x4F and from 0x80 to 0x8F, so each of those sixteen-value blocks is
 * complete.
 */
package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;

/**
 * Enumere les différents code d'évènement
 */
public enum EventCode implements IEnumValuable<ByteField> {

	/**
	 * 0xFF lies outside every listed group; through the int constructor it is stored as the byte
	 * -1.
	 */
	UNDEFINED(0xFF),

	AUTORIZED_ACCESS(0x00),
	BAD_CODE_PAT(0x01),
	BAD_CODE_SITE(0x02),
	BAD_CODE_GEST(0x03),
	KEY_DELETED(0x04),
	OUTSIDE_HOURS_FRAMES(0x05),
	OUTSIDE_VALIDE_PERIODE(0x06),
	UNAUTHORIZED_ACCESS(0x07),
	ROLLING_CODE_ERROR(0x08),
	SUSPENDED_KEY(0x09),
	KILLED_KEY(0x0A),
	UNAUTORIZED_INPUT_ANTI_PASSBACK(0x0B),
	UNAUTORIZED_OUTPUT_ANTI_PASSBACK(0x0C),
	UNKNOWN_KEY(0x0D),
	UNKNOWN_0E(0x0E),
	UNKNOWN_0F(0x0F),

	DISPLAY_MESSAGE(0x10),
	ALERT_MONITORED(0x11),
	UNKNOWN_12(0x12),
	UNKNOWN_13(0x13),
	UNKNOWN_14(0x14),
	UNKNOWN_15(0x15),
	UNKNOWN_16(0x16),
	UNKNOWN_17(0x17),
	CALLING(0x18),
	OCCUPED_LINE(0x19),
	CALL_END(0x1A),
	UNKNOWN_1B(0x1B),
	UNKNOWN_1C(0x1C),
	UNKNOWN_1D(0x1D),
	UNKNOWN_1E(0x1E),
	UNKNOWN_1F(0x1F),

	COMM_OK(0x20),
	COMM_FAIL(0x21),
	UNKNOWN_22(0x22),
	UNKNOWN_23(0x23),
	UNKNOWN_24(0x24),
	UNKNOWN_25(0x25),
	UNKNOWN_26(0x26),
	UNKNOWN_27(0x27),
	OPENED_DOOR(0x28),
	CLOSED_DOOR(0x29),
	FORCED_DOOR(0x2A),
	OPENT_DOOR_TOO_LONG(0x2B),
	UNKNOWN_2C(0x2C),
	UNKNOWN_2D(0x2D),
	UNKNOWN_2E(0x2E),
	UNKNOWN_2F(0x2F),

	RELAY_ON(0x30),
	RELAY_OFF(0x31),
	INPUT_TOR_ON(0x32),
	INPUT_TOR_OFF(0x33),
	INPUT_ANALOG_LOW_LEVEL(0x34),
	INPUT_ANALOG_MEDIUM_LOW_LEVEL(0x35),
	INPUT_ANALOG_MEDIUM_HIGH_LEVEL(0x36),
	INPUT_ANALOG_HIGH_LEVEL(0x37),
	UNKNOWN_38(0x38),
	UNKNOWN_39(0x39),
	UNKNOWN_3A(0x3A),
	UNKNOWN_3B(0x3B),
	UNKNOWN_3C(0x3C),
	UNKNOWN_3D(0x3D),
	UNKNOWN_3E(0x3E),
	UNKNOWN_3F(0x3F),

	UNKNOWN_SERVICE(0x40),
	BAD_RSA_KEY(0x41),
	EXCEED_84H(0x42),
	OUTSIDE_DATES(0x43),
	OTHER_VIGIK_ERROR(0x44),
	OUTSIDE_HOURS(0x45),
	UNKNOWN_46(0x46),
	UNKNOWN_47(0x47),
	UNKNOWN_48(0x48),
	UNKNOWN_49(0x49),
	UNKNOWN_4A(0x4A),
	UNKNOWN_4B(0x4B),
	UNKNOWN_4C(0x4C),
	UNKNOWN_4D(0x4D),
	UNKNOWN_4E(0x4E),
	UNKNOWN_4F(0x4F),


	/**
	 * Only 0x50 and 0x51 are named in this block; the values 0x52 to 0x7F have no constant.
	 */
	ACTIVE_DEDET(0x50),
	UNACTIVE_DEDET(0x51),
	
	SYSTEM_ERROR(0x80),
	DOOR_NOT_INSTALLED(0x81),
	BADGE_MAX_REACHED(0x82),
	SITE_INSTALLED_SIMULATE_NOT_INSTALLED(0x83),
	SITE_NOT_INSTALLED_WITH_ACCESS_OK(0x84),
	ACCESS_DENIED_BY_MEMORY_OVERFLOW(0x85),
	RELAY_2_ACTION(0x86),
	DATETIME_SETTING(0x87),
	BUFFER_EVENT_OVERFLOW_VITWO(0x88),
	BUFFER_EVENT_OVERFLOW_MIP(0x89),
	UNKNOWN_8A(0x8A),
	UNKNOWN_8B(0x8B),
	UNKNOWN_8C(0x8C),
	UNKNOWN_8D(0x8D),
	UNKNOWN_8E(0x8E),
	UNKNOWN_8F(0x8F),
	
	/**
	 * The values 0x90 to 0x9F have no constant; this run goes from 0xA0 up to 0xB0 without gaps.
	 */
	DEV2V_NO_COM_B2F(0xA0),
	DEV2V_NO_COM_INTBLE(0xA1),
	DEV2V_NO_COM_INT2VOICE(0xA2),
	DEV2V_KEY_LOCK(0xA3),
	DEV2V_POWER_SUPPLY_PROBLEM(0xA4),
	DEV2V_POWER_SUPPLY_PROBLEM_12V(0xA5),
	DEV2V_POWER_SUPPLY_PROBLEM_5V(0xA6),
	DEV2V_ERR_MALENTENDANT(0xA7),
	DEV2V_CAPTER_PROX_PROBLEM(0xA8),
	DEV2V_TEMP_HAUTE(0xA9),
	DEV2V_FIN_TEMP_HAUTE(0xAA),
	DEV2V_TEMP_BASSE(0xAB),
	DEV2V_FIN_TEMP_BASSE(0xAC),
	DEV2V_PILE_HS(0xAD),
	DEV2V_ERR_RAZ_BDD(0xAE),
	DEV2V_RESET(0xAF),
	DEV2V_COMB_ABSENT(0xB0);
	
	/**
	 * Set once by a constructor and holds the code as a signed byte.
	 */
	private byte value;

	@Override
	public ByteField getValue() {
		// A new ByteField is built from the stored byte on each call.
		return new ByteField(value);
	}

	private EventCode(byte value) {
		this.value = value;
	}
	/**
	 * Every constant above passes an int literal, so this constructor is the one chosen. byteValue
	 * keeps the low 8 bits, so 0xB0 (176) is stored as -80 and 0xFF as -1.
	 */
	private EventCode(int i) {
		this.value = Integer.valueOf(i).byteValue();
	}

}
