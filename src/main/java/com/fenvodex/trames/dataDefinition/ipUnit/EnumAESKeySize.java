/*
 * Lists three AES key sizes, 128, 192 and 256 bits; the key transport requests default to 128
 * bits.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

public enum EnumAESKeySize {
	KEY_128_BITS,
	KEY_192_BITS,
	KEY_256_BITS
}
