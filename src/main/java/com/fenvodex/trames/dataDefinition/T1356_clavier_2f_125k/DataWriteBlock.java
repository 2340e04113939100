/*
 * Defines the request body for message type 0x0218: a blockNumber byte, a hidden internal byte,
 * then a 16-byte data block. The key choice is edited through the display-only fields useKeyNumber
 * and isKeyB. A shared listener packs both into internal, but internal is only recomputed when one
 * of those two fields changes.
 */
package com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k.structure.EnumKeyNumber;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

@TrameMessageType(value = 0x0218, lastUpdate = "2012-05-10 17:00")
public class DataWriteBlock extends AbstractDataDefinition {

	// Fields
	@TrameField
	public ByteField blockNumber;
	
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField internal = new ByteField();

	/** Get the key number to use */
	@TrameFieldDisplay(linkedField = "internal")
	public EnumField<EnumKeyNumber> useKeyNumber = new EnumField<EnumKeyNumber>(EnumKeyNumber.KEY_MAD);

	/** Select the key to use : A or B */
	@TrameFieldDisplay(linkedField = "internal")
	public BooleanField isKeyB = new BooleanField();

	@TrameField
	public ArrayByteField dataBlock = new ArrayByteField(16);

	/**
	 * Constructor
	 */
	public DataWriteBlock() {
		super();

		useKeyNumber.addChangeListener(updInternal);
		isKeyB.addChangeListener(updInternal);
	}

	/**
	 * Rebuild the internal value from the key number and the key type
	 */
	private FieldTrameChangeListener updInternal = new FieldTrameChangeListener() {
		public void change(IFieldTrameType field, Object oldValue, Object newValue) {
			int internalValue = 0;

			// The key number goes in bits 0-2 by its ordinal: KEY_MAD is 0, KEY_VIGIK is 1 and
			// KEY_FDI is 2.
			internalValue += useKeyNumber.getValue().ordinal();

			if (isKeyB.getValue()) {
				// Bit 3 selects key B. For example, KEY_VIGIK with key B gives 1 + 8 = 9.
				internalValue += 8;
			}

			internal.setValue(internalValue);
		};
	};

}
