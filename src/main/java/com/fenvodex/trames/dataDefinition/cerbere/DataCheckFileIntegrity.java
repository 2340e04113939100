/*
 * Defines message type 10528, a request that lists the files whose integrity is to be checked: a
 * version, a file location, a count, then that many 12-character names. The listener registered in
 * the constructor resizes the filenames array to match fileNumber each time the count changes.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Data envoyé pour demander l'integrite des fichiers du cerbere
 */
@TrameMessageType(10528)
public class DataCheckFileIntegrity extends AbstractDataDefinition {

	// Fields
	@TrameField
	public ByteField version = new ByteField(0);

	@TrameField
	public EnumField<FileLocation> fileLocation = new EnumField<FileLocation>(FileLocation.RAM);

	/**
	 * Linked for display with filenames, because it holds the length of that array.
	 */
	@TrameField
	@TrameFieldDisplay(linkedField = "filenames")
	public ByteField fileNumber = new ByteField(1);

	/**
	 * Starts with one 12-character entry, which matches the initial fileNumber of 1.
	 */
	@TrameField
	public ArrayField<StringField> filenames = new ArrayField<StringField>(new StringField(12), 1);

	/**
	 * Constructeur
	 */
	public DataCheckFileIntegrity() {
		super();

		filenames.setDynLength(false);

		fileNumber.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// Keeps the filenames count equal to fileNumber; the byte is read as unsigned
				// (0 to 255).
				filenames.setLength(fileNumber.intValue());
			}
		});
	}

	// Enums
	public enum FileLocation {
		RAM,
		BDD_FLASH,
	}
}
