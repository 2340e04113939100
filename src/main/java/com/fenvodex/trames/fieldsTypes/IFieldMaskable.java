package com.fenvodex.trames.fieldsTypes;

/**
 * A field that takes only some bits of its bytes.
 */
public interface IFieldMaskable {

	/**
	 * Number of bits used, which can be fewer than the bytes hold.
	 */
	int getBitsCount();
}
