package com.fenvodex.trames;

/**
 * A frame that describes what it carries in a line of text.
 */
public interface TrameWithGetInfo {

	/**
	 * One line of text describing the frame's content, for display.
	 */
	String getInfo();
}
