package com.norvovio.smartble.ble.protocfdi;

import com.fenvodex.trames.dataDefinition.commun.DataAskIdentReadWriteDBProgAnswer;

/**
 * Un fichier envoyé page par page au périphérique, avec l'état de l'envoi.
 */
public class FileToSend {

    /** Contenu du fichier */
    public byte[] data;
    /** Nombre de pages à envoyer */
    public int nbPage;
    /** Page en cours, telle que le périphérique l'a donnée puis incrémentée */
    public int page;
    /** Offset donné par le périphérique */
    public int offset;
    /** Mémoire cible donnée par le périphérique */
    public int flashType;
    /** Programme ou base de données */
    public DataAskIdentReadWriteDBProgAnswer.enumAskType bddOrApp;
    /** Octets de la dernière trame envoyée, en-tête compris */
    public int lastWriteSize;
    /** Octets du fichier déjà envoyés */
    public int totalWriteSize;

    /**
     * Keeps the given array itself, not a copy, so later changes to it change what is sent. A null
     * array makes getLength() throw.
     */
    public FileToSend(byte[] data) {
        this.data = data;
    }

    /**
     * Length in bytes of the whole file, not of the part still to send.
     */
    public int getLength() {
        return data.length;
    }
}
