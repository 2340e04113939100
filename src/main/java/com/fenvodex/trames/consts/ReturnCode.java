/*
 * Defines numeric return codes as short constants and turns any of them into readable text through
 * a resource bundle. asText keeps only the low byte of a code, formats it as two lowercase hex
 * digits and looks up the key "Error.<hex>" in the TramesErrors bundle under this package's
 * resources subpackage. An unknown code falls back to the bundle's "Error.unknown" text unless the
 * caller asks for it to be left blank, and the hex code can be appended in parentheses. The two
 * shorter overloads forward to the three-argument form with inconValid set to false.
 */
package com.fenvodex.trames.consts;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ReturnCode {
	
	/**
	 * Negative codes are looked up by their low byte, so -1 becomes 0xff and shares the key
	 * Error.ff with ERR_INCONNUE, while -2 becomes 0xfe.
	 */
	public static final short AERR_COMM_FAIL=-1;
	public static final short AERR_NOT_COMPLETED=-2;
	public static final short AERR_EXCEPTION=-3;
	public static final short AERR_CANCELED=-4;


	public static final short ERR_INCONNUE = (short)(0x00FF);

	public static final short ERR_TRAM_TIME_OUT = (short)2;
	public static final short ERR_CRC_TRAM = (short)3;
	public static final short ERR_PAS_MEMOIRE = (short)4;


	/**
	 * Both constants hold 5, so both resolve to the same bundle entry, Error.05, and give the same
	 * text.
	 */
	public static final short ERR_PAS_VGKMASTER = (short)5;
	public static final short ERR_PAS_VGKDISQUE = (short)5;
	public static final short ERR_ECRITURE_VGKDISQUE = (short)6;
	public static final short ERR_PAS_DE_CLE = (short)7;
	public static final short ERR_ECRIT_CLE = (short)8;
	public static final short ERR_EFFACEMENT = (short)9;

	public static final short ERR_MESSAGE_INCONNU = (short)10;
	public static final short ERR_COMMANDE = (short)11;
	public static final short ERR_NUMBLOC = (short)12;
	public static final short ERR_PROGMIC = (short)13;

	public static final short ERR_LECT_VGKMEM = (short)14;
	public static final short ERR_PAS_VGKMEM = (short)15;
	public static final short ERR_MOT_PASSE = (short)16;
	public static final short ERR_MPD_IDENTI = (short)17;

	public static final short ERR_ECRIT_FLASH = (short)18;
	public static final short ERR_RW_RTC = (short)19;

	public static final short ERR_PARAM = (short)20;
	public static final short ERR_DEBORDEMENT = (short)21;
	public static final short ERR_SIZE_TRAME = (short)22;

	public static final short ERR_PRG_APPLIC = (short)23;
	public static final short ERR_PROG_SYNC = (short)24;
	public static final short ERR_COPY_PROG = (short)25;
	public static final short ERR_CRC_PROG = (short)26;
	public static final short ERR_PAS_CPP = (short)27;
	public static final short ERR_LECT_CPP = (short)28;
	public static final short ERR_WR_CARD = (short)29;
	public static final short ERR_RD_CARD = (short)30;

	public static final short ERR_AUTHORISATION_CLE = (short)31;
	public static final short ERR_LECTURE_CLE = (short)32;

	public static final short ERR_MODE_FCT = (short)33;

	public static final short ERR_VERSION_MESS = (short)34;

	public static final short ERR_NB_PARTIES = (short)35;
	public static final short ERR_DATE_SAISIE = (short)36;

	public static final short ERR_LECT_FLASH = (short)37;
	public static final short ERR_BUSY = (short)38;
	public static final short ERR_REFUSED = (short)39;

	/**
	 * Values in this block are not declared in numeric order; the bundle key comes from the value
	 * alone, so where a constant sits here has no effect on its text.
	 */
	public static final short ERR_BOOT_EN_ROM = (short)54;
	public static final short ERR_TRAM_READY = (short)48;
	public static final short ERR_CTRL_HS = (short)49;
	public static final short ERR_CTRL_NO_DEF = (short)50;
	public static final short ERR_NUMTRAME = (short)51;
	public static final short ERR_TIMEOUTPERIF = (short)52;
	public static final short ERR_PROG_BOOT_V = (short)53;
	public static final short ERR_PB_COM = (short)55;
	public static final short ERR_ADRESSAGE_FFA0 = (short)56;
	public static final short ERR_ADRESSAGE_FFA1 = (short)57;
	public static final short ERR_NUM_IDN1_NON_AFF = (short)64;
	public static final short ERR_BROADCAST_IMPOSSIBLE = (short)65;
	public static final short ERR_COMPLETE_TS_TO_MESSAGE = (short)66;
	public static final short ERR_SQLITE = (short)67;
	public static final short ERR_ADRESSAGE_FFA2 = (short)68;
	public static final short ERR_ADRESSAGE_FFA3 = (short)69;
	public static final short ERR_MESSAGE = (short)70;
	public static final short ERR_IDENTIFICATION = (short)72;
	public static final short ERR_OVERFLOW = (short)73;
	public static final short ERR_NUM_UART = (short)71;

	/**
	 * 0 and 1 are looked up like any other code, as Error.00 and Error.01.
	 */
	public static final short EMIT_TRAM = (short)0;
	public static final short TRAM_CORRECT = (short)1;
	public static final short ERR_CRC_SON = (short)96; 
	public static final short ERR_LNG_SON = (short)97; 
	public static final short ERR_LECT = (short)98;
	public static final short ERR_ACQUITTEMENT = (short)80;
	public static final short ERR_TYPE_MATERIEL = (short)99;
	public static final short ERR_ECR_CONFIG = (short)100;
	public static final short ERR_NUMERO_SORTIE = (short)102;
	public static final short ERR_CARTE_OPTION = (short)101;
	public static final short ERR_ACTIVATION_SORTIE = (short)103;
	public static final short ERR_VERIF_MD5 = (short)104;
	public static final short ERR_MAX_SECTEUR =  (short)105;  
	public static final short ERR_OFFSET =  (short)81;  
	public static final short ERR_OUVERTURE_FICHIER =  (short)82;  
	public static final short ERR_ECRITURE_FICHIER =  (short)83;  
	public static final short ERR_LECTURE_FICHIER =  (short)84;  
	public static final short ERR_REQ_SQLITE =  (short)85;
	public static final short ERR_REP_SQLITE_VIDE =  (short)86;
	public static final short ERR_REP_SQLITE_FULL =  (short)87;
	public static final short ERR_CLE_INCONNUE =  (short)88;
	public static final short ERR_NB_PAGES =  (short)89;
	public static final short ERR_ADR_IP =  (short)113;
	public static final short ERR_NTP =  (short)114;
	public static final short ERR_BDD =  (short)115;
	public static final short ERR_MIFARE_CLASSIC =  (short)116;
	public static final short ERR_RCB_BADGE =  (short)117;
	public static final short ERR_ROUTE =  (short)118;
	public static final short ERR_PAS_DE_NUM =  (short)119;
	public static final short ERR_MODE_CENTRALE =  (short)120;
	public static final short ERR_ROUTE_COM_PC =  (short)121;
	public static final short ERR_DOUBLON =  (short)122;
	public static final short ERR_DECRYPT =  (short)123;
	public static final short ERR_CRYPT_INTERDIT =  (short)124;
	public static final short ERR_DECOMPRESSION =  (short)112;
	public static final short ERR_ROUTE_INTERDITE =  (short)125;
	public static final short ERR_WAIT =  (short)126;
	public static final short ERR_DECRYPT_GRAIN_DE_SABLE =  (short)127;
	public static final short ERR_DECRYPT_PAS_DE_CLEF =  (short)128;
	public static final short ERR_FICHE_INCONNUE =  (short)129;

	/**
	 * Returns the bundle text for a code; with inconValid true an unknown code yields no text, and
	 * with withHexaCode true " (0x<hex>)" is appended at the end.
	 */
	public static String asText(short code, boolean inconValid, boolean withHexaCode) {
		String returnCode = "";
		// The mask maps negatives and values above 255 into 00..ff; for example 10 gives "a",
		// which the padding below turns into "0a".
		String hexaCode = Integer.toHexString(code & 0x00FF);
		if(hexaCode.length() < 2) {
			hexaCode = "0"+hexaCode;
		}

		try {
			// getBundle uses the default locale and throws MissingResourceException when no bundle
			// with this name is found, which the catch below handles.
			ResourceBundle bundle = ResourceBundle.getBundle(ReturnCode.class.getPackage().getName()+".resources.TramesErrors");

			if (bundle.containsKey("Error."+hexaCode)) {
				returnCode = bundle.getString("Error."+hexaCode);
			}
			else if (!inconValid) {
				returnCode = bundle.getString("Error.unknown");
				// The hex is added here only when the final step will not add it, so an unknown
				// code carries it exactly once.
				if (!withHexaCode)
					returnCode += " (0x"+hexaCode+")";
			}
		}
		catch (MissingResourceException ex) {
			ex.printStackTrace();
			returnCode = "resources/TramesErrors.properties not found";
		}

		// Runs after the try block, so the not-found message and the empty result also get the hex
		// suffix.
		if(withHexaCode)
			returnCode += " (0x"+hexaCode+")";

		return returnCode;
	}

	/**
	 * The second argument is passed on as withHexaCode, and inconValid is fixed to false.
	 */
	public static String asText(short code, boolean inconValid) {
		return asText(code, false, inconValid);
	}

	/**
	 * Gives the text without a hex suffix, except that an unknown code still gets one from the
	 * fallback branch.
	 */
	public static String asText(short code) {
		return asText(code, false, false);
	}
}
