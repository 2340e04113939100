/*
 * Length error for a trame that came back empty; its own error.lengthEmpty text, with the actual
 * length as {0} and the expected length as {1}, replaces the parent's message.
 */
package com.fenvodex.trames.errors;

import com.fenvodex.trames.AbstractTrame;

import java.text.MessageFormat;

public class TrameEmptyLengthError extends TrameLengthError {

	public TrameEmptyLengthError(AbstractTrame trame, int expectedLength, int length) {

		// The zeros only feed the parent's error.length message, which the next statement
		// overwrites.
		super(trame, 0, 0);

		setMessage(MessageFormat.format(BUNDLE.getString("error.lengthEmpty"), length, expectedLength));
	}

}
