/*
 * Declares an event condition record in which an 11-bit number and a 3-bit option set share one
 * 16-bit frame field, numConfig. Listeners keep numConfig in step with the display-only number and
 * config fields. numConfig is decoded under the inherited changeInProgress flag, and each part is
 * re-encoded with setMaskValue.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataConditionEvent extends AbstractDataPassan {

	public static enum EnumConfig {
		USE_INFO1,
		USE_INFO2,
		USE_UNIT_NUMBER
	}

	@TrameField
	public ByteField unitNumber = new ByteField();

	/**
	 * Bits 0-10 hold number (mask 0x7FF) and bits 11-13 hold config. Neither decoder reads bits
	 * 14-15.
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ShortField numConfig = new ShortField();

	@TrameFieldDisplay
	public ShortField number = new ShortField();

	@TrameFieldDisplay
	public BitsEnumField<EnumConfig> config = new BitsEnumField<>();

	@TrameField
	public HexaStringField info1 = new HexaStringField(8);

	@TrameField
	public HexaStringField info2 = new HexaStringField(4);

	public DataConditionEvent() {
		numConfig.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				if( changeInProgress == false ) {
					try {
						changeInProgress = true;
						// Example: 0x1805 gives number 5 and a config byte of 3, meaning the two
						// lowest option bits are set.
						number.setValue(numConfig.getValue() & 0x7FF);
						byte[] b = new byte[] { (byte) ((numConfig.getValue()>>11)&0x07) };
						config.fromBytes(b);

					}
					finally {
						changeInProgress = false;
					}
				}
			}
		});

		number.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				setMaskValue(numConfig, number.getValue(), 16, 11, 0);
			}
		});

		config.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				// Takes the first byte of config's encoding and places its low three bits at shift
				// 11 of numConfig.
				setMaskValue(numConfig, config.asBytes()[0], 16, 3, 11);
			}
		});

	}
}
