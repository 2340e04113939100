/*
 * Notification for a return code, carrying the raw code and a message built from its hex form and
 * its text from ReturnCode.
 */
package com.fenvodex.trames.errors;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.consts.ReturnCode;
import com.fenvodex.trames.fieldsTypes.HexNumberFormat;

import java.text.MessageFormat;

public class TrameReturnCodeError extends TrameNotificationError {

	private int returnCode = 0x0;

	public TrameReturnCodeError(AbstractTrame trame, int returnCode, boolean mustStop) {

		super(trame, "", mustStop);

		HexNumberFormat hexFormat = new HexNumberFormat(2);

		// The casts keep only the low 8 bits, sign-extended, for the text lookup: 0x1FF becomes -1
		// and 0x80 becomes -128, while getReturnCode still returns the full int.
		setMessage(MessageFormat.format(BUNDLE.getString("error.returnCode"), hexFormat.format(returnCode), ReturnCode.asText((short) ((byte) returnCode))));
		this.returnCode = returnCode;
	}

	/**
	 * Defaults mustStop to true.
	 */
	public TrameReturnCodeError(AbstractTrame trame, int returnCode) {

		this(trame, returnCode, true);
	}

	public int getReturnCode() {

		return returnCode;
	}

}
