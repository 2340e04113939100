/*
 * Uploads a file to device memory as a chain of 5792 write requests, each acknowledged by a 5793
 * reply. The first-page builder takes offset, page and flash type from a 5796 response. It sends
 * up to 256 file bytes behind an 8-byte zeroed header and records the offset, page, bytes written
 * and flash type in the FileToSend. Each later ack is checked against that record; a page of -1,
 * or a mismatch in offset, page or count, returns an empty array. Otherwise the next page is sent,
 * or, once every byte is out, a closing frame with page 0xFFFF. The FileToSend carries the state
 * between calls, so the builders must run in order, one per ack.
 */
package com.norvovio.smartble.ble.protocfdi.twovoice;

import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.FileToSend;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.dataDefinition.commun.DataWriteMemoryDump;
import com.fenvodex.trames.dataDefinition.commun.DataWriteMemoryDumpAnswer;
import com.fenvodex.trames.i2voice.TrameWriteMemoryDump;
import com.fenvodex.trames.i2voice.answer.TrameWriteMemoryDumpAnswer;

import java.util.Arrays;

/**
 * message envoi firmware
 * FF92 --> FF93
 */
public class fdiPAP_5792 extends FdiPAPMessage
{
	// ----------------------
	public static class ResponseContent
	{
		private TrameWriteMemoryDumpAnswer curTrame;
		/**
		 * Not initialized, so it stays 0 when parsing throws, and isOK then returns false.
		 */
		private int b_CodeErreur;

		public ResponseContent(byte[] contenu)
		{
			try
			{
				curTrame = (TrameWriteMemoryDumpAnswer) TrameUndefined.unserialize(contenu);
				b_CodeErreur = curTrame.getRequest().getErrorCode();
			}
			catch (Exception e)
			{
				curTrame = null;
				e.printStackTrace();
			}
		}
		public void Debug()
		{
			// Page and count are read only on success, when the frame has been parsed.
			if (b_CodeErreur == 1 )
			{
				LOGService.DEBUG("fdiPAP_FF93 receive page : " + getPage() );
				LOGService.DEBUG("fdiPAP_FF93 receive size : " + getCount() );
			}
			else
			{
				LOGService.DEBUG("fdiPAP_FF93 erreur ! " + String.format("0x%02X", b_CodeErreur));
			}
		}

		public boolean isOK()
		{
			return b_CodeErreur == 1 ; // succes
		}

		public String errCode()
		{
			return String.format("0x%02X", b_CodeErreur);
		}

		public int getPage(){
			return curTrame.getRequest().page.intValue();
		}
		public int getOffset(){
			return curTrame.getRequest().offset.intValue();
		}
		public int getCount(){
			return curTrame.getRequest().octetsCount.intValue();
		}

		public boolean isFinalPage(){
			// True for -1 or 0xFFFF; 0xFFFF is the page value that the closing frame sends.
			return  getPage() == -1 || getPage() == 0xFFFF ;
		}
	}

	/**
	 * Each request carries at most 264 data bytes: 256 file bytes plus the 8-byte header.
	 */
	public final static int I_DATA_SIZE_MAX = 264 ; //  bloc a ecrire //  256 pour la page , 8 d'entete
	public final static int I_UTILE_DATA = 256 ; //  donnees utiles par page
	public fdiPAP_5792(byte[] contenu)
	{
		super(contenu);
		messageNum = MessageType.MSG_5792;
		messageNumAnswer = MessageType.MSG_5793;
	}

	// ajoute 8 octets d'info !
	public static byte[] createMessageFirmwareWriteFirstPage(fdiPAP_5796.ResponseContent response,FileToSend file ) {
		// An empty file returns an empty array and leaves the FileToSend unchanged.
		if (file.getLength() > 0)
		{
			// The header bytes stay zero; only the bytes after them come from the file.
			int dataheaderlengh = 8 ;
            byte[] datasend = new byte[0] ; // normalement les 8 octets ne sont pas utilises
            TrameWriteMemoryDump trame = new TrameWriteMemoryDump();
            //OFFSET
            trame.getRequest().offset.setValue(response.getOffset());
            //PAGE
            trame.getRequest().page.setValue( response.getPage() );
            trame.getRequest().location.setValue(response.getFlashType() );

            //DONNEES
            int tronquer = I_UTILE_DATA ; // 256 pour la page, hors entete de 8
            // Example: a 100-byte file sends all 100 bytes in a 108-byte data field, while a
            // 1000-byte file sends its first 256 bytes in 264.
            if (file.getLength() < I_UTILE_DATA)    { tronquer = file.getLength();}
            trame.getRequest().data.setLength(dataheaderlengh + tronquer );


            // The count includes the header, matching lastWriteSize, which the next ack's count is
            // checked against.
            trame.getRequest().octetsCount.setValue(dataheaderlengh + tronquer); // entete de 8 compris
            trame.getRequest().endOfPage.setValue(true);

            // remplissage data avec les octets du fichier
            datasend = new byte[dataheaderlengh+tronquer];
            Arrays.fill(datasend, (byte)0x00);
            // Copies file bytes 0 to tronquer-1 into the space after the header. file.data must
            // hold at least tronquer bytes, or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(file.data, 0, datasend, dataheaderlengh, tronquer);

			//DATA
            trame.getRequest().data.fromBytes(datasend);
            LOGService.DEBUG("fdiPAP_5792 info : len "+ tronquer + " array :" + datasend.length  );


			// reste a enregistrer dans le fileToSend ...
			file.offset = response.getOffset() ;
			// These fields are what createMessageFirmwareWriteNextPage checks the ack against and
			// continues from.
			file.page =response.getPage() ;
			file.lastWriteSize = dataheaderlengh+tronquer ; // longueur ecrite dans cette page, entete compris
			file.flashType = response.getFlashType();
			// Counts file bytes only, without headers, so it can be compared with getLength to
			// detect the end.
			file.totalWriteSize = tronquer ; // uniquement DATA
            return trame.getBytes();
		}
		return  new byte[0] ;
	}


