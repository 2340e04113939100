/*
 * Reports a trame whose length differs from the expected one.
 */
package com.fenvodex.trames.errors;

import com.fenvodex.trames.AbstractTrame;

import java.text.MessageFormat;

public class TrameLengthError extends TrameNotificationError {

	public TrameLengthError(AbstractTrame trame, int expectedLength, int length) {

		super(trame);

		// The received length fills {0} and the expected length fills {1}, the reverse of the
		// constructor's parameter order.
		setMessage(MessageFormat.format(BUNDLE.getString("error.length"), length, expectedLength));
	}

}
