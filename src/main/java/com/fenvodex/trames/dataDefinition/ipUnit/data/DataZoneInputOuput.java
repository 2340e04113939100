/*
 * Keeps six per-door input/output roles packed into one 16-bit value and in step with six display
 * enums. Only calculated is a frame field; the door fields are display-only. When calculated
 * changes, its listener cuts it into 2-bit slices and loads each door. When a door changes, its
 * listener writes its ordinal back into its slice of calculated. The inherited changeInProgress
 * flag stops the decode from re-entering while it loads the doors.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * The enumeration structure is Door0 is the bit0 and 1 of the short, door1 bit 2 and 3, ... Door5 bit 10 and 11 of the short
 *
 */
public class DataZoneInputOuput extends AbstractDataPassan {

	@TrameField
	@TrameFieldDisplay(visible=false)
	public ShortField calculated = new ShortField();

	@TrameFieldDisplay
	public EnumField<EnumInputOutPut> door0 = new EnumField<EnumInputOutPut>(EnumInputOutPut.class);

	@TrameFieldDisplay
	public EnumField<EnumInputOutPut> door1 = new EnumField<EnumInputOutPut>(EnumInputOutPut.class);

	@TrameFieldDisplay
	public EnumField<EnumInputOutPut> door2 = new EnumField<EnumInputOutPut>(EnumInputOutPut.class);

	@TrameFieldDisplay
	public EnumField<EnumInputOutPut> door3 = new EnumField<EnumInputOutPut>(EnumInputOutPut.class);

	@TrameFieldDisplay
	public EnumField<EnumInputOutPut> door4 = new EnumField<EnumInputOutPut>(EnumInputOutPut.class);

	@TrameFieldDisplay
	public EnumField<EnumInputOutPut> door5 = new EnumField<EnumInputOutPut>(EnumInputOutPut.class);

	{
		calculated.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(final IFieldTrameType type, final Object oldValue, final Object newValue) {
				// Set before loading the doors, so that if their listeners write back into
				// calculated, this listener returns at once instead of decoding again.
				if (!changeInProgress) {
					try {
						changeInProgress = true;
						byte[] bytes = new byte[1];
						// Door n sits at bits 2n and 2n+1. For calculated 0x0009 (binary 1001),
						// door0 gets 01, INPUT, and door1 gets 10, OUTPUT, while door2 to door5
						// get 0, NONE.
						bytes[0] = (byte) (calculated.getValue() & 0x03);
						door0.fromBytes(bytes);
						bytes[0] = (byte) ((calculated.getValue() >> 2) & 0x03);
						door1.fromBytes(bytes);
						bytes[0] = (byte) ((calculated.getValue() >> 4) & 0x03);
						door2.fromBytes(bytes);
						bytes[0] = (byte) ((calculated.getValue() >> 6) & 0x03);
						door3.fromBytes(bytes);
						bytes[0] = (byte) ((calculated.getValue() >> 8) & 0x03);
						door4.fromBytes(bytes);
						bytes[0] = (byte) ((calculated.getValue() >> 10) & 0x03);
						door5.fromBytes(bytes);
					}
					catch (Exception e) { changeInProgress = false; }
					finally {
						// Cleared in finally so that a failed decode cannot leave the flag set and
						// block later decodes.
						changeInProgress = false;
					}
					
				}
			}
		});

		door0.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(final IFieldTrameType type, final Object oldValue, final Object newValue) {
				// The arguments 16, 2, 0 match the 0x03 mask and zero shift used when decoding
				// door0. door1 to door5 use offsets 2, 4, 6, 8 and 10 in the same way.
				setMaskValue(calculated, door0.getValue().ordinal(), 16, 2, 0);
			}
		});

		door1.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(final IFieldTrameType type, final Object oldValue, final Object newValue) {
				setMaskValue(calculated, door1.getValue().ordinal(), 16, 2, 2);
			}
		});

		door2.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(final IFieldTrameType type, final Object oldValue, final Object newValue) {
				setMaskValue(calculated, door2.getValue().ordinal(), 16, 2, 4);
			}
		});

		door3.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(final IFieldTrameType type, final Object oldValue, final Object newValue) {
				setMaskValue(calculated, door3.getValue().ordinal(), 16, 2, 6);
			}
		});

		door4.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(final IFieldTrameType type, final Object oldValue, final Object newValue) {
				setMaskValue(calculated, door4.getValue().ordinal(), 16, 2, 8);
			}
		});

		door5.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(final IFieldTrameType type, final Object oldValue, final Object newValue) {
				setMaskValue(calculated, door5.getValue().ordinal(), 16, 2, 10);
			}
		});
	}

	/**
	 * Ordinals are the 2-bit codes stored for each door.
	 */
	public enum EnumInputOutPut {
		NONE,		// 00
		INPUT,		// 01
		OUTPUT;		// 10
	};

}
