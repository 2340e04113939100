package com.fenvodex.trames.dataDefinition.i10e10s;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.i10e10s.structure.InputState;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ObjectField;

/**
 * Acquitement de ma reception de la trame 0x17C9
 * Les messages d'acquitement ne sont jamais de version et 0.
 *
 */
@TrameMessageType(value=0x17C8, lastUpdate = "2011-10-20")
public class DataStateChangeEventAck extends AbstractDataDefinition {

	/**
	 * Version du message (Toujours 0)
	 */
	@TrameField(isVersionField=true)
	public ByteField version;

	/**
	 * Etat des entrées/sorties
	 */
	@TrameField
	public ArrayField<ObjectField<InputState>> values = new ArrayField<ObjectField<InputState>>(new ObjectField<InputState>(new InputState()), 0);

	/**
	 * The values array is built with zero elements and fixed length, so this acknowledgement
	 * carries no input states unless its size is changed before sending.
	 */
	public DataStateChangeEventAck() {
		// Kept fixed so the ack size does not follow the content of the event it acknowledges.
		values.setDynLength(false);
	}

}
