/*
 * Answer to Data1356Present describing a detected badge with these parts: an error byte, a
 * four-byte code, a packed colour byte, a ten-character key code, the SAK byte and a seven-byte
 * code. The helper methods decode the packed bytes. The colour byte holds two ColorBadge indexes,
 * one per nibble. The SAK byte yields a size and a Desfire test.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.StringField;

import java.awt.Color;

@TrameMessageType(value=0x0023, lastUpdate="2011-05-05")
public class Data1356PresentAnswer extends DataDefinitionAnswer {

	@TrameField
	public ByteField errorCode;
	@TrameField
	public HexaStringField code = new HexaStringField(4);
	@TrameField
	public ByteField color;
	@TrameField
	public StringField codeKey = new StringField(10);
	@TrameField
	public ByteField uc_SAK;
	@TrameField
	public HexaStringField codeDesfire = new HexaStringField(7);

	public Data1356PresentAnswer() {
		super();
	}

	/**
	 * The low nibble indexes ColorBadge; values 8 to 15 exceed the eight constants and fall back
	 * to NONE, e.g. a colour byte of 0x32 gives 2, BLUE.
	 */
	public ColorBadge getColorLeft() {
		ColorBadge color = ColorBadge.NONE;
		byte value = (byte) (this.color.getValue().byteValue() & 0x0f);

		if (value < ColorBadge.values().length) {
			color = ColorBadge.values()[value];
		}

		return color;
	}

	/**
	 * The high nibble is shifted down, so 0x32 gives 3, RED, and 0xF2 gives 15, which falls back
	 * to NONE.
	 */
	public ColorBadge getColorRight() {
		ColorBadge color = ColorBadge.NONE;
		byte value = (byte) ((this.color.getValue().byteValue() & 0xf0) >> 4);

		if (value < ColorBadge.values().length) {
			color = ColorBadge.values()[value];
		}

		return color;
	}

	/**
	 * Bits 2 to 4 of SAK are tested: SAK 0x18 shifts to 6 and returns 4, while any other pattern
	 * returns 1.
	 */
	public int getSize() {
		int size = (uc_SAK.getValue() >> 2) & 0x07;
		size = (uc_SAK.getValue() >> 2) & 0x07;

		if (size == 6) {
			return 4;
		}

		return 1;
	}

	/**
	 * True only when SAK equals 0x24 exactly.
	 */
	public boolean isDesfire() {
		return (uc_SAK.intValue() == 0x24)? true: false;
	}

	/**
	 * Each constant's ordinal is the nibble value that selects it, so reordering changes decoding;
	 * NONE at index 0 is also the fallback.
	 */
	public static enum ColorBadge {
		NONE(Color.BLACK),
		WHITE(Color.WHITE),
		BLUE(Color.BLUE),
		RED(Color.RED),
		GREEN(Color.GREEN),
		YELLOW(Color.YELLOW),
		ORANGE(Color.ORANGE),
		PURPLE(new Color(125, 0, 125));

		private Color javaColor;

		private ColorBadge(Color color) {
			javaColor = color;
		}

		public Color getColor() {
			return javaColor;
		}
	};
}
