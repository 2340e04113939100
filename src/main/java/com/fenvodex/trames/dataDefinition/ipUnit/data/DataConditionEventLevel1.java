/*
 * Declares the level-one event condition record that DataCondition builds for EVENT_L1. numConfig
 * carries an 11-bit number and a 3-bit option set, kept in step with the display-only number and
 * config fields by the constructor's listeners, exactly as in DataConditionEvent. This record also
 * adds a MaskNumber byte.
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

public class DataConditionEventLevel1 extends AbstractDataPassan {
	public static enum EnumConfig {
		USE_INFO1,
		USE_INFO2,
		USE_UNIT_NUMBER
	}

	@TrameField
	public ByteField unitNumber = new ByteField();

	/**
	 * Layout: number in bits 0-10 and config in bits 11-13; bits 14-15 are not decoded.
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ShortField numConfig = new ShortField();

	@TrameFieldDisplay
	public ShortField number = new ShortField();

	@TrameFieldDisplay
	public BitsEnumField<EnumConfig> config = new BitsEnumField<>();

	@TrameField
	public ByteField MaskNumber = new ByteField();

	@TrameField
	public HexaStringField info1 = new HexaStringField(8);

	@TrameField
	public HexaStringField info2 = new HexaStringField(4);
	
	public DataConditionEventLevel1() {
		numConfig.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				// The guard stops the write-backs from the number and config listeners from
				// re-entering this decode.
				if( changeInProgress == false ) {
					try {
						changeInProgress = true;
						number.setValue(numConfig.getValue() & 0x7FF);
						// Example: 0x0FFF gives number 0x7FF and a config byte of 1.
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
				setMaskValue(numConfig, config.asBytes()[0], 16, 3, 11);
			}
		});

	}
}
