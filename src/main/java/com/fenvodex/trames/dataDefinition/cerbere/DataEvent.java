/*
 * Carries an event record of message type 0x2905, and also acts as its own answer through
 * IDataDefinitionAnswer. Its fields hold a version, a timestamp, event codes, three identifiers, a
 * 16-bit relay mask and an identification byte array whose length comes from identSize.
 * getIdentification resizes that array to identSize when it is asked for it, and setRelais edits
 * single bits of the relay mask. A version of 0xFF, which is the initial value, marks the event as
 * not valid.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.consts.ReturnCode;
import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.IDataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateTimeField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(0x2905)
public class DataEvent extends AbstractDataDefinition implements IDataDefinitionAnswer {

	// Fields
	@TrameField
	public ByteField version = new ByteField(0xFF);

	@TrameField
	public DateTimeField dateEvent;

	@TrameField
	public ByteField event = new ByteField(0);

	@TrameField
	public ByteField subEvent = new ByteField(0);

	@TrameField
	public ShortField idn1;

	@TrameField
	public ShortField idn2 = new ShortField(0xFFFF);

	@TrameField
	public ShortField idn3 = new ShortField(0xFFFF);

	@TrameField
	@TrameFieldDisplay(linkedField = "identification")
	public ByteField identSize;

	@TrameField
	@TrameFieldDisplay(editorClassname = "com.fenvodex.fdidebug.editors.BitsTrameFieldEditor")
	public ShortField relay = new ShortField(0);

	@TrameField
	public ArrayField<ByteField> identification = new ArrayField<ByteField>(ByteField.class, 0);

	public ArrayField getIdentification() {
		if(identification == null) {
			identification = new ArrayField<ByteField>(ByteField.class, 0);
		}

		// adjust array length to fields length

		if(identification != null && identification.length() != identSize.getValue()) {
			// The array is resized only when its length does not match, so repeated calls with an
			// unchanged identSize leave it as it is.
			identification.setLength(identSize.getValue());
		}

		return identification;
	}

	/**
	 * Switch desired relay (0->16)
	 * @param relayNumber
	 * @param enable
	 */
	public void setRelais(byte relayNumber, boolean enable) {
		if(relayNumber < 0 || relayNumber > 16) {
			// out of range
			return;
		}

		short relayMask = (short) (1 << relayNumber);
		short relayValue = relay.getValue();

		if(enable) {
			relay.setValue((short) (relayMask | relayValue));
		}
		else {
			// XOR with 0xFFFF inverts the mask, so only the chosen bit is cleared. For example,
			// relay 0x0005 with relay number 2 gives 0x0001.
			relay.setValue((short) ((relayMask ^ 0xFFFF) & relayValue));
		}
	}

	public boolean isValid() {
		return version.getValue().byteValue() != (byte) 0xFF;
	}

	@Override
	public String getErrorStr() {
		return ReturnCode.asText((short) getErrorCode());
	}

	@Override
	public byte getErrorCode() {
		// This is fixed at 1, so getErrorStr always gives the text for code 1.
		return 1;
	}

	@Override
	public boolean isIgnored() {
		return false;
	}
}
