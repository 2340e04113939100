package com.norvovio.smartble.datamanager.models.PeriphBLE;

import com.norvovio.smartble.ble.fdi_utils.fdiutils;

import java.io.Serializable;

/**
 * Classe de description d'un périphérique
 */
public class PeriphBLE implements Serializable {

//<editor-fold desc="Programmation : Public static final Constants">

    /** NumApp général excluant le numéro de sous-application */
    public static final int NUM_APP_ALL = 0xFF; //Mask générale excluant le numéro de sous-application.
    /** Mask de numapp retour lorsque l'équipement n'est pas associé */
    public static final int MASK_NUMSOUSSAPP_AUTONOME = 0x40; // Mask de numapp retour lorsque l'équipement n'est pas associé à un autre

//</editor-fold>

//<editor-fold desc="Programmation : Public  Members">

    public String mac = ""; // Adress MAC au format "xx:xx:xx:xx:xx:xx"
    /**
     * Set to -1 by the no-argument constructor; 0x57 is the only value getTypeMateriel recognises.
     */
    public int numApp;
    /**
     * Only the low nibble is read for the type; the high bits carry added features, and
     * MASK_NUMSOUSSAPP_AUTONOME is one of them.
     */
    public int numSousApp;
    public String version = ""; // Numéro de version logicielle du périphérique du type p.../#m.n
    public String versionDate = ""; // Date associée au numéro de version logicielle du périphérique. Format JJ/mm/aaaa
    public String versionInterfaceBLE = ""; // Numéro de version logicielle de l'interface BLE du type p.../#m.n
    public String versionDateInterfaceBLE = ""; // Date associée au numéro de version logicielle de l'interface BLE. Format JJ/mm/aaaa
    public String nomPeriph = ""; // Nom du périphérique
    public String mdpBLE = ""; // Mot de passe BLE au format hexa
    /**
     * Starts at 0 while indexPeripherique starts at -1, so a new instance is never in sync until
     * both sides have been set.
     */
    public long indexSmartphone = 0; // Date de modification côté smartphone (en ms) d'un fichier associé à un équipement.
    /**
     * -1 means no value has been received from the peripheral yet; estSynchrone treats -1 as not
     * synchronised.
     */
    public long indexPeripherique = -1; // Date de modification côté périphérique (en ms) d'un fichier associé à un équipement.
    /**
     * The Boolean fields are boxed, so a null passed through a setter or constructor would throw
     * when the field is unboxed in calculStatut or estSynchrone.
     */
    public Boolean inconnu = true; // True si l'équipement n'a pas encore été identifié
    public Boolean connecte = false; // True si la connexion au périphérique est en cours ou un échange de données est en cours.
    public Boolean erreur = false; // True si une erreur a été détectée.
    public Boolean visible = false; // True si l'équipement est visible BLE par le smartphone.
    public Boolean mdpErrone = false; // True si un mdp erroné a été utilisé.
    public Boolean identificationEnCours = false; // True si une indentifiaction est en cours.

//</editor-fold>

//<editor-fold desc="Programmation : Public enum">

    /** Type de péripérique déduit du numapp */
    public enum Type {
        // Types possibles
        INCONNU, TwoVoiceTFT, TwoVoiceOLED
    }

    /** Statut d'un périphérique local BLE */
    public enum Statut {
        INCONNU, SYNC, NON_SYNC, ERROR, DECONNECTE, IDENTIFICATION
    }

//</editor-fold>

//<editor-fold desc="Programmation : Enumération des fonctionnalités BLE">

    /**
     * Détecter le type de périphérique sur la base de son numéro d'applicaion
     *
     * @return le type correspondant au numapp du périphérique
     * N.B : Les &0x0f permettent de s'affranchir des fonctionnalités ajoutées sur partie haute des numéro de sous-application
     */
    public Type getTypeMateriel() {
        // This is the default for any numApp other than 0x57 and for any low-nibble value other
        // than 1 or 2.
        Type typeMateriel = Type.INCONNU;
        if (numApp == 0x57) { // 2 voies - TFT ou OLED
            // The mask keeps only the low nibble, so for example numSousApp 0x41 (autonomous bit
            // set) is still TFT.
            if ((numSousApp & 0x0f) == 0x01) { // TFT
                typeMateriel = Type.TwoVoiceTFT;
            } else if ((numSousApp & 0x0f) == 0x02) { // OLED
                typeMateriel = Type.TwoVoiceOLED;
            }
        }
        return typeMateriel;
    }

