package com.fenvodex.trames.fieldsTypes.json;

import java.util.ArrayList;

/**
 * A JSON array read by {@link JSONTokener}: each value with its JSON text.
 */
public class JSONArray {

	/**
	 * values and texts are parallel lists. Index i in one always matches index i in the other,
	 * because add is the only writer.
	 */
	private final ArrayList<Object> values = new ArrayList<>();
	private final ArrayList<String> texts = new ArrayList<>();

	void add(Object value, String text) {
		values.add(value);
		texts.add(text);
	}

	public int length() {
		return values.size();
	}

	/**
	 * @throws NumberFormatException when the value is not a number
	 */
	public int getInt(int index) {
		// A Number is truncated by intValue, so 1.9 gives 1. A Boolean, a null (read as "null") or
		// an object throws NumberFormatException.
		Object value = values.get(index);

		return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
	}

	/**
	 * @return the JSON text of the value
	 */
	public String getJSONString(int index) {
		return texts.get(index);
	}

	/**
	 * @return the value as text, or defaultValue when there is no such value
	 */
	public String optString(int index, String defaultValue) {
		// Both an index out of range and a JSON null give defaultValue.
		return index >= 0 && index < values.size() && values.get(index) != null ? values.get(index).toString() : defaultValue;
	}
}
