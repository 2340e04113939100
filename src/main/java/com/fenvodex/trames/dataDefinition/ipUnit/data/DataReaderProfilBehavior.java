/*
 * Splits two packed bytes of a reader profile into editable parts and packs edits back. flashTime
 * holds flash in its low four bits and timetype in its high four bits. tempoLed holds tempo in its
 * low five bits and led in its high three bits. Listeners registered in the constructor work in
 * both directions and share the inherited changeInProgress flag, so a decode that is already
 * running does not start again. The parts carry only @TrameFieldDisplay, not @TrameField, unlike
 * the packed bytes they come from.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataReaderProfilBehavior extends AbstractDataPassan {

	@TrameField
	public ByteField number = new ByteField();

	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField flashTime = new ByteField(0);

	@TrameFieldDisplay
	public ByteField flash = new ByteField();

	@TrameFieldDisplay
	public ByteField timetype = new ByteField();

	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField tempoLed = new ByteField(0);

	@TrameFieldDisplay
	public ByteField tempo = new ByteField();

	@TrameFieldDisplay
	public ByteField led = new ByteField();

	@TrameField
	public ByteField buzzer = new ByteField();

	@TrameField
	public ShortField rfu = new ShortField();
	
	public DataReaderProfilBehavior() {
		super();

		// Decodes flashTime into its two nibbles, e.g. 0x35 gives flash 5 and timetype 3; masking
		// after the shift drops the sign extension of byteValue, so 0xF3 gives timetype 15, not
		// -1.
		flashTime.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// The flag is set before the parts are written, so if writing a part leads back
				// into this listener, that nested call skips the decode; finally clears the flag
				// even when a setValue throws.
				if (changeInProgress == false) {
					try {
						changeInProgress = true;
						flash.setValue(flashTime.getValue().byteValue() & 0x0F);
						timetype.setValue((flashTime.getValue().byteValue() >> 4) & 0x0F);
					}
					finally {
						changeInProgress = false;
					}
				}
			}
		});
		
		// Writes flash back into the low nibble of flashTime; the arguments 8, 4, 0 mirror the
		// decode's 0x0F mask at shift 0, and timetype below uses shift 4.
		flash.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				setMaskValue(flashTime, flash.getValue().byteValue(), 8, 4, 0);
			}
		});

		timetype.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				setMaskValue(flashTime, timetype.getValue().intValue(), 8, 4, 4);
			}
		});

		// Uses the same scheme with a five/three split: 0xA7 gives tempo 7 (0xA7 & 0x1F) and led 5
		// (the top three bits, 101).
		tempoLed.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				if (changeInProgress == false) {
					try {
						changeInProgress = true;
						tempo.setValue(tempoLed.getValue().byteValue() & 0x1F);
						led.setValue((tempoLed.getValue().byteValue() >> 5) & 0x07);
					}
					finally {
						changeInProgress = false;
					}
				}
			}
		});
		
		tempo.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				setMaskValue(tempoLed, tempo.getValue().byteValue(), 8, 5, 0);
			}
		});

		led.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				setMaskValue(tempoLed, led.getValue().intValue(), 8, 3, 5);
			}
		});
	}
}
