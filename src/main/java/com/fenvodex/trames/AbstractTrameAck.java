package com.fenvodex.trames;

import com.fenvodex.trames.dataDefinition.IDataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.IDataDefinitionRequest;

/**
 * Acknowledgement sent back for a frame received from a device. It carries only its request data;
 * no answer data is attached to it.
 */
public abstract class AbstractTrameAck<A extends IDataDefinitionRequest> extends AbstractTrame<A, IDataDefinitionAnswer> {

	public AbstractTrameAck(A request) {
		// The answer is always null for an ack, so reading an ack's answer gives null.
		super(request, null);
	}
}
