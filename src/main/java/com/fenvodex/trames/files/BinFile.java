package com.fenvodex.trames.files;

import com.fenvodex.trames.Crc;
import com.fenvodex.trames.FirmwareVersionString;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Classe permettant de récupérer le firmware dans un binaire
 *
 * @uml //uml.categorie : Trames
 *
 */
public class BinFile extends FirmwareFile {

	/**
	 * Constructeur par défaut initialisation classe parent
	 */
	public BinFile() {
		super();
	}

	/**
	 * Lecture du fichier binaire pour récupérer le firmware.
	 *
	 * @param input
	 * @throws Exception
	 */
	@Override
	public void load(InputStream input) throws Exception {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Load data in the output stream
        int value = input.read();
        while ( value > -1 ) {
        	output.write(value);
        	value = input.read();
        }
        output.flush();
        dataMot = output.toByteArray();
        
        // On force le CRC aux octets 34 et 35
        short crc = Crc.calc16(dataMot);
        // Bytes 34 and 35 are overwritten with a CRC computed over the whole buffer, old bytes
        // included; any input shorter than 36 bytes throws ArrayIndexOutOfBoundsException.
        dataMot[35] = (byte) (crc >> 8);
        // Subtracting the high byte leaves the low byte, so byte 34 gets the low byte and byte 35
        // the high byte.
        dataMot[34] = (byte) (crc - ((crc & 0xFF00)));

		decodeHeader();
	}

	@Override
	public void loadFromString(String content) throws Exception {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	/**
	 * Decoder du header pour récupérer :
	 *  - l'id application
	 *  - le nom de l'application
	 *  - la version
	 *  - la date.
	 */
	private void decodeHeader() {
		// Si le mot ne correspond pas à un mot d'application
		// Les autres valeurs sont forcées aussi par sécurité
		caption 			= "";
		date 				= "";
		version 	 		= new FirmwareVersionString("fv0000");
		// -2 marks "no application header", which valideApplication never accepts except for id
		// -1.
		idApp				= -2;
		idSousApp			= -1;

		// Si bloc header d'application
		if ( dataMot.length > 82 && application) {
			idApp = dataMot[55];
			
			byte[] destCaption = new byte[8];
			System.arraycopy(dataMot, 56, destCaption, 0, 8);
			caption	= new String( destCaption );
			
			byte[] destVersion = new byte[6];
			System.arraycopy(dataMot, 64, destVersion, 0, 6);
			version	= new FirmwareVersionString(new String(destVersion));
			
			byte[] destDate = new byte[11];
			System.arraycopy(dataMot, 70, destDate, 0, 11);
			// Only the date is trimmed; caption and version keep any padding bytes.
			date	= new String(destDate).trim();
		}
	}

}
