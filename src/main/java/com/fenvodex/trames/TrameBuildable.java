package com.fenvodex.trames;

import java.util.ArrayList;

/**
 * A frame that stands for a job of several frames (a file cut in pages, a wrapped frame...):
 * build() makes the child frames that are then sent in order.
 */
public interface TrameBuildable {

	/**
	 * After this call, getChilds gives the child frames in sending order.
	 */
	boolean build();

	void clean();

	ArrayList<? extends AbstractTrame> getChilds();
}