    /**
     * Détecter l'indice du type de périphérique sur la base de son numéro d'applicaion
     *
     * @return l'indice du type correspondant au numapp du périphérique
     */
    public int calculTypeMateriel() {
        // retourner le type en int
        return getTypeMateriel().ordinal();
    }

    /**
     * Convertir l'indice du type de périphérique en type
     *
     * @return le type de périphérique
     */
    public Type typeIntToEnum(int typeInt) {
        // A negative value is not caught by this check and would throw
        // ArrayIndexOutOfBoundsException; the bound follows the declaration order of the enum, so
        // a new type must be added before TwoVoiceOLED or this check must be changed.
        if (typeInt <= Type.TwoVoiceOLED.ordinal()) {
            return Type.values()[typeInt];
        } else {
            return Type.INCONNU;
        }
    }

    /**
     * Retourner le statut du périphérique sur la base de ses infos recues en BLE
     *
     * @return le statut du périphérique
     */
    public int calculStatut() {
        // An unidentified peripheral stays INCONNU unless one of the override flags below is set.
        Statut statutResultant = Statut.INCONNU;
        if (!inconnu) { // Si le périphérique est connu
            if (connecte) { // Si connecté
                // alors il peut etre en synchro
                if (indexSmartphone == indexPeripherique) { // en synchro
                    statutResultant = Statut.SYNC;
                } else{ // sinon asynchro
                    statutResultant = Statut.NON_SYNC;
                }
            } else { // Si non connecté
                statutResultant = Statut.DECONNECTE;
            }
        }
        // peut prendre l'etat ERROR (transitoire, non stocké) suite à une prise en compte d'une erreur
        if (erreur) {
            statutResultant = Statut.ERROR;
        }
        // peut prendre l'etat IDENTIFICATION (non stocké) <- en recherche d'identité
        if (identificationEnCours) {
            statutResultant = Statut.IDENTIFICATION;
        }

        // The ordinal is returned, so changing the order of the Statut constants changes the
        // stored and compared values.
        return statutResultant.ordinal();
    }


    /**
     * Convertir l'indice du statut de périphérique en statut
     *
     * @return le statut du périphérique
     */
    public Statut statutIntToEnum(int statutInt) {
        // Same bound rule as typeIntToEnum: negative values throw, and the bound must follow the
        // last enum constant.
        if (statutInt <= Statut.IDENTIFICATION.ordinal()) {
            return Statut.values()[statutInt];
        } else {
            return Statut.INCONNU;
        }
    }

//</editor-fold>

//<editor-fold desc="Programmation : constructeurs et génération de chaine">

    /**
     * Constructeur de la classe PèriphBLE :
     *  index initialisés, numéro d'application et de sous-application à -1
     */
    public PeriphBLE() {
        // The two indexes start out different so that a fresh peripheral reads as NON_SYNC rather
        // than SYNC.
        indexSmartphone = 0;
        indexPeripherique = -1;
        // -1 marks the application numbers as not yet received, so getTypeMateriel returns
        // INCONNU.
        numApp = -1;
        numSousApp = -1;
    }

    /**
     * Constructeur de la classe PèriphBLE :<br>
     *  - en définissant l'adress MAC attendu.
     * @param mac adress MAC à initialiser.
     */
    public PeriphBLE(String mac) {
        // Delegating to this() keeps the -1 and index defaults before the MAC is set.
        this();
        this.mac = mac;
    }

