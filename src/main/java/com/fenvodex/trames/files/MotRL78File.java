package com.fenvodex.trames.files;

/**
 * Firmware MOT d'un micro RL78.
 * <p/>
 * Contrairement à MotFile, les lignes S1 à S3 sont placées à leur adresse : un fichier RL78 a des
 * trous entre la table des vecteurs, les octets d'option et le code, que l'on remplit à 0xFF (flash
 * effacée) pour obtenir l'image de la flash à partir de l'adresse 0. Le header d'application suit la
 * zone réservée du micro (0x00000 à 0x000D7).
 *
 * @uml //uml.categorie : Trames
 *
 */
public class MotRL78File extends MotFile {

	/**
	 * Adresse du premier octet de l'image, -1 pour prendre celle de la première ligne de données.
	 */
	protected long imageStart = 0;
	/**
	 * Taille de la flash du micro (1 Mo d'adresses pour le RL78) : les lignes au-delà sont ignorées.
	 */
	protected long flashSize = 0x100000;

	public MotRL78File() {
		super();
		// 0xD8 is the first byte after the micro's reserved area, which runs from 0x00000 to
		// 0x000D7.
		posHeader = 0xD8;
	}

	/**
	 * Place les données d'une ligne S1, S2 ou S3 à leur adresse dans l'image.
	 *
	 * @param ligne
	 */
	@Override
	protected void decodeLine(String ligne) throws Exception {
		int type = Integer.parseInt(ligne.substring(1, 2), 16);

		// S0 (entête) et S4 à S6 (comptages) ne portent pas de données de la flash
		if (type < 1 || type > 3) {
			return;
		}

		// Address size in bytes: S1 has 2, S2 has 3, S3 has 4.
		int siz = type + 1;
		int nbreOctets = Integer.parseInt(ligne.substring(2, 4), 16);

		// The count covers address, data and checksum, so it must match the hex after "Stnn" and
		// leave room for address and checksum. For example, S1 with count 0x13 holds 16 data
		// bytes.
		if ((ligne.length() - 4) != nbreOctets * 2 || nbreOctets < siz + 1) {
			throw new Exception("Le fichier source est erroné : longueur de données incohérente.");
		}

		long address = Long.parseLong(ligne.substring(4, 4 + siz * 2), 16);
		int length = nbreOctets - 1 - siz;

		// With imageStart -1, the first data line fixes where the image starts.
		if (imageStart < 0) {
			imageStart = address;
		}

		// Lines before the image start or past flashSize are dropped without error.
		if (address < imageStart || address + length - imageStart > flashSize) {
			return;
		}

		// This fits in an int because flashSize is at most a few MB.
		int position = (int) (address - imageStart);

		if (position + length > dataMot.length) {
			byte data[] = new byte[position + length];
			// Gaps between lines read as 0xFF, like erased flash. A later line over the same
			// address overwrites the earlier one.
			java.util.Arrays.fill(data, dataMot.length, data.length, (byte) 0xFF);
			System.arraycopy(dataMot, 0, data, 0, dataMot.length);
			dataMot = data;
		}

		for (int i = 0; i < length; i++) {
			// Skips the "Stnn" prefix and the address digits.
			int index = 4 + (siz + i) * 2;
			dataMot[position + i] = (byte) Integer.parseInt(ligne.substring(index, index + 2), 16);
		}
	}
}
