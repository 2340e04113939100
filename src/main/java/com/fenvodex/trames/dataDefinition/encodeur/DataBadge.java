/*
 * Badge report sent from the device. Its fields are a four-byte code, a packed colour byte, a
 * ten-character key code, the SAK byte and a seven-byte code. Every field is initialized, so
 * reading helpers work before the frame is filled. getColorLeft and getColorRight read one nibble
 * each of the colour byte as a ColorBadge index. getSize and isDesfire interpret the SAK byte.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinitionFromDevice;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.StringField;

import java.awt.Color;

@TrameMessageType(value=32, lastUpdate="2013-09-11")
public class DataBadge extends AbstractDataDefinitionFromDevice {

	@TrameField
	public HexaStringField code = new HexaStringField(4);
	@TrameField
	public ByteField color = new ByteField();
	@TrameField
	public StringField codeKey = new StringField(10);
	@TrameField
	public ByteField uc_SAK = new ByteField();
	@TrameField
	public HexaStringField codeDesfire = new HexaStringField(7);
	
	public DataBadge() {
		super();
	}

	/**
	 * Low nibble as an index: 0x45 gives 5, YELLOW; values 8 to 15 have no constant and yield
	 * NONE.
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
	 * High nibble as an index: 0x45 gives 4, GREEN, and any high nibble above 7 yields NONE.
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
	 * Bits 2 to 4 of SAK: the value 6, as from SAK 0x18, means 4; every other value means 1.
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
	 * True only for a SAK of exactly 0x24.
	 */
	public boolean isDesfire() {
		return (uc_SAK.intValue() == 0x24)? true: false;
	}
	
	/**
	 * Constant order maps nibble values 0 to 7 onto colours, so NONE must stay first as both index
	 * 0 and the fallback.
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
	}
}
