package com.fenvodex.trames.dataDefinition;

/**
 * The data part of an answer frame, with its result.
 */
public interface IDataDefinitionAnswer extends IDataDefinitionRequest {

	/**
	 * An answer is also an IDataDefinitionRequest, so it can be built to bytes.
	 */
	boolean isValid();

	String getErrorStr();

	byte getErrorCode();

	boolean isIgnored();
}
