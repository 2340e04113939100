package com.fenvodex.trames;

/**
 * Table of the frame classes by message code, and of the wire order of each data class's fields.
 */
public interface ITramesList {

	/**
	 * Returns a class name, or null when no class has the code.
	 */
	String findByRequestCode(int code);

	String findByAnswerCode(int code);

	String[] getListClass();

	/**
	 * Field names a class declares, in wire order; never null, since TrameTools wraps the result.
	 */
	String[] getOrderFields(Class clazz);
}
