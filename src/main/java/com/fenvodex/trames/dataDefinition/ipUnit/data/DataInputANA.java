/*
 * Describes an analog input's settings, where one setup byte packs a debounce value, a time base
 * bit and a read-on-start flag that are displayed as separate fields. Constructor listeners keep
 * the byte and its parts in step both ways, guarded by the changeInProgress flag. The other fields
 * are plain thresholds, times and reserved bytes.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataInputANA extends AbstractDataPassan {

	public static int SPECIF_RAS = 0;
	public static int SPECIF_ASC = 1;
	public static int SPECIF_EMERGENCY = 2;

	/**
	 * Bits 0-3 debounce, bit 4 timeBase, bit 7 readOnStart; the unpacking listener does not read
	 * bits 5 and 6.
	 */
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField setup = new ByteField();
	@TrameFieldDisplay(visible = true)
	public ByteField debounce = new ByteField();
	@TrameFieldDisplay(visible = true)
	public ByteField timeBase = new ByteField();
	@TrameFieldDisplay(visible = true)
	public BooleanField readOnStart = new BooleanField();

	@TrameField
	public ShortField diffVal = new ShortField();

	@TrameField
	public ShortField step1 = new ShortField();
	@TrameField
	public ShortField step2 = new ShortField();
	@TrameField
	public ShortField step3 = new ShortField();

	@TrameField
	public ByteField time1 = new ByteField();
	@TrameField
	public ByteField time2 = new ByteField();
	@TrameField
	public ByteField time3 = new ByteField();
	@TrameField
	public ByteField time4 = new ByteField();

	@TrameField
	public ByteField specifique = new ByteField();
	@TrameField
	public ByteField urgencyRregroup = new ByteField();

	@TrameField
	public ArrayField<ByteField> rfu = new ArrayField(new ByteField(0xFF), 2, false);

	public DataInputANA() {
		// These change listeners keep the setup byte and its 3 displayed parts in sync
		setup.addChangeListener(new FieldTrameChangeListener() {
			public void change(IFieldTrameType changedField, Object oldValue, Object newValue) {
				if(changeInProgress == false) {
					try {
						changeInProgress = true;

						// Example: setup 0x95 gives byteValue -107, so debounce is 5, timeBase is
						// 1 (the arithmetic shift gives -7, whose low bit is 1) and readOnStart is
						// true.
						debounce.setValue(setup.getValue().byteValue() & 0xF);
						timeBase.setValue((setup.getValue().byteValue() >> 4) & 0x1);
						readOnStart.setValue(((setup.getValue().byteValue() & 0x80) == 0x80));
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});

		debounce.addChangeListener(new FieldTrameChangeListener() {
			public void change(IFieldTrameType changedField, Object oldValue, Object newValue) {
				setMaskValue(DataInputANA.this.setup, debounce.getValue().byteValue(), 8, 4, 0);
			}
		});
		// Runs the debounce listener once at construction. It is the only part fired this way,
		// since the timeBase and readOnStart listeners are registered afterwards and never fired
		// here.
		debounce.fireChangeListener();

		timeBase.addChangeListener(new FieldTrameChangeListener() {
			public void change(IFieldTrameType changedField, Object oldValue, Object newValue) {
				setMaskValue(DataInputANA.this.setup, timeBase.getValue().byteValue(), 8, 1, 4);
			}
		});

		readOnStart.addChangeListener(new FieldTrameChangeListener() {
			public void change(IFieldTrameType changedField, Object oldValue, Object newValue) {
				// The boolean's first encoded byte is used as the one-bit value at offset 7.
				setMaskValue(DataInputANA.this.setup, readOnStart.asBytes()[0], 8, 1, 7);
			}
		});
	}
}
