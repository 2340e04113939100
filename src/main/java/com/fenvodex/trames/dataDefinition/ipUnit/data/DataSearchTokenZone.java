/*
 * Holds a serial number, a zone count and an array of DataZoneNumDate entries. The length of the
 * array is fixed when the object is built.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.ObjectField;

public class DataSearchTokenZone extends AbstractDataPassan {

	@TrameField
	public HexaStringField serialNum = new HexaStringField(8);

	@TrameField
	public ByteField zoneCount = new ByteField(0);

	@TrameField
	public ArrayField<ObjectField<DataZoneNumDate>> data = new ArrayField<>(new ObjectField<DataZoneNumDate>(new DataZoneNumDate()), 0);

	public DataSearchTokenZone(int nbData) {
		super();
		// Replaces the length-0 array from the field initializer, which runs first, with one of
		// nbData entries and turns dynamic length off. zoneCount is not derived from nbData in
		// this class.
		data = new ArrayField<>(new ObjectField<DataZoneNumDate>(new DataZoneNumDate()), nbData);
		data.setDynLength(false);
	}

	/**
	 * Builds a record whose array is empty and has dynamic length turned off.
	 */
	public DataSearchTokenZone() {
		this(0);
	}
}
