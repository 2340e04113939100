package com.fenvodex.trames.fieldsTypes.json;

import java.text.ParseException;

/**
 * Reads one JSON value from a text. Objects and arrays keep the JSON text of each of their
 * values, so that every frame field can read its own part.
 */
public class JSONTokener {

	private final String text;
	private int index;

	public JSONTokener(String text) {
		this.text = text;
	}

	/**
	 * @return a String, a Number (Long or Double), a Boolean, null, a {@link JSONObject} or a
	 * {@link JSONArray}. A word that is not a JSON literal is read as a String.
	 */
	public Object nextValue() throws ParseException {
		char c = nextClean();

		switch (c) {
			case '"':
				return nextString();
			case '{':
				return nextObject();
			case '[':
				return nextArray();
			default:
				index--;
				return nextWord();
		}
	}

	/**
	 * @return the JSON text of the next value
	 */
	String nextRawValue() throws ParseException {
		nextClean();
		int start = --index;
		nextValue();
		return text.substring(start, index).trim();
	}

	private JSONObject nextObject() throws ParseException {
		JSONObject object = new JSONObject();

		if (nextClean() == '}') {
			return object;
		}
		index--;

		while (true) {
			if (nextClean() != '"') {
				throw error("Nom attendu");
			}
			String name = nextString();

			if (nextClean() != ':') {
				throw error("':' attendu");
			}
			object.put(name, nextRawValue());

			char c = nextClean();
			if (c == '}') {
				return object;
			}
			if (c != ',') {
				throw error("',' ou '}' attendu");
			}
		}
	}

	private JSONArray nextArray() throws ParseException {
		JSONArray array = new JSONArray();

		if (nextClean() == ']') {
			return array;
		}
		index--;

		while (true) {
			String raw = nextRawValue();
			array.add(new JSONTokener(raw).nextValue(), raw);

			char c = nextClean();
			if (c == ']') {
				return array;
			}
			if (c != ',') {
				throw error("',' ou ']' attendu");
			}
		}
	}

	private String nextString() throws ParseException {
		StringBuilder sb = new StringBuilder();

		while (true) {
			if (index >= text.length()) {
				throw error("Chaîne non terminée");
			}
			char c = text.charAt(index++);

			if (c == '"') {
				return sb.toString();
			}
			if (c == '\\') {
				if (index >= text.length()) {
					throw error("Chaîne non terminée");
				}
				c = text.charAt(index++);
				switch (c) {
					case 'b': sb.append('\b'); break;
					case 't': sb.append('\t'); break;
					case 'n': sb.append('\n'); break;
					case 'f': sb.append('\f'); break;
					case 'r': sb.append('\r'); break;
					case 'u':
						if (index + 4 > text.length()) {
							throw error("Séquence \\u incomplète");
						}
						sb.append((char) Integer.parseInt(text.substring(index, index + 4), 16));
						index += 4;
						break;
					default: sb.append(c);
				}
			} else {
				sb.append(c);
			}
		}
	}

	private Object nextWord() throws ParseException {
		int start = index;

		while (index < text.length() && ",:]}\"".indexOf(text.charAt(index)) < 0) {
			index++;
		}

		String word = text.substring(start, index).trim();

		if (word.isEmpty()) {
			throw error("Valeur attendue");
		}
		if (word.equals("true") || word.equals("false")) {
			return Boolean.valueOf(word);
		}
		if (word.equals("null")) {
			return null;
		}
		try {
			// a hexadecimal number as the fields' callers write it, such as 0x2A
			if (word.startsWith("0x") || word.startsWith("0X")) {
				return Long.valueOf(word.substring(2), 16);
			}
			return Long.valueOf(word);
		} catch (NumberFormatException notLong) {
			try {
				return Double.valueOf(word);
			} catch (NumberFormatException notNumber) {
				return word;
			}
		}
	}

	/**
	 * @return the next character that is not a blank, or 0 at the end of the text
	 */
	private char nextClean() {
		while (index < text.length()) {
			char c = text.charAt(index++);

			if (!Character.isWhitespace(c)) {
				return c;
			}
		}
		index++;
		return 0;
	}

	private ParseException error(String message) {
		return new ParseException(message + " (position " + index + ")", index);
	}
}
