package com.fenvodex.trames;

/**
 * A frame whose start code can be forced instead of computed.
 */
public interface TrameWithStartCodeUpdatable {

	/**
	 * A forced start code replaces the computed one; isOverritedStartCode tells which applies.
	 */
	void setStartCode(byte startCode);

	boolean isOverritedStartCode();
}