	public static byte[] createMessageFirmwareWriteNextPage(ResponseContent response,FileToSend file) {
		// A page of -1 in the ack ends the chain with an empty array.
		if(response.getPage() == -1  ) {
			LOGService.DEBUG("fdiPAP_5793 dernier ack recu stop !");
			return new byte[0];
		}else{
            TrameWriteMemoryDump trame ;
			// Any mismatch returns an empty array and leaves the FileToSend unchanged. Example:
			// after a 264-byte first page, the ack must report the same offset, the same page and
			// a count of 264.
			if (response.getOffset() != file.offset) {
				//raz
				LOGService.DEBUG("fdiPAP_5793 receive offset " + response.getOffset()
                        + " au lieu de : " + file.offset);
				return  new byte[0] ; //rien dans le data
			} else	if (response.getPage() != file.page) {
				//raz
				LOGService.DEBUG("fdiPAP_5793 receive page " + response.getPage()
                        + " au lieu de : " + file.page);
				return  new byte[0] ;
			} else	if (response.getCount() != file.lastWriteSize) {
                //raz
                LOGService.DEBUG("fdiPAP_5793 receive size " + response.getCount()
                        + " au lieu de : " + file.lastWriteSize);
                return new byte[0];
            }else{
				// When totalWriteSize equals getLength, a closing frame is sent with offset 0,
				// page 0xFFFF, the stored flash type and no data. Otherwise file.page is
				// incremented and the next slice goes out.
				LOGService.DEBUG("fdiPAP_5793 receive ok " + file.page);
				// envoi de la suite
				if(file.totalWriteSize == file.getLength()) {
					// message de fin
					trame = new TrameWriteMemoryDump();
					//OFFSET
				    trame.getRequest().offset.setValue(0);
					//PAGE
				    trame.getRequest().page.setValue(0xFFFF);
					// ENCODING
					trame.getRequest().location.setValue(file.flashType);
					// reset file.
					file.data = new byte[0];
					// The data and both size counters are cleared, while page, offset and
					// flashType keep their values.
					file.lastWriteSize = 0 ;
					file.totalWriteSize = 0 ;


					// termine envoi du ficher
					return trame.getBytes();
				}else {
					// envoi suite
					file.page ++ ; // page suivante

					// The offset comes from the ack, which was already checked to equal
					// file.offset.
					trame = new TrameWriteMemoryDump();
					//OFFSET
					trame.getRequest().offset.setValue(response.getOffset() ); // decalage a venir
					//PAGE
					trame.getRequest().page.setValue(  file.page );
					// ENCODING
					trame.getRequest().location.setValue(file.flashType);
					//DATA
                    //  entete de 8 octets
                    int dataheaderlengh = 8 ;
                    byte[] datasend = new byte[0] ; // normalement les 8 octets ne sont pas utilises
                    int tronquer = I_UTILE_DATA ; // 256 pour la page, hors entete de 8
                    // When fewer than 256 bytes remain, only the rest is sent. For example, a
                    // 600-byte file goes out as 256, 256 and 88 bytes; after the third ack
                    // totalWriteSize is 600, so the closing frame follows.
                    if ( (file.getLength() - file.totalWriteSize ) < I_UTILE_DATA) {
                        tronquer = file.getLength() - file.totalWriteSize; // reste a envoyer
                    }
                    trame.getRequest().data.setLength(dataheaderlengh + tronquer );
                    trame.getRequest().octetsCount.setValue(dataheaderlengh + tronquer ); // nbre destination
                    trame.getRequest().endOfPage.setValue(true);
                    // remplissage data
                    datasend = new byte[dataheaderlengh+tronquer]; //+8
                    // Copying starts at totalWriteSize, where the previous page ended, and the
                    // bytes land after the header.
                    Arrays.fill(datasend, (byte)0x00);
                    // copie apres l'entete de 8
                    System.arraycopy(file.data, file.totalWriteSize , datasend, dataheaderlengh, tronquer);
                    trame.getRequest().data.fromBytes(datasend);
                    LOGService.DEBUG("fdiPAP_5792 info : len "+ tronquer + " array :" + datasend.length  );
					// enregistrement des params
					file.lastWriteSize = dataheaderlengh+tronquer ; // lg ecrite, entete compris
					file.totalWriteSize += tronquer ; //  cumul fichier lg uniquement data
                    LOGService.DEBUG("fdiPAP_5792 Send : : len "+ file.lastWriteSize  + " address  :" + file.page );
					return trame.getBytes();
				}
			}
        }
    }
}
