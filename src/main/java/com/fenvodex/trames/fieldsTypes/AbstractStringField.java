/*
 * Fixed-size text field of a trame, held as a String and encoded as exactly maxLength bytes in
 * charsetIntern. Text arrives through fromString as a JSON string literal or through fromBytes as
 * raw bytes, and both paths notify the change listeners when the value differs. getValue and
 * asBytes cut a value whose encoding exceeds maxLength only when it is read, so setValue can store
 * a longer string unchanged.
 */
package com.fenvodex.trames.fieldsTypes;

import com.fenvodex.trames.fieldsTypes.calc.EnumConditions;
import com.fenvodex.trames.fieldsTypes.calc.FieldComparable;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractStringField extends AbstractFieldTrame<String> implements Serializable, FieldComparable<String> {

	/**
	 * Last byte array given to fromBytes, padded or cut to maxLength; stays null until then.
	 */
	private byte[]          input = null;
	/**
	 * ISO-8859-1 uses one byte per character, so byte and character counts agree by default.
	 */
	protected String charsetIntern = "ISO-8859-1";
	protected String value         = "";
	protected String defaultValue  = value;
	/**
	 * Size of the field in bytes, which length() also reports.
	 */
	protected int    maxLength     = 1;

	@Override
	public int compareTo(String o) {

		return value.compareTo(o);
	}

	@Override
	public boolean compare(String other, EnumConditions condition) {

		// The other string is parsed by a StringField's fromString, and the condition then checks
		// this field against that field's value.
		StringField myOther = new StringField(StringField.StringOption.AUTO_SIZE);
		myOther.fromString(other);

		return condition.check(this, myOther.getValue());
	}

	@Override
	public String asString(boolean ignoreBlank) {

		// ignoreBlank has no effect here: the value is always trimmed and quoted, so " ab " gives
		// "ab" with quotes.
		return "\"" + value.trim() + "\"";
	}

	@Override
	public byte[] asBytes() {

		byte[] bytes;

		// The output is always length() bytes; shorter text is padded with zeros and longer text
		// is cut, e.g. maxLength 5 and "abc" give 61 62 63 00 00.
		byte[] output = new byte[length()];
		Arrays.fill(output, (byte) 0);

		try{
			bytes = getValue().getBytes(charsetIntern);
		}
		catch(UnsupportedEncodingException ex){
			// Unknown charset name: falls back to the platform default encoding.
			bytes = getValue().getBytes();
			Logger.getLogger("trames").log(Level.SEVERE, null, ex);
		}

		if (bytes.length > 0){
			System.arraycopy(bytes, 0, output, 0, Math.min(length(), bytes.length));
		}

		return output;
	}

	/**
	 * Initialise la valeur du champ en utilisant une chaine de caractère destinées à être affichées pour l'utilisateur
	 *
	 * @param stringRepresentation La représentation sous forme de chaine de caractères du
	 *                             champ
	 */
	@Override
	public void fromString(String stringRepresentation) {

		String oldValue = value;

		String str = "";
		// Only a JSON string literal is accepted; null, empty, non-string or unparsable input
		// leaves str empty, so the field is cleared.
		Object tmp = getJSONObject(stringRepresentation);
		if (tmp instanceof String) {
			str = (String) tmp;
		}

		try {
			// The test counts encoded bytes but the cut counts characters; with maxLength 3 the
			// input "abcd" in quotes becomes abc.
			if (str.getBytes(charsetIntern).length < maxLength) {
				value = str;
			} else {
				value = str.substring(0, Math.min(maxLength, str.length()));
			}
		}
		catch (UnsupportedEncodingException ex) {
			if (str.getBytes().length < maxLength) {
				value = str;
			} else {
				value = str.substring(0, maxLength);
			}
		}

		// Marks the field updated in every case, but listeners hear only about a real change.
		fireChangeListener(oldValue, value);
	}

	/**
	 * Initialise la valeur du champ en utilisant un tableau d'octets. La longueur DOIT correspondre avec la taille du champ
	 *
	 * @param inputData Les octets qui composent le champ
	 */
	@Override
	public void fromBytes(byte[] inputData) {

		try{
			String oldValue = value;

			// copyOf pads with zeros or cuts to maxLength, and trim then drops the zero
			// characters: bytes 41 42 00 with maxLength 3 give AB.
			input = Arrays.copyOf(inputData, maxLength);
			value = new String(input, charsetIntern).trim();

			fireChangeListener(oldValue, value);
		}
		catch(UnsupportedEncodingException ex){
			// This fallback decodes with the platform default and fires no listener.
			value = new String(input).trim();
		}
	}

	@Override
	public boolean equals(Object obj) {

		// Compares the stored string with obj itself, so it is true for an equal String, not for
		// another field object.
		return (value.equals(obj));
	}

	@Override
	public int hashCode() {

		return value.hashCode();
	}

	@Override
	public String toString() {

		return value;
	}

	@Override
	public int length() {

		return this.maxLength;
	}

	public final int maxLength() {

		return this.maxLength;
	}

	@Override
	public String getValue() {

		// setValue may have stored null; it becomes an empty string here.
		if (value == null) {
			value = "";
		}

		try {
			// Only the returned string is cut; the stored value keeps its full length.
			if (value.getBytes(charsetIntern).length > maxLength) {
				return value.substring(0, Math.min(maxLength, value.length()));
			}
		}
		catch (UnsupportedEncodingException ex) {
			if (value.getBytes().length > maxLength) {
				return value.substring(0, maxLength);
			}
		}

		return value;
	}

	@Override
	public String getDefault() {

		return defaultValue;
	}

	@Override
	public void setValue(String value) {

		String oldValue = this.value;

		// Stored without any length check; getValue and asBytes apply maxLength later.
		this.value      = value;

		fireChangeListener(oldValue, value);
	}

	public byte[] getInput() {

		return input;
	}

	public String getCharsetIntern() {

		return charsetIntern;
	}

	public void setCharsetIntern(String charsetIntern) {

		this.charsetIntern = charsetIntern;
	}

}
