/*
 * Reports a CRC mismatch for a trame; the error.crc bundle text receives the trame's CRC as {0}
 * and the received CRC as {1}.
 */
package com.fenvodex.trames.errors;

import com.fenvodex.trames.AbstractTrame;

import java.text.MessageFormat;

public class TrameCrcError extends TrameNotificationError {

	public TrameCrcError(AbstractTrame trame, String crcTrame, String crcReceived) {

		super(trame);
		setMessage(MessageFormat.format(BUNDLE.getString("error.crc"), crcTrame, crcReceived));
	}

}
