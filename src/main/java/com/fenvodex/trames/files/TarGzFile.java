package com.fenvodex.trames.files;

import com.ice.tar.TarInputStream;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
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
		// The archive is kept compressed in dataMot, exactly as it is sent. It is decompressed
		// only to read the header.
		dataMot = IOUtils.readFully(input, -1, false);

		// Le header se lit comme le mot de démarrage d'un MotFile, à sa position 0 ; sans header
		// complet, les valeurs par défaut sont gardées (application inconnue).
		MotFile header = new MotFile();
		// A short or empty header leaves the MotFile defaults in place. The fields below are
		// copied from it in every case.
		header.dataMot = readHeader();
		header.application = application;
		header.decodeHeader();
		idSousApp	= header.idSousApp;
		idApp		= header.idApp;
		caption		= header.caption;
		version		= header.version;
		date		= header.date;
	}

	@Override
	public void loadFromString(String content) throws Exception {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	/**
	 * @return les premiers octets du premier fichier de l'archive (moins si le fichier est plus court)
	 */
	private byte[] readHeader() throws Exception {
		// Only the first entry is read. Later entries are neither opened nor checked.
		TarInputStream tarIn = new TarInputStream(new GZIPInputStream(new ByteArrayInputStream(dataMot)));

		try {
			// An archive with no entry gives an empty header, not an error.
			if (tarIn.getNextEntry() == null) {
				return new byte[0];
			}

			// Reads at most HEADER_LENGTH bytes of the first entry.
			return IOUtils.readFully(tarIn, HEADER_LENGTH, false);
		} finally {
			// Closed in finally so the streams are released even when reading throws.
			tarIn.close();
		}
	}
}
