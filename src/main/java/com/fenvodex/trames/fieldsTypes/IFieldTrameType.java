package com.fenvodex.trames.fieldsTypes;

/**
 * A field of a frame: its value, its bytes on the wire and its text (JSON) form.
 */
public interface IFieldTrameType<T> {

	String asString();

	/**
	 * @param json true for the JSON form of the value
	 */
	String asString(boolean json);

	byte[] asBytes();

	/**
	 * Reads the value from its JSON form.
	 */
	void fromString(String value);

	/**
	 * Reads the value from the bytes that start at the field's place; extra bytes are left.
	 */
	void fromBytes(byte[] bytes);

	/**
	 * @return the number of bytes on the wire
	 */
	int length();

	T getValue();

	void setValue(T value);

	/**
	 * The value given at construction; in UIntegerField, later setValue calls leave it unchanged.
	 */
	T getDefault();

	void addChangeListener(FieldTrameChangeListener listener);
}
