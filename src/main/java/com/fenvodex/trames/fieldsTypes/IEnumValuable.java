package com.fenvodex.trames.fieldsTypes;

/**
 * An enum constant that carries its own wire value.
 */
public interface IEnumValuable<T extends IFieldTrameType> {

	/**
	 * Each constant builds its own value, e.g. EnumLogLevel.DEBUG gives a byte of 4.
	 */
	T getValue();
}