    /** Constructeur de la classe PeriphBLE
     * @param mac adress MAC à initialiser.
     * @param numApp : type d'application.
     * @param numSousApp : options applicatives associées à l'application.
     * @param version numéro de version du firmware  (début chaine firmware).
     * @param versionDate date au format JJ/MM/AAAA
     * @param versionInterfaceBLE numéro de version de l'interface BLE
     * @param versionDateInterfaceBLE date de version de l'interface BLE
     * @param nomPeriph nom du périphérique BLE.
     * @param mdpBLE mot de passe BLE du périphérique BLE.
     * @param inconnu flag indiquant que le périphérique est inconnu
     * @param connecte flag indiquant que le périphérique est connecté en BLE
     * @param visible flag indiquant que le périphérique est visible  en BLE
     * @param mdpErrone flag indiquant que le mot de passe est erroné
     * @param indexSmartphone indice de modification côté smartphone
     * @param indexPeripherique indice de modification côté périphérique
     * */
    public PeriphBLE(String mac, int numApp, int numSousApp, String version, String versionDate, String versionInterfaceBLE, String versionDateInterfaceBLE, String nomPeriph, String mdpBLE, Boolean inconnu, Boolean connecte, Boolean visible, Boolean mdpErrone, int indexSmartphone, int indexPeripherique) {
        // this() runs first, but every field it sets is overwritten below; identificationEnCours
        // keeps its default of false.
        this();
        this.mac = mac;
        this.numApp = numApp;
        this.numSousApp = numSousApp;
        this.version = version;
        this.versionDate = versionDate;
        this.versionInterfaceBLE = versionInterfaceBLE;
        this.versionDateInterfaceBLE = versionDateInterfaceBLE;
        this.nomPeriph = nomPeriph;
        this.mdpBLE = mdpBLE;
        this.inconnu = inconnu;
        this.connecte = connecte;
        // erreur is always reset here, because the constructor takes no error parameter.
        this.erreur = false;
        this.visible = visible;
        this.mdpErrone = mdpErrone;
        // The int arguments are widened to long, so only indexes that fit in an int can be passed
        // through this constructor.
        this.indexSmartphone = indexSmartphone;
        this.indexPeripherique = indexPeripherique;
    }

    @Override
    public String toString() {
        // mdpBLE is left out of the printed output.
        return "PeriphBLE{" +
                "\nmac='" + mac + '\'' +
                ",\nnumApp=" + numApp +
                ",\nnumSousApp=" + numSousApp +
                ",\nversion='" + version + '\'' +
                ",\nversionDate='" + versionDate + '\'' +
                ",\nversionInterfaceBLE='" + versionInterfaceBLE + '\'' +
                ",\nversionDateInterfaceBLE='" + versionDateInterfaceBLE + '\'' +
                ",\nnomPeriph='" + nomPeriph + '\'' +
                ",\ninconnu=" + inconnu +
                ",\nconnecte=" + connecte +
                ",\nerreur=" + erreur +
                ",\nvisible=" + visible +
                ",\nmdpErrone=" + mdpErrone +
                ",\nidentificationEnCours=" + identificationEnCours +
                ",\nindexSmartphone=" + indexSmartphone + " (" + fdiutils.convertDateModif(indexSmartphone) + ")" +
                ",\nindexPeripherique=" + indexPeripherique + " (" + fdiutils.convertDateModif(indexPeripherique) + ")" +
                "\n}";

    }
//</editor-fold>

//<editor-fold desc="Programmation : Getters / Setters">

    /**
     * @return adress MAC au format de String "xx:xx:xx:xx:xx:xx".
     */
    public String getMac() {
        return mac;
    }

    /**
     * @param mac adress MAC au format de String "xx:xx:xx:xx:xx:xx".
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * @return numApp numéro d'application associé
     */
    public int getNumApp() {
        return numApp;
    }

    /**
     * @param numApp numéro d'application reçu ou attendu.
     */
    public void setNumApp(int numApp) {
        this.numApp = numApp;
    }

    /**
     * @return version version logicielle de l'application considéré débutant par une lettre : version exemple : "p...."
     */
    public String getVersion() {
        return version;
    }

    /**
     * @param version version logicielle de l'application débutant par une lettre du type de l'application
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * @return la date de la version logicielle au format JJ/MM/AAAA
     */
    public String getVersionDate() {
        return versionDate;
    }

    /**
     * @param versionDate date de la version logicielle au format JJ/MM/AAAA
     */
    public void setVersionDate(String versionDate) {
        this.versionDate = versionDate;
    }

    /**
     * @return version version logicielle de l'interface BLE débutant par une lettre : version exemple : "p...."
     */
    public String getVersionInterfaceBLE() {
        return versionInterfaceBLE;
    }
    /**
     * @param versionInterfaceBLE La version de l'interface de comunication BLE
     */
    public void setVersionInterfaceBLE(String versionInterfaceBLE) {
        this.versionInterfaceBLE = versionInterfaceBLE;
    }

