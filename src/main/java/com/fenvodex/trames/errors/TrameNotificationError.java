package com.fenvodex.trames.errors;

import com.fenvodex.trames.AbstractTrame;

/**
 * A notification that reports a fault in a frame.
 */
public class TrameNotificationError extends TrameNotification {

	public TrameNotificationError(AbstractTrame trame, String message, boolean mustStop) {

		super(trame, message, mustStop);
	}

	public TrameNotificationError(AbstractTrame trame) {

		// An empty message, and mustStop set to true.
		this(trame, "", true);
	}

}
