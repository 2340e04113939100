/*
 * Reports a trame whose message type differs from the expected one.
 */
package com.fenvodex.trames.errors;

import com.fenvodex.trames.AbstractTrame;

import java.text.MessageFormat;

public class TrameTypeError extends TrameNotificationError {

	public TrameTypeError(AbstractTrame trame, int expectedType, int messageType) {

		super(trame);
		// Both types are cut to 16 bits and shown as four hex digits, so -1 prints 0xFFFF and 0x12
		// prints 0x0012; the received type fills {0}.
		setMessage(MessageFormat.format(BUNDLE.getString("error.messageType"),
			String.format("0x%04X", messageType & 0xFFFF), String.format("0x%04X", expectedType & 0xFFFF)));
	}

}
