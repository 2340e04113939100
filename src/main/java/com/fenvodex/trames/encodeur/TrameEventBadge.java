/*
 * Carries an event that the device sends unprompted, with a DataBadge payload and an answer type
 * of 0. It accepts message type 10784 in addition to whatever the base class accepts, and it
 * offers no acknowledgement trame.
 */
package com.fenvodex.trames.encodeur;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.AbstractTrameEventFromDevice;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.DataBadge;

@TrameAnnotation(requestType=32, answerType=0)
public class TrameEventBadge extends AbstractTrameEventFromDevice<DataBadge> {

	public TrameEventBadge() {
		super(new DataBadge());
	}

	/* (non-Javadoc)
	 * @see com.fenvodex.trames.AbstractTrameEventFromDevice#checkMessageType(short)
	 */
	@Override
	protected boolean checkMessageType(short messageType) {
		// 10784 is tested first, so it is accepted even when the base check would refuse it.
		return ( messageType == 10784 ) || super.checkMessageType(messageType);
	}

	/* (non-Javadoc)
	 * @see com.fenvodex.trames.AbstractTrameEventFromDevice#getAckTrame()
	 */
	@Override
	public AbstractTrame getAckTrame() {
		// No acknowledgement is built for badge events, so callers of getAckTrame must handle a
		// null result.
		return null;
	}
}
