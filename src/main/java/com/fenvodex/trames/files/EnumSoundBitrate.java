package com.fenvodex.trames.files;

/**
 * Fréquences d'échantillonnage des sons des lecteurs. L'ordinal est écrit sur 2 bits dans
 * SoundProperties.
 */
public enum EnumSoundBitrate {
	/**
	 * The ordinal is written on the device, so add new rates only at the end. 2 bits allow at most
	 * four.
	 */
	F8K(8000),
	F16K(16000);

	private final int bitrate;

	private EnumSoundBitrate(int bitrate) {
		this.bitrate = bitrate;
	}

	/**
	 * @return la fréquence en échantillons par seconde
	 */
	public int getBitrate() {
		return bitrate;
	}
}
