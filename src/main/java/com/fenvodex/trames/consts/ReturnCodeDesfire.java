/*
 * Holds card status codes as short constants and renders them as text the same way
 * ReturnCode.asText does, but from the TramesErrorsDesfire bundle in the resources subpackage,
 * with the same fallback to "Error.unknown" and the same optional hex suffix.
 */
package com.fenvodex.trames.consts;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ReturnCodeDesfire {

	/**
	 * Every value here lies in 0..255, so the low-byte mask in asText leaves it unchanged; for
	 * example 157 formats as "9d" and looks up Error.9d.
	 */
	public static final short OPERATION_OK = (short)0;
	public static final short NO_CHANGES = (short)12;
	public static final short OUT_OF_EEPROM_ERROR = (short)14;
	public static final short ILLEGAL_COMMAND_CODE = (short)28;
	public static final short INTEGRITY_ERROR = (short)30;
	public static final short NO_SUCH_KEY = (short)64;
	public static final short LENGTH_ERROR = (short)126;
	public static final short PERMISSION_DENIED = (short)157;
	public static final short PARAMETER_ERROR = (short)158;
	public static final short APPLICATION_NOT_FOUND = (short)160;
	public static final short APPL_INTEGRITY_ERROR = (short)161;
	public static final short AUTHENTICATE_ERROR = (short)174;
	public static final short ADDITIONNAL_FRAME = (short)175;
	public static final short BOUNDARY_ERROR = (short)190;
	public static final short PICC_INTEGRITY_ERROR = (short)193;
	public static final short COMMAND_ABORTED = (short)202;
	public static final short PICC_DISABLED_ERROR = (short)205;
	public static final short COUNT_ERROR = (short)206;
	public static final short DUPLICATE_ERROR = (short)222;
	public static final short EEPROM_ERROR = (short)238;
	public static final short FILE_NOT_FOUND = (short)240;
	public static final short FILE_INTEGRITY_ERROR = (short)241;
	public static final short ERROR_INTERNENCODER = (short)254;
	public static final short STATUS_ERROR = (short)255;

	public static String asText(short code, boolean inconValid, boolean withHexaCode) {
		String returnCode = "";
		// For example, 0 gives "0", which is padded to "00".
		String hexaCode = Integer.toHexString(code & 0x00FF);
		if (hexaCode.length() < 2) {
			hexaCode = "0" + hexaCode;
		}

		try {
			// A missing bundle, or a missing Error.unknown key, raises MissingResourceException,
			// and the method then returns the not-found message.
			ResourceBundle bundle = ResourceBundle.getBundle(ReturnCodeDesfire.class.getPackage().getName()+".resources.TramesErrorsDesfire");

			if (bundle.containsKey("Error."+hexaCode)) {
				returnCode = bundle.getString("Error."+hexaCode);
			}
			else if (!inconValid) {
				returnCode = bundle.getString("Error.unknown");
				if (!withHexaCode)
					returnCode += " (0x"+hexaCode+")";
			}
		}
		catch (MissingResourceException ex) {
			ex.printStackTrace();
			returnCode = "resources/TramesErrorsDesfire.properties not found";
		}

		if(withHexaCode)
			returnCode += " (0x"+hexaCode+")";

		return returnCode;
	}

	public static String asText(short code, boolean inconValid) {
		// The second argument is passed on as withHexaCode, with inconValid fixed to false.
		return asText(code, false, inconValid);
	}

	public static String asText(short code) {
		return asText(code, false, false);
	}

}
