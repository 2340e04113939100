package com.fenvodex.trames.files;

import com.fenvodex.trames.FirmwareVersionString;
import com.fenvodex.trames.commun.TrameLoadFirmware;
import com.fenvodex.trames.commun.TrameWriteMemoryDump;
import com.fenvodex.trames.dataDefinition.commun.DataLoadFirmware;
import com.fenvodex.trames.dataDefinition.commun.DataWriteMemoryDump;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Classe de base permettant de lire un firmware et de le découper en trames.
 *
 * @uml //uml.categorie : Trames
 *
 */
public abstract class FirmwareFile extends BinaryFile {

	/**
	 * Numéro d'application.
	 */
	protected byte idApp;
	/**
	 * Buffer contenant les octets en provenance avec le mot de démarrage
	 */
	protected byte dataMot[]			= new byte[0];
	/**
	 * Pointeur sur le mot d'application ou hors application.
	 */
	protected boolean application		= true;
	/**
	 * Sous application (si idApp == 3) sinon à -1.
	 */
	protected byte idSousApp			= -1;
	/**
	 * Commentaire inscrit dans le mot de démarrage.
	 */
	protected String caption			= "";
	/**
	 * Date inscrite dans le mot de démarrage.
	 */
	protected String date				= "";
	/**
	 * Version du firmware. Par défaut 0000
	 */
	protected FirmwareVersionString version;
	/**
	 * Taille des tramesFirm à charger dans le firmware. Par défaut 256.
	 */
	protected int trameSize				= 256;
	
	/**
	 * When true, a final "FIN" frame ends the frame list; MotFile sets it to true by default.
	 */
	protected boolean writeFin = false;
	

	/**
	 * Constructeur par défaut qui affecte les valeurs par défaut.
	 *
	 * @see this#application
	 */
	public FirmwareFile() {
		application = true;
		version		= new FirmwareVersionString("fv0000");
	}

	/**
	 * Dit si la trame heberge une application (1) ou un firmware (0).
	 * 
	 * @return 		1 si c'est une application 0 sinon..
	 * @deprecated
	 */
	@Deprecated
	public boolean isApplication() {
		return application;
	}

	/**
	 * Fixe si la trame héberge une application (1) ou un firmware (0).
	 * 
	 * @param application	1 si application.
	 * @deprecated
	 */
	@Deprecated
	public void setApplication(boolean application) {
		this.application = application;
	}

	/**
	 * Retourne le commentaire saisi dans le mot de démarrage.
	 * <p/>
	 * L'utilisateur peut y inscrire le texte qu'il souhaite.
	 *
	 * @return caption
	 */
	public String getCaption() {
		return caption;
	}

	/**
	 * Retourne la date mot indiqué dans le mot de démarrage.
	 *
	 * @return date (string)
	 */
	public String getMotDate() {
		return date;
	}

	/**
	 * Retourne la date du mot de démarrage.
	 *
	 * @return date : date renseigné dans la trame.
	 */
	public Date getDate() {
		return decodeDate(date);
	}

	public void setTrameSize(int tailleTrame) {
		this.trameSize = tailleTrame;
	}

	/**
	 * Conversion de la date en format string en date.
	 *
	 * @param	strDate : Date au format DD/MM/YYYY.
	 * @return	date
	 */
	private Date decodeDate(String strDate) {
		String trimmed	= strDate.trim();
		SimpleDateFormat formatter1=new SimpleDateFormat("dd/MM/yyyy");

		try {
			java.util.Date dateUtil = formatter1.parse(trimmed);
			return dateUtil;
		} catch (ParseException e) {
			SimpleDateFormat formatter2	= new SimpleDateFormat("MMM dd yyyy",Locale.ENGLISH);
            try {
                java.util.Date dateUtil = formatter2.parse(trimmed);
                return dateUtil;
            } catch (ParseException e1) {
                // Fallback when neither format parses; GregorianCalendar months start at 0, so
                // month 1 is February.
                return new GregorianCalendar(1980, 1, 1).getTime();
            }

        }
	}
	/**
	 * Retourne l'id application compris dans le mot de démarrage.
	 *
	 * @return idApp
	 */
	public byte getIdApp() {
		return idApp;
	}

	/**
	 * Retourne le numéro de sous application.
	 *
	 * @return idSousApp
	 */
	public byte getSousApp() {
		return idSousApp;
	}

	/**
	 * Retourne la versions.
	 *
	 * @return version : Chaine commençant par FV.
	 */
	public FirmwareVersionString getVersion() {
		return version;
	}

	/**
	 * Retourne le buffer mémoire contenant le firmware.
	 *
	 * @return dataMot
	 */
	@Override
	public byte[] getData() {
		return dataMot;
	}

