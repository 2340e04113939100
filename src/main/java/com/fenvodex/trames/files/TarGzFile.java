package com.fenvodex.trames.files;

import com.fenvodex.trames.FirmwareVersionString;
import com.ice.tar.TarInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

/**
 * Firmware livré en archive .tar.gz (appareils sous Linux) : l'archive est envoyée telle quelle
 * (trames de 2048 octets, voir Applications.getFirmwareFile) et l'appareil la décompresse.
 * <p/>
 * Le premier fichier de l'archive commence par le header d'application, dans la disposition du
 * mot de démarrage de MotFile (sous application, application, commentaire, version, date).
 *
 * @uml //uml.categorie : Trames
 *
 */
public class TarGzFile extends FirmwareFile {

	/**
	 * Taille du header d'application en tête du premier fichier de l'archive.
	 */
	private static final int HEADER_LENGTH = 47;

	public TarGzFile() {
		super();
	}

	/**
	 * Lecture de l'archive, puis de son header d'application.
	 *
	 * @param input
	 * @throws Exception si l'archive n'est pas un tar compressé par gzip
	 */
	@Override
	public void load(InputStream input) throws Exception {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int len;

		while ((len = input.read(buffer)) > 0) {
			output.write(buffer, 0, len);
		}
		dataMot = output.toByteArray();

		decodeHeader(readHeader());
	}

	@Override
	public void loadFromString(String content) throws Exception {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	/**
	 * @return les premiers octets du premier fichier de l'archive (moins si le fichier est plus court)
	 */
	private byte[] readHeader() throws Exception {
		TarInputStream tarIn = new TarInputStream(new GZIPInputStream(new ByteArrayInputStream(dataMot)));

		try {
			if (tarIn.getNextEntry() == null) {
				return new byte[0];
			}

			byte[] header = new byte[HEADER_LENGTH];
			int count = 0;
			int len;

			while (count < header.length && (len = tarIn.read(header, count, header.length - count)) > 0) {
				count += len;
			}

			return Arrays.copyOf(header, count);
		} finally {
			tarIn.close();
		}
	}

	/**
	 * Sans header complet, les valeurs par défaut sont gardées (application inconnue).
	 */
	private void decodeHeader(byte[] header) {
		caption		= "";
		date		= "";
		version		= new FirmwareVersionString("fv0000");
		idApp		= -2;
		idSousApp	= -1;

		if (header.length == HEADER_LENGTH && application) {
			idSousApp	= header[20];
			idApp		= header[21];
			caption		= new String(header, 22, 8);
			version		= new FirmwareVersionString(new String(header, 30, 6));
			date		= new String(header, 36, 11).trim();
		}
	}
}
