/*
 * Describes the answer for message type 0x0213: a hidden internal byte, then a 16-byte data block.
 * A listener on internal splits that byte into the display-only fields blockNumber and errorCode
 * each time it changes. getFieldnameErrorCode names errorCode as the field that holds the error
 * code.
 */
package com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

@TrameMessageType(value = 0x0213, lastUpdate = "2012-05-10 15:50")
public class DataBlockSignature extends DataDefinitionAnswer {

	// Fields
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField internal = new ByteField();

	@TrameFieldDisplay
	public ByteField errorCode = new ByteField();

	@TrameFieldDisplay
	public ByteField blockNumber = new ByteField();

	@TrameField
	public ArrayByteField dataBlock = new ArrayByteField(16);

	/**
	 * Constructor
	 */
	public DataBlockSignature() {
		super();

		internal.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue,
					Object newValue) {
				// The low six bits give the block number, from 0 to 63. For example, internal 0x85
				// yields block 5.
				blockNumber.setValue(internal.intValue() & 0x3F);
				// The error code depends only on bit 7, and it is 1 when that bit is clear.
				errorCode.setValue((internal.intValue() & 0x80) == 0 ? 1 : 2 + 96);
			}
		});
	}

	/**
	 * Override to return error code name field
	 */
	public String getFieldnameErrorCode() {
		return "errorCode";
	}

}
