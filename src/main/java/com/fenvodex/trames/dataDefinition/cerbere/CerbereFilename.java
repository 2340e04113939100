package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.HexNumberFormat;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Cerbere filename rule, in hexa-decimal chars :
 * 
 * - F or R : request or answer
 * 
 * - source of the parent trame
 * 
 * - validity time of file
 * 
 * - file number (0x01 to 0xFF)
 * 
 * - fileContentId (FileContentId enum used)
 * 
 * - options: 0x01 = gzip (FileOptions enum used)
 * 
 * - Reserved, filled with 0
 */
public class CerbereFilename {
	@TrameField
	public ShortField validityTime = new ShortField(1);

	/**
	 * Content ID code (See enum)
	 */
	@TrameField
	public EnumField<FileContentId> fileContentId = new EnumField<FileContentId>(FileContentId.FID_UNKNOWN);

	/**
	 * Options to apply to the file (See enum)
	 */
	@TrameField
	public BitsEnumField<FileOptions> options = new BitsEnumField<FileOptions>(FileOptions.class, 0);

	/**
	 * Holds "F" for a request and "R" for an answer.
	 */
	private String requestFlag;
	private int fileId = 0;
	/**
	 * Shared across all instances with no synchronisation, so concurrent constructions can yield
	 * the same fileId.
	 */
	private static int globalFileId;
	private AbstractDataDefinition definition;

	/**
	 * Main constructor
	 * 
	 * @param isRequest
	 * @param definition
	 */
	public CerbereFilename(boolean isRequest, AbstractDataDefinition definition) {
		// set request flag
		requestFlag = (isRequest) ? "F" : "R";

		this.definition = definition;

		// Each new filename takes the next shared id.
		resetFileId();
	}

	/**
	 * Affichage des informations du fichier
	 */
	@Override
	public String toString() {
		// on recupere les objects
		HexNumberFormat hexNumberFormat = new HexNumberFormat(4, true);
		StringBuilder sb = new StringBuilder();
		// on cree la chaine de caractere
		sb.append(requestFlag);
		// valeur de la centrale
		if (definition != null && definition.getParentTrame() != null) {
			// Source is written as one hex digit; with no parent trame a single "0" keeps the name
			// length fixed.
			sb.append(hexNumberFormat.format(definition.getParentTrame().getSource(), 1));
		} else {
			sb.append("0");
		}

		// valeur de la validitytime
		sb.append(hexNumberFormat.format(validityTime.getValue(), 3));

		// valeur du fileid
		sb.append(hexNumberFormat.format(fileId, 2));

		// valeur du filecontentid
		sb.append(hexNumberFormat.format(fileContentId.getValue().getValue().getValue(), 3));

		// valeur des options
		sb.append(hexNumberFormat.format(options.getValue(), 1));

		// reserve
		sb.append(hexNumberFormat.format(0, 1));

		// Fixed width: 1 + 1 + 3 + 2 + 3 + 1 + 1 = 12 chars, matching the 12-char StringField used
		// for filenames.
		return sb.toString();
	}

	/**
	 * Ordinal order sets the option bit, GZIP being bit 0 (value 0x01).
	 */
	public enum FileOptions {
		GZIP,
	}

	/**
	 * Content ID codes
	 */
	public enum FileContentId implements IEnumValuable<ShortField> {
		FID_UNKNOWN(0x0000),
		FID_RAM_EVENTS(0x0010),
		FID_RAM_USERS_ZONE(0x0011),
		FID_DB_READONLY_CONFIG(0x0021),
		FID_DB_READONLY_SQL(0x0022),
		FID_DB_UPDATE_CONFIG(0x0041),
		FID_DB_ANSWER_UPDATE_SQL(0x0042),
		FID_DB_OTHER(0x0043),
		FID_FLASH_CONFIG(0x0101),
		FID_FLASH_OTHER(0x0102),
		;

		private int value;

		private FileContentId(int value) {
			this.value = value;
		}

		@Override
		public ShortField getValue() {
			// A new ShortField is built on each call.
			return new ShortField(value);
		}
	}

	/**
	 * Reset the fileid entry
	 */
	public final void resetFileId() {
		// Cycles 1..0xFF and never returns 0, e.g. after 255 the next id is 1.
		globalFileId++;

		if (globalFileId > 0xFF) {
			globalFileId = 1;
		}

		fileId = globalFileId;
	}
}
