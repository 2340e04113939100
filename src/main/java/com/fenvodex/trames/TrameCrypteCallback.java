package com.fenvodex.trames;

/**
 * Encrypts and decrypts the data part of frames for one crypt method of the start code.
 */
public interface TrameCrypteCallback {

	/**
	 * The crypt method byte of the start code that this callback serves.
	 */
	byte getMethod();

	byte[] doCrypte(AbstractTrame trame, byte[] data);

	byte[] doUncrypte(AbstractTrame trame, byte[] data);
}
