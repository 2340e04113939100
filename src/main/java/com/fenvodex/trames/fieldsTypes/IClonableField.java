package com.fenvodex.trames.fieldsTypes;

/**
 * A field that can be copied, for example to fill the items of an array from a sample.
 */
public interface IClonableField<T> extends Cloneable {

	/**
	 * Copies fill the items of an array from one sample, so each copy must not share state with
	 * the others.
	 */
	T clone();
}
