/*
 * Models an event of request type 6089 sent by a device, with answer type 0 since no answer
 * message is expected. The caller obtains the reply through getAckTrame, which builds a
 * TrameStateChangeEventAck addressed back to the sender and echoes the number and value of every
 * received input.
 */
package com.fenvodex.trames.i10e10s;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.AbstractTrameEventFromDevice;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.i10e10s.DataStateChangeEvent;
import com.fenvodex.trames.dataDefinition.i10e10s.DataStateChangeEventAck;
import com.fenvodex.trames.dataDefinition.i10e10s.structure.InputState;
import com.fenvodex.trames.dataDefinition.i10e10s.structure.InputStateLevel;
import com.fenvodex.trames.fieldsTypes.ObjectField;

import java.util.logging.Level;
import java.util.logging.Logger;

@TrameAnnotation(answerType = 0,
requestType = 6089)
public class TrameStateChangeEvent extends AbstractTrameEventFromDevice<DataStateChangeEvent>{

	public TrameStateChangeEvent() {
		super(new DataStateChangeEvent());
	}

	@Override
	public AbstractTrame getAckTrame() {
		// The ack comes from the overridable getTrmAck, so a subclass can supply a different ack
		// type while keeping this filling logic.
		TrameStateChangeEventAck trmAck = getTrmAck();
		try {
			trmAck.setSource(0);
			// The ack goes to the event's source, while its own source is 0.
			trmAck.setTarget(getSource());
			trmAck.setCentrale(getCentrale());

			// The ack list is sized to the event's input count; for example, 3 received inputs
			// give 3 ack items, and 0 inputs give an empty list.
			int size = ((DataStateChangeEvent) getRequest()).inputs.getItemCount();

			((DataStateChangeEventAck) trmAck.getRequest()).values.setLength(size);

			for (int i = 0; i < size; i++) {
				InputStateLevel vl = ((DataStateChangeEvent) getRequest()).inputs.getItem(i).getValue();
				// Copies each value into a new InputState, so the ack does not share field objects
				// with the event.
				InputState memoryVar = new InputState();
				memoryVar.num.setValue(vl.num.getValue());
				memoryVar.value.setValue(vl.value.getValue());
				
				((DataStateChangeEventAck) trmAck.getRequest()).values.setItem(i, new ObjectField<>(memoryVar));
			}

		} catch (Exception e) {
			// Any failure is only logged, and the partly filled ack is still returned.
			Logger.getLogger("trames").log(Level.SEVERE, null, e);
		}
		
		return trmAck;
	}

	/**
	 * Factory hook used by getAckTrame; by default it returns a new, empty ack.
	 */
	protected TrameStateChangeEventAck getTrmAck() {
		return new TrameStateChangeEventAck();
	}

}
