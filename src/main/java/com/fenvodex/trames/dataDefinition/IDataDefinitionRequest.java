/*
 * Contract for a frame's data part. It reports its message type, links back to its parent frame,
 * gives its byte length, converts to and from bytes, and renders to JSON.
 */
package com.fenvodex.trames.dataDefinition;

import com.fenvodex.trames.AbstractTrame;

/**
 * The data part of a frame.
 */
public interface IDataDefinitionRequest {

	short getDataDefMessageType();

	AbstractTrame getParentTrame();

	void setParentTrame(AbstractTrame parent);

	String toJSON(String... exclude);

	int getLength() throws Exception;

	void resetLengthCache();

	boolean isInformed();

	byte[] getData() throws Exception;

	void setData(byte[] data);
}