	/**
	 * Retourne l'arraylist contenant la liste des trames mémoires à transmettre
	 * <p/>
	 * On peut fixer la taille des trames en argument 
         * 
         * @param tailleLimiteTrame
         * @return 
	 */
	public ArrayList<TrameLoadFirmware> getTramesFirmware ( int tailleLimiteTrame ) {
		ArrayList<TrameLoadFirmware> arrayTrames							= new ArrayList<TrameLoadFirmware>();

		byte octetsEntrant[]					= dataMot;
		int nbreOctets							= 0;
		short offset							= 0;

		int compteurOctets						= 0;
		int offsetInterne					= 0;
		
		// Any size other than 256, 512, 1024 or 2048 keeps code 0 while the chunks still use the
		// requested size.
		if ( tailleLimiteTrame == 256 )
			offsetInterne	= 0;
		else if ( tailleLimiteTrame == 512 )
			offsetInterne	= 0x01;
		else if ( tailleLimiteTrame == 1024 )
			offsetInterne	= 0x02;
		else if ( tailleLimiteTrame == 2048 )
			offsetInterne	= 0x03;

		if ( dataMot.length > 0 ) {
			while(compteurOctets < octetsEntrant.length ) {
				// Si le restant est inférieur alors on peut inscrire en une fois
				if ( octetsEntrant.length <= (compteurOctets + tailleLimiteTrame) ) {
					nbreOctets	= octetsEntrant.length - compteurOctets;
					// Without a FIN frame, the last data frame carries offset -1 as the end
					// marker.
					if ( !writeFin )	{
						// Sans trame FIN, la dernière trame de données porte l'offset de fin
						offset	= -1;
					}
				}
				else {
					nbreOctets	= tailleLimiteTrame;
				}

				TrameLoadFirmware trameLoadMemoire	= new TrameLoadFirmware();
				((DataLoadFirmware) trameLoadMemoire.getRequest()).data.setLength( nbreOctets );
				((DataLoadFirmware) trameLoadMemoire.getRequest()).data.getValue().put( octetsEntrant, compteurOctets, nbreOctets );
				((DataLoadFirmware) trameLoadMemoire.getRequest()).nbreOctets.setValue( (short) nbreOctets	);
				((DataLoadFirmware) trameLoadMemoire.getRequest()).offset.setValue(offset);
				((DataLoadFirmware) trameLoadMemoire.getRequest()).offsetInterne.setValue(offsetInterne);

				// Ajout de la trame à l'array
				arrayTrames.add(trameLoadMemoire);
				// Avancement dans le buffer
				compteurOctets	+= nbreOctets;
				// Incréméntation.
				if ( offset != -1)
					offset ++;
			}

			if ( writeFin ) {
				// Trame particulière de fin FIN
				TrameLoadFirmware trameLoadMemoire	= new TrameLoadFirmware();
				byte dataSpe[]	= { 0x46, 0x49, 0x4E};
				((DataLoadFirmware) trameLoadMemoire.getRequest()).data.setLength( dataSpe.length );
				((DataLoadFirmware) trameLoadMemoire.getRequest()).data.getValue().put( dataSpe );
                               ((DataLoadFirmware) trameLoadMemoire.getRequest()).nbreOctets.setValue( (short) dataSpe.length	);
                               ((DataLoadFirmware) trameLoadMemoire.getRequest()).offset.setValue( -1 );
				((DataLoadFirmware) trameLoadMemoire.getRequest()).offsetInterne.setValue(offsetInterne);
				arrayTrames.add(trameLoadMemoire);
			}
		}

		return arrayTrames;
	}
	
	/**
	 * Retourne l'arraylist contenant la liste des trames mémoires à transmettre pour les applis
	 * <p/>
	 * On peut fixer la taille des trames en argument 
	 * 
	 * @param chunk
	 * @param firstPage
	 * @param erase
	 * @param location
	 * @return 
	 */
	public ArrayList<TrameWriteMemoryDump> getTramesFirmwareAppli(int chunk, int firstPage, int erase, int location) {
		return getTramesFirmwareAppli(chunk, firstPage, erase, location, 1);
	}
	
