package com.fenvodex.trames.consts;

/**
 * Frame protocols. For those that have a start code, the value is its two top bits (the start
 * code is masked with 0xC0 to find the protocol). The others have no start code: their value
 * lies outside those bits, so a received byte never selects them.
 */
public enum Protocols {

	/** Point to point: 5-byte header, XOR footer. */
	FDI((byte) 0x40),
	/** Bus with target and source: 7-byte header (15 with a multicast mask), CRC16 footer. */
	MULTI_POINTS((byte) 0x00),
	/** Token passed on an RS485 bus: 2-byte header, no footer. */
	JETON((byte) 0x80),
	/** Addressed to a centrale: 14-byte header, CRC16 and XOR footer. */
	MAC((byte) 0xC0),
	/** Data only, no header or footer. */
	RAW((byte) 0x01),
	/** Frame carried inside an RS485 envelope: message type only. */
	ECAPSULE485((byte) 0x02),
	/** Header that could not be read. */
	NONE((byte) 0x03);

	private final byte value;

	Protocols(byte value) {
		this.value = value;
	}

	/**
	 * The value is a signed byte, so MAC's 0xC0 reads as -64. Compare it to a masked start code
	 * only after masking with 0xFF.
	 */
	public byte getValue() {
		return value;
	}
}
