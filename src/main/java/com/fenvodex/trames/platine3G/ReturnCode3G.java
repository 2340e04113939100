package com.fenvodex.trames.platine3G;

/**
 * Return codes carried in 3G frames; values 0 to 15 are plain codes, while 0x20, 0x40 and 0x80 are
 * single bits.
 */
public class ReturnCode3G {
    // retour ok
    public static final int RET_RAS = 0;             // Raccrochage conversation

    public static final int RET_DIALOG_UNKNOWN = 1;  // Erreur dialogName inconnu
    public static final int RET_SKIP_NEXT = 2;       // Demande au portier de passer immediatement à l'appel suivant
    public static final int RET_WRONG_STATE = 3;     // Mauvais etat du RIM

    public static final int RET_DEST_MISSING = 4;    // Erreur destinataire manquant
    public static final int RET_DENIED = 5;          // retour caméra: accès lecteur refusé
    public static final int RET_NOT_CONNECTED = 6;   // erreur l'utilisateur n'est pas connecté
    public static final int RET_CONTINUE = 7;        // Demande si la communication doit continuer (pour fermer des portes derrière)
    /**
     * Highest plain code; codes 8 to 14 are not defined here.
     */
    public static final int RET_ERROR = 15;

    // portier
    public static final int RET_UPDATES_REQUIRED = 0x80;    // Demande d'upgrades firmware
    public static final int RET_UPDATES_REQUIRED_VSW = 0x20;    // Demande d'upgrades logiciel
    public static final int RET_CHECK_FW = 0x40;    // Demande de vérification du firmware
}