    public String getVersionDateInterfaceBLE() {
        return versionDateInterfaceBLE;
    }

    public void setVersionDateInterfaceBLE(String versionDateInterfaceBLE) {
        this.versionDateInterfaceBLE = versionDateInterfaceBLE;
    }

    /**
     * @return la description donnée au périphérique par l'utilisateur
     */
    public String getNomPeriph() {
        return nomPeriph;
    }

    /**
     * @param nomPeriph description donnée au périphérique par l'utilisateur.
     */
    public void setNomPeriph(String nomPeriph) {
        this.nomPeriph = nomPeriph;
    }

    /**
     * @return mdpBLE mot de passe de l'interface BLE
     */
    public String getMdpBLE() {
        return mdpBLE;
    }

    /**
     * @param mdpBLE mot de passe BLE sous forme de String.
     */
    public void setMdpBLE(String mdpBLE) {
        this.mdpBLE = mdpBLE;
    }

    /**
     * @return inconnu flag indiquant que l'état inconnu du périphérique est actif
     */
    public Boolean getInconnu() {
        return inconnu;
    }

    /**
     * @param inconnu flag indiquant que l'état inconnu du périphérique est actif.
     */
    public void setInconnu(Boolean inconnu) {
        this.inconnu = inconnu;
    }

    /**
     * @return connecte flag indiquant que l'état connecté du périphérique est actif
     */
    public Boolean getConnecte() {
        return connecte;
    }

    /**
     * @param connecte flag indiquant que l'état connecté du périphérique est actif.
     */
    public void setConnecte(Boolean connecte) {
        this.connecte = connecte;
    }

    /**
     * @return erreur flag indiquant que l'état Erreur du périphérique est actif
     */
    public Boolean getErreur() {
        return erreur;
    }

    /**
     * @param erreur flag indiquant que l'état Erreur du périphérique est actif.
     */
    public void setErreur(Boolean erreur) {
        this.erreur = erreur;
    }

    /**
     * @return flag indiquant que le périphérique est visible
     */
    public Boolean getVisible() {
        return visible;
    }

    /** Setter du champ "visible"
     * @param visible flag indiquant que le périphérique est visible.
     */
    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    /**
     * @return mdpErrone flag indiquant que le mot de passe utilisé est erroné.
     */
    public Boolean getMdpErrone() {
        return mdpErrone;
    }

    /**
     * @param mdpErrone flag indiquant que le mot de passe utilisé est erroné.
     */
    public void setMdpErrone(Boolean mdpErrone) {
        this.mdpErrone = mdpErrone;
    }

    /**
     * Indice de modification de la configuration du smartphone (en ms).
     */
    public long getIndexSmartphone() {
        return indexSmartphone;
    }

    /**
     * @param indexSmartphone Indice de modification de la configuration du smartphone (en ms).
     */
    public void setIndexSmartphone(long indexSmartphone) {
        this.indexSmartphone = indexSmartphone;
    }

    /**
     * Indice de modification de la configuration du périphérique (en ms).
     */
    public long getIndexPeripherique() {
        return indexPeripherique;
    }

    /**
     *
     * @param indexPeripherique Indice de modification de la configuration du périphérique (en ms).
     */
    public void setIndexPeripherique(long indexPeripherique) {
        this.indexPeripherique = indexPeripherique;
    }

    /**
     *
     * @return numSousapp sur-options de la sous application : mode autonome, etc..
     */
    public int getNumSousApp() {
        return numSousApp;
    }

    /**
     * Indice de sur-option de la sous-application.
     * @param numSousApp Options actives ou inactives sur la sous-application.
     */
    public void setNumSousApp(int numSousApp) {
        this.numSousApp = numSousApp;
    }
//</editor-fold>

    /**
     * Indique si la configuration entre Smartphone et Périphérique est synchronisée ou non.
     * @return true si les données smartphone et périphérique sont synchronisées indéxées sur leurs dates de mise à jour
     */
    public Boolean estSynchrone(){
        // Both indexes must be set, not -1, and equal; an unidentified peripheral is never in
        // sync. This is stricter than the SYNC test in calculStatut, which needs only connecte and
        // equal indexes.
        return !this.inconnu && this.indexPeripherique!=-1 && this.indexSmartphone!=-1 && this.indexSmartphone==this.indexPeripherique;
    }

}
