package com.fenvodex.trames.files;

import com.fenvodex.trames.Crc;
import com.fenvodex.trames.FirmwareVersionString;

import java.io.InputStream;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Classe permettant de lire le firmware dans un format où il s'agit d'une liste de ligne (implédié)
 * <p/>
 * Les lignes sont de type S1,S7,etc
 *
 * @uml //uml.categorie : Trames
 *
 */
public class MotFile extends FirmwareFile{

	/**
	 * Position du header d'application dans le mot.
	 */
	protected int posHeader = 0;


	protected boolean calcCrc = true;
	/**
	 * Constructeur par défaut initialisant les valeurs par défaut.
	 */
	public MotFile() {
		super();
		this.writeFin = true;
	}

   /**
     * Lecture du fichier de lignes S.
     *
     * @param input
     * @throws Exception
     */
    @Override
    public void load(InputStream input) throws Exception {
        Scanner scanner = new Scanner(input);
        while (scanner.hasNextLine()) {
            String nextLine = scanner.nextLine();
            // An S7, S8 or S9 end record stops reading; S0 to S6 records are decoded and any other
            // line is rejected.
            if (nextLine.matches("^S[7|8|9].*")) {
                break;
            }

            if (nextLine.matches("^S[0-6].*")) {
                decodeLine(nextLine);
            } else {
                throw new Exception("Le fichier source est erroné.");
            }
        }
        scanner.close();
        assignCrcIfNeeded();
        decodeHeader();
    }

    /**
     * The CRC covers the whole image except its own two bytes at posHeader, and is stored low byte
     * first.
     */
    private void assignCrcIfNeeded() {
        if ( calcCrc )  {

            if ( posHeader == 0 ) {
                // With posHeader 0, the two CRC bytes are the first two, so the CRC is taken from
                // offset 2 on.
                short crc = Crc.calc16( dataMot, 2 );
                dataMot[1] = (byte) (crc >> 8);
                dataMot[0] = (byte) (crc - ((crc & 0xFF00)));
            } else if ( dataMot.length >= posHeader + 2 ) {
                byte dataCrc[] = new byte[ dataMot.length - 2 ];
                System.arraycopy( dataMot, 0, dataCrc, 0, posHeader );
                System.arraycopy( dataMot, posHeader + 2, dataCrc, posHeader, dataMot.length - 2 - posHeader );
                short crc = Crc.calc16( dataCrc, 0 );
                dataMot[ posHeader + 1 ] =  (byte) (crc >> 8);
                dataMot[ posHeader + 0 ] =  (byte) (crc - ((crc & 0xFF00)));
            }
        }
    }

    @Override
    public void loadFromString(String content) throws Exception {
        String[] split = content.split("\r\n|\r|\n");
        for ( int i = 0 ; i < split.length ; ++i ) {
            String nextLine = split[i];
            if (nextLine.matches("^S[7|8|9].*")) {
                break;
            }

            if (nextLine.matches("^S[0-6].*")) {
                decodeLine(nextLine);
            } else {
                throw new Exception("Le fichier source est erroné.");
            }
        }
        
        assignCrcIfNeeded();
        
        decodeHeader();
    }

  

	protected void decodeHeader() {
		// Si le mot ne correspond pas à un mot d'application, valeurs par défaut
		caption 			= "";
		version		= new FirmwareVersionString("fv0000");
		idApp			= -2;
		idSousApp		= -1;
		date 			= "";

		// Si bloc header d'application
		if ( dataMot.length > posHeader + 46 && application) {
			idSousApp			= dataMot[posHeader + 20];
			idApp 					= dataMot[posHeader + 21];

			byte[] destCaption = new byte[8];
			System.arraycopy(dataMot, posHeader + 22, destCaption, 0, 8);
			caption 				= new String( destCaption );

			byte[] destVersion = new byte[6];
			System.arraycopy(dataMot, posHeader + 30, destVersion, 0, 6);
			version				= new FirmwareVersionString(new String(destVersion));

			byte[] destDate = new byte[11];
			System.arraycopy(dataMot, posHeader + 36, destDate, 0, 11);
			date					= new String(destDate).trim();
		}
	}

	/**
	 * Décodage d'une ligne S.
	 *
	 * @param ligne
	 */
	protected void decodeLine(String ligne) throws Exception {
                // Taille de l'adresse déduite du type de ligne
                int siz = (Integer.parseInt(ligne.substring(1, 2), 16) + 1);

                // S0 gives siz 1 and S5/S6 count records give siz 6 or 7; they are skipped and add no data.
                if ( siz > 1 && siz < 6 ) {
                    int nbreOctets = Integer.parseInt(ligne.substring(2, 4), 16);

                    if (nbreOctets > siz * 2 + 512) {
                            throw new Exception("Le fichier source est erroné.");
                    }
                    else if ((ligne.length() - 4) != nbreOctets * 2) {
                            throw new Exception("Le fichier source est erron\u00e9 : Longueur de donn\ufffdes incoh\ufffdrentes.");
                    }

                    // Retrieve data
                    String donnees = ligne.substring(4 + siz * 2, 4 + siz * 2 + (nbreOctets - 1 - siz) * 2);
                    // Regex for data
                    Pattern p = Pattern.compile("([a-f0-9]{2})", Pattern.CASE_INSENSITIVE);
                    Matcher m = p.matcher(donnees);
                    
                    // Records are appended one after another; their addresses are ignored, so the
                    // records must be contiguous and in order.
                    byte data[] = new byte[(nbreOctets - 1 - siz) + (dataMot.length)];
                    System.arraycopy( dataMot, 0, data, 0, dataMot.length );
                    
                    int position = dataMot.length;
                    if ( m.lookingAt() ) {
                        data[position] = (byte) Integer.parseInt(m.group(0), 16);

                        while (m.find()) {
                            position ++;
                            data[position] = (byte) Integer.parseInt(m.group(0), 16);
                        }
                    }
                    
                    dataMot = data;
                }
	}
        
        /**
         * true if the crc will be calculated regardless.
         * 
         * @return
         */
        public boolean isCalcCrc() {
            return calcCrc;
        }
        /**
         * Set if the crc will be forced (true) or must already be computed in the content.
         * @param calcCrc
         */
        public void setCalcCrc(boolean calcCrc) {
            this.calcCrc = calcCrc;
        }
}
