package com.fenvodex.trames.fieldsTypes.calc;

/**
 * A field whose value can be compared with a value given as text.
 */
public interface FieldComparable<T> extends Comparable<T> {

	/**
	 * Compares this field's value with otherValue, given as text, under condition. Typed
	 * comparison comes from Comparable.
	 */
	boolean compare(String otherValue, EnumConditions condition);
}
