package com.fenvodex.trames;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Settings shared by every frame.
 */
public class TramesParams {

	/**
	 * With FDI, the frame number travels in bits 2-3 of the start code; otherwise it is always 1.
	 */
	public static final AtomicBoolean useIndiceInStartCodeForFDIProtocol = new AtomicBoolean(false);

	/**
	 * AtomicBoolean, so a change made on any thread is seen by every frame that checks it.
	 */
	public static final AtomicBoolean enableCrypteCallback = new AtomicBoolean(false);

	/**
	 * Used by the frames that have no callback of their own.
	 */
	public static TrameCrypteCallback crypteCallback = null;
}
