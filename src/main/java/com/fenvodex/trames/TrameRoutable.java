package com.fenvodex.trames;

/**
 * A frame that carries another frame to its target.
 */
public interface TrameRoutable<T extends AbstractTrame> {

	/**
	 * The frame carried inside, which is what reaches the target.
	 */
	T getEncTrame();
}
