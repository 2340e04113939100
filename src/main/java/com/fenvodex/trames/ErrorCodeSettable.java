package com.fenvodex.trames;

/**
 * Data whose error code is set by the side that answers.
 */
public interface ErrorCodeSettable {

	/**
	 * Takes an int, while IDataDefinitionAnswer.getErrorCode reports the code as a byte.
	 */
	void setErrorCode(int errorCode);
}
