package com.fenvodex.trames.fieldsTypes.json;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object read by {@link JSONTokener}: the JSON text of each value, by name, in order.
 */
public class JSONObject {

	/**
	 * A repeated name keeps its first position, but the last value read replaces the earlier one.
	 */
	private final LinkedHashMap<String, String> texts = new LinkedHashMap<>();

	void put(String name, String text) {
		texts.put(name, text);
	}

	/**
	 * @return the names, in their order in the text
	 */
	public JSONArray names() {
		JSONArray names = new JSONArray();

		for (Map.Entry<String, String> entry : texts.entrySet()) {
			// The value is the name itself. Its text is the name wrapped in double quotes as it
			// stands.
			names.add(entry.getKey(), '"' + entry.getKey() + '"');
		}

		return names;
	}

	/**
	 * @return the JSON text of the value, or null when the name is absent
	 */
	public String getJSONValue(String name) {
		return texts.get(name);
	}
}
