package com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k.structure.EnumKeyNumber;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

@TrameMessageType(value = 0x0212, lastUpdate = "2012-05-10 15:50")
public class DataReadBlocks extends AbstractDataDefinition {

	// Fields
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField internal = new ByteField();

	/** Get the key number to use */
	@TrameFieldDisplay(linkedField = "internal")
	public EnumField<EnumKeyNumber> useKeyNumber = new EnumField<EnumKeyNumber>(EnumKeyNumber.KEY_MAD);

	/** Select the key to use : A or B */
	@TrameFieldDisplay(linkedField = "internal")
	public BooleanField isKeyB = new BooleanField();

	/** Choose the number of block to read */
	@TrameFieldDisplay(linkedField = "internal")
	public ByteField blockCount = new ByteField(1);

	/**
	 * First block to read
	 */
	@TrameField
	public ByteField firstBlock;

	/**
	 * Constructor
	 */
	public DataReadBlocks() {
		super();

		// All three inputs share one listener that rebuilds internal from scratch, so internal
		// stays consistent whichever field changes.
		useKeyNumber.addChangeListener(updInternal);
		isKeyB.addChangeListener(updInternal);
		blockCount.addChangeListener(updInternal);
	}

	/**
	 * Rebuild the internal value from the key number, the key type and the block count
	 */
	private FieldTrameChangeListener updInternal = new FieldTrameChangeListener() {
		public void change(IFieldTrameType field, Object oldValue, Object newValue) {
			int internalValue = 0;

			// Key number fills bits 0-2; its ordinal must stay below 8 so it cannot reach the key
			// B bit.
			internalValue += useKeyNumber.getValue().ordinal();

			if (isKeyB.getValue()) {
				// Bit 3 selects key B, key A leaves it clear.
				internalValue += 8;
			}

			// Block count (bit 4..7), kept between 1 and 15
			if (blockCount.getValue() <= 0) {
				// Setting blockCount here fires this listener again; the second pass finds the
				// value in range and only rewrites internal.
				blockCount.setValue(1);
			}
			if (blockCount.getValue() > 15) {
				blockCount.setValue(15);
			}

			// Count occupies bits 4-7, e.g. KEY_VIGIK, key B, 3 blocks gives 1 + 8 + (3 << 4) =
			// 57.
			internalValue += (blockCount.intValue() << 4);

			internal.setValue(internalValue);
		};
	};

}