	/**
	 * Retourne la list des trames à transmettre.
	 * 
	 * @param chunk taille des chunk
	 * @param firstPage
	 * @param erase
	 * @param location
	 * @param fragments
	 * @return trames à transmettre
	 */
	public ArrayList<TrameWriteMemoryDump> getTramesFirmwareAppli(int chunk, int firstPage, int erase, int location, int fragments) {
		ArrayList<TrameWriteMemoryDump> arrayTrames = new ArrayList<TrameWriteMemoryDump>();
		
		int dataLength = 0;
		int compteurOctets		= 0;
		int page = 0;
		
		if (dataMot.length > 0) {
			while(compteurOctets < dataMot.length ) {
				// The last chunk takes whatever is left, so it can be shorter than chunk.
				if (dataMot.length <= (compteurOctets + chunk)) {
					dataLength = dataMot.length - compteurOctets;
				} else {
					dataLength = chunk;
				}
				
				// 8 octets d'en-tête laissés à zéro, suivis des données
				ByteBuffer databuffer = ByteBuffer.allocate(8 + dataLength);
				databuffer.position(8);
				databuffer.put(dataMot, compteurOctets, dataLength);
				
				for (int i = 0; i < fragments; i++) {
					// Integer division: if 8 + dataLength is not a multiple of fragments, the
					// last fragment also carries the trailing bytes. Example: 8 + 256 = 264 with
					// 5 fragments gives four 52-byte fragments and a last one of 56 bytes.
					int fragStart = i * (databuffer.array().length / fragments);
					int fragLength = (i == fragments - 1) ? databuffer.array().length - fragStart : databuffer.array().length / fragments;
					TrameWriteMemoryDump trameErase = new TrameWriteMemoryDump();
					((DataWriteMemoryDump) trameErase.getRequest()).data.setLength(fragLength);
					((DataWriteMemoryDump) trameErase.getRequest()).data.getValue().put(databuffer.array(), fragStart, fragLength);
					((DataWriteMemoryDump) trameErase.getRequest()).page.setValue(firstPage + page);
					((DataWriteMemoryDump) trameErase.getRequest()).offset.setValue(fragStart);
					((DataWriteMemoryDump) trameErase.getRequest()).location.setValue(location);
					((DataWriteMemoryDump) trameErase.getRequest()).octetsCount.setValue((short) fragLength);
					// Only the last fragment ends the page and moves to the next page number; page
					// never becomes -1 here.
					if (page != -1 && i == fragments - 1) {
						((DataWriteMemoryDump) trameErase.getRequest()).endOfPage.setValue(Boolean.valueOf(true));
						page++;
	                    page = (short) page;
					}
					arrayTrames.add(trameErase);
				}
				
				// Avancement dans le buffer
				compteurOctets	+= dataLength;
			}
			
			// The end frame uses page 0xFFFF whether or not FIN is written; without FIN it sends 8
			// bytes that are left at zero.
			if (writeFin) {
				byte[] fin = {0x46, 0x49, 0x4E}; //FIN
				TrameWriteMemoryDump trameErase = new TrameWriteMemoryDump();
				((DataWriteMemoryDump) trameErase.getRequest()).data.setLength(fin.length);
				((DataWriteMemoryDump) trameErase.getRequest()).data.getValue().put(fin);
				((DataWriteMemoryDump) trameErase.getRequest()).page.setValue(0xFFFF);
				((DataWriteMemoryDump) trameErase.getRequest()).offset.setValue(0);
				((DataWriteMemoryDump) trameErase.getRequest()).location.setValue(location);
				((DataWriteMemoryDump) trameErase.getRequest()).octetsCount.setValue(0);
				((DataWriteMemoryDump) trameErase.getRequest()).endOfPage.setValue(Boolean.valueOf(true));
				arrayTrames.add(trameErase);
			} else {
				TrameWriteMemoryDump trameErase = new TrameWriteMemoryDump();
				((DataWriteMemoryDump) trameErase.getRequest()).data.setLength(8);
				((DataWriteMemoryDump) trameErase.getRequest()).page.setValue(0xFFFF);
				((DataWriteMemoryDump) trameErase.getRequest()).offset.setValue(0);
				((DataWriteMemoryDump) trameErase.getRequest()).location.setValue(location);
				((DataWriteMemoryDump) trameErase.getRequest()).octetsCount.setValue(8);
				((DataWriteMemoryDump) trameErase.getRequest()).endOfPage.setValue(Boolean.valueOf(true));
				arrayTrames.add(trameErase);
			}
		}

		return arrayTrames;
	}

	/**
	 * Retourne l'arraylist contenant la liste des trames mémoires à transmettre
	 * <p/>
	 * La taille de la trame est fixée par la taille.
	 * 
         * @return 
	 */
	public ArrayList<TrameLoadFirmware> getTramesFirmware() {
		return getTramesFirmware( this.trameSize);
	}

	/**
	 * Flag d'application validé.
	 * 
	 * @param id
	 * @param sousId
	 * @return 
	 */
	public boolean valideApplication(int id, int sousId) {
		boolean bonneApplication	= valideApplication(id);

		// Si sous id pour le firmware
		if ( id == 3 ) {
			// Si -1 non défini doit être libre
			if (bonneApplication && (idSousApp == -1 || idSousApp == sousId) ) {
				bonneApplication 	= true;
			}
			else {
				bonneApplication	= false;
			}
		}
                return bonneApplication;
	}

	public boolean valideApplication(int id) {
		// -1 works both ways: a caller id of -1 accepts any file, and a file idApp of -1 accepts
		// any id.
		return id == -1 || (idApp == id) || (idApp == -1);
	}

	public void readHeader(String chemin) throws Exception {
		load(chemin);
	}

	/**
	 * @return the writeFin
	 */
	public boolean isWriteFin() {
		return writeFin;
	}

	/**
	 * @param writeFin the writeFin to set
	 */
	public void setWriteFin(boolean writeFin) {
		this.writeFin = writeFin;
	}

	@Override
	public abstract void load(InputStream input) throws Exception;

        /**
         * Chargement du firmware depuis son contenu texte.
         * @param content
         * @throws Exception
         */
        public abstract void loadFromString(String content) throws Exception;
}
