package com.fenvodex.trames.fieldsTypes;

/**
 * Told when the value of a field changes.
 */
public interface FieldTrameChangeListener {

	/**
	 * UIntegerField calls it only after the new value is stored.
	 */
	void change(IFieldTrameType field, Object oldValue, Object newValue);
}
