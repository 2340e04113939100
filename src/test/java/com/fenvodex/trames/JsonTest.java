/*
 * Checks that frame data definitions go to JSON and come back byte for byte. toJSON writes each
 * field by name, and fromJson reads the object back field by field through getField and
 * fromString. The cases cover a frame with numbers, strings, an address and a reserved array, then
 * sets of enum bits, lists of times and fields left unset.
 */
package com.fenvodex.trames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.fenvodex.trames.commun.TrameDialogIdAndVersion;
import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataDegradedModeConfig;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.EnumSelectDoors;
import com.fenvodex.trames.dataDefinition.commun.DataDialogIdAndVersion;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSetParameters;
import com.fenvodex.trames.fieldsTypes.json.JSONArray;
import com.fenvodex.trames.fieldsTypes.json.JSONObject;
import com.fenvodex.trames.fieldsTypes.json.JSONTokener;

import org.junit.Test;

public class JsonTest {

	@Test
	public void frameDataGoesToJsonAndBack() throws Exception {
		DataDialogIdAndVersion sent = new TrameDialogIdAndVersion().getRequest();
		sent.dialog.setValue(2);
		sent.appId.setValue(0x5F);
		sent.appVersion.setValue("fv0123");
		sent.dateVersion.setValue("19/06/2019");
		sent.name.setValue("2VOICE-MANAGER");
		sent.addr.fromBytes(new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x5F, 0x5F, 0x01});

		// Fields come out in declaration order. appId 0x5F shows as 95, the address as
		// colon-separated hex, and unset fields (version, subAppId, rfu) as zeros.
		String json = sent.toJSON();
		assertEquals("{\"version\": 0, \"dialog\": 2, \"appId\": 95, \"subAppId\": 0, \"appVersion\": \"fv0123\", "
				+ "\"dateVersion\": \"19/06/2019\", \"name\": \"2VOICE-MANAGER\", \"addr\": \"FF:FF:FF:5F:5F:01\", "
				+ "\"rfu\": [0,0,0,0,0,0]}", json);

		DataDialogIdAndVersion read = new TrameDialogIdAndVersion().getRequest();
		fromJson(read, json);
		// Equal raw data proves every field came back to the same bytes.
		assertArrayEquals(sent.getData(), read.getData());

		read = new TrameDialogIdAndVersion().getRequest();
		// Reading the bytes back and writing them again gives the same JSON text.
		read.setData(sent.getData());
		assertEquals(json, read.toJSON());
	}

	@Test
	public void enumBitsAndHoursComeBackFromJson() throws Exception {
		DataDegradedModeConfig doors = new DataDegradedModeConfig();
		// Three doors set in one field check that a set of enum values survives the round trip.
		doors.doors.setEnumValue(EnumSelectDoors.PIO_INT_OR_LECTER, EnumSelectDoors.PIO_2, EnumSelectDoors.PIO_3);
		DataDegradedModeConfig doorsRead = new DataDegradedModeConfig();
		fromJson(doorsRead, doors.toJSON());
		assertArrayEquals(doors.getData(), doorsRead.getData());

		DataSetParameters hours = new DataSetParameters();
		for (int i = 0; i < 6; i++) {
			// Item i gets (i, 10*i, 7); for example, item 3 gets (3, 30, 7).
			hours.horaireConnexion.getItem(i).setValue(i, 10 * i, 7);
		}
		DataSetParameters hoursRead = new DataSetParameters();
		fromJson(hoursRead, hours.toJSON());
		assertArrayEquals(hours.getData(), hoursRead.getData());

		DataSetParameters unset = new DataSetParameters();
		DataSetParameters unsetRead = new DataSetParameters();
		// Item 0 is set first to show that reading the unset JSON overwrites it rather than
		// leaving it.
		unsetRead.horaireConnexion.getItem(0).setValue(12, 30, 0);
		fromJson(unsetRead, unset.toJSON());
		assertArrayEquals(unset.getData(), unsetRead.getData());
	}

	/** Reads each field of the JSON into the data definition, as a caller does. */
	static void fromJson(AbstractDataDefinition data, String json) throws Exception {
		// The cast assumes the top-level JSON value is an object.
		JSONObject object = (JSONObject) new JSONTokener(json).nextValue();
		JSONArray names = object.names();
		for (int i = 0; i < names.length(); i++) {
			String name = names.optString(i, "");
			// Each name in the JSON must name a field of data, since the result of getField is
			// used at once.
			data.getField(name).fromString(object.getJSONValue(name));
		}
	}
}
