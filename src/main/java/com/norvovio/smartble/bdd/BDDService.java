/*
 * Keeps the app's local database in step with requests that arrive as bus events, and answers each
 * request with a reply event. onEvent only adds events to a queue; one worker thread in
 * onHandleIntent takes them out in arrival order. For each event it calls the method named after
 * the event's class through reflection, so every handler runs on that single thread. Handlers
 * translate between the bus models (Platine, Residence, Resident, PeriphBLE) and the database
 * beans through SmartBleDatasource, wrap writes in transactions, post a reply carrying a statut,
 * and post NotificationBddModifiee when data changed. Sync counters, the last logged-in user and
 * the last sync date are stored in private SharedPreferences.
 */
package com.norvovio.smartble.bdd;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norvovio.smartble.bdd.database.BeanError;
import com.norvovio.smartble.bdd.database.PlatineUpdateState;
import com.norvovio.smartble.bdd.database.SmartBleDatasource;
import com.norvovio.smartble.bdd.database.interfaces.CPlatineTypeUpdatedDelegate;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.Tools;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DebutRechercheBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeInfosBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeSynchroSmartphonePeriph;
import com.norvovio.smartble.datamanager.models.PeriphBLE.FinComsBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.IdentificationBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseAssociationBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseInfosBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseSynchroSmartphonePeriph;
import com.norvovio.smartble.datamanager.models.Platine2Voice.DemandeModificationPlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.DemandePlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.DemandeSuppressionPlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponseModificationPlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponsePlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponseSuppressionPlatine;
import com.norvovio.smartble.datamanager.models.Residence.DemandeModificationResidence;
import com.norvovio.smartble.datamanager.models.Residence.DemandeResidence;
import com.norvovio.smartble.datamanager.models.Residence.DemandeSuppressionResidence;
import com.norvovio.smartble.datamanager.models.Residence.ReponseModificationResidence;
import com.norvovio.smartble.datamanager.models.Residence.ReponseResidence;
import com.norvovio.smartble.datamanager.models.Residence.ReponseSuppressionResidence;
import com.norvovio.smartble.datamanager.models.Residence.Residence;
import com.norvovio.smartble.datamanager.models.Resident.DemandeAjoutAnnuaire;
import com.norvovio.smartble.datamanager.models.Resident.DemandeAjoutLotResidents;
import com.norvovio.smartble.datamanager.models.Resident.DemandeAnnuaire;
import com.norvovio.smartble.datamanager.models.Resident.DemandeModificationResident;
import com.norvovio.smartble.datamanager.models.Resident.DemandeResident;
import com.norvovio.smartble.datamanager.models.Resident.DemandeSuppressionAnnuaire;
import com.norvovio.smartble.datamanager.models.Resident.DemandeSuppressionResident;
import com.norvovio.smartble.datamanager.models.Resident.ReponseAjoutAnnuaire;
import com.norvovio.smartble.datamanager.models.Resident.ReponseAjoutLotResidents;
import com.norvovio.smartble.datamanager.models.Resident.ReponseAnnuaire;
import com.norvovio.smartble.datamanager.models.Resident.ReponseModificationResident;
import com.norvovio.smartble.datamanager.models.Resident.ReponseResident;
import com.norvovio.smartble.datamanager.models.Resident.ReponseSuppressionAnnuaire;
import com.norvovio.smartble.datamanager.models.Resident.ReponseSuppressionResident;
import com.norvovio.smartble.datamanager.models.Resident.Resident;
import com.norvovio.smartble.datamanager.models.Utilisateur.DemandeModificationUtilisateur;
import com.norvovio.smartble.datamanager.models.Utilisateur.DemandeUtilisateur;
import com.norvovio.smartble.datamanager.models.Utilisateur.ReponseModificationUtilisateur;
import com.norvovio.smartble.datamanager.models.Utilisateur.ReponseUtilisateur;
import com.norvovio.smartble.datamanager.models.Utilisateur.Utilisateur;
import com.norvovio.smartble.datamanager.models.cloud.AnnuleInsertionBaseDistante;
import com.norvovio.smartble.datamanager.models.cloud.DatabaseSynch;
import com.norvovio.smartble.datamanager.models.cloud.DemandeModificationBaseDistante;
import com.norvovio.smartble.datamanager.models.cloud.DemandeModificationBaseLocale;
import com.norvovio.smartble.datamanager.models.cloud.DemandeVerificationIntegriteBdd;
import com.norvovio.smartble.datamanager.models.cloud.NotificationBddModifiee;
import com.norvovio.smartble.datamanager.models.cloud.NotificationSynchStatut;
import com.norvovio.smartble.datamanager.models.cloud.ReponseModificationBaseDistante;
import com.norvovio.smartble.datamanager.models.cloud.ReponseModificationBaseLocale;
import com.norvovio.smartble.datamanager.models.cloud.ReponseVerificationIntegriteBdd;
import com.norvovio.smartble.datamanager.models.cloud.beans.CAdministrator;
import com.norvovio.smartble.datamanager.models.cloud.beans.CApartment;
import com.norvovio.smartble.datamanager.models.cloud.beans.CPlatine;
import com.norvovio.smartble.datamanager.models.cloud.beans.CPlatineInfos;
import com.norvovio.smartble.datamanager.models.cloud.beans.CResColumn;
import com.norvovio.smartble.datamanager.models.cloud.beans.CResidence;
import com.norvovio.smartble.datamanager.models.cloud.beans.CResidenceInfos;
import com.norvovio.smartble.datamanager.models.cloud.beans.CResident;
import com.norvovio.smartble.datamanager.models.cloud.beans.CResidentInfos;
import com.norvovio.smartble.datamanager.models.cloud.beans.CRstPla;
import com.norvovio.smartble.datamanager.models.cloud.beans.CSite;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.SmartBleBean;
import com.norvovio.smartble.vsw.VSWUtilisateur;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * La BDD étant synchronisée, on stocke les objet DAO et
 * Personne n'y touche, tout se fait via le service.
 * BDDService::onEvent est le point d'entrée pour les airs externes
 */
public class BDDService extends IntentService implements CPlatineTypeUpdatedDelegate {
    private static final String TAG = "BDDService";
    /**
     * The worker loop runs only while this static flag is false, and it checks the flag again
     * after each poll, which waits at most one second.
     */
    private static Boolean stopService = false;
    /**
     * Idle limit in seconds, compared with the time since the datasource's last action: 61 s since
     * the last action gives 61 > 60 and triggers closeIfPossible, while exactly 60 s does not.
     */
    private static final int TIME_CHECK_CLOSE_DATABASE = 60;

    /**
     * Jackson mix-in added by setCurrentUser so that the motDePasse and information properties are
     * left out of the JSON saved under lastLoggedUser.
     */
    @JsonIgnoreProperties({"motDePasse", "information"})
    private class MixInByPropName {
    }

    /**
     * Reported as is by demandeUtilisateur when not null; setCurrentUser always resets it to null.
     */
    private Utilisateur currentUser = null;
    /**
     * Set to true by demandeVerificationIntegriteBdd when it receives a VSWUtilisateur, and to
     * false otherwise; while false, demandeUtilisateur reports the account as not authenticated.
     */
    private boolean sessionOpen = false;
    /**
     * In-memory copy of the user read from lastLoggedUser; getCurrentVswUser fills it lazily and
     * setCurrentUser clears it, so the next read comes from the stored JSON again.
     */
    private VSWUtilisateur currentVswUser = null;
    /**
     * Private preferences holding syncIndice, syncIndiceVsw, syncFailCount, lastSyncDate, appTag
     * and lastLoggedUser; they are assigned in onHandleIntent, so no handler may run before that.
     */
    private SharedPreferences settings;
    private AtomicLong pendingSync = new AtomicLong(); // Nombre de demande de synchro envoyée et pas encore traitées
    /**
     * Integrity check request held back while a full remote sync runs;
     * reponseModificationBaseDistante answers it and then clears it.
     */
    private DemandeVerificationIntegriteBdd viBddWaitting = null;

    /**
     * The name passed to IntentService is used for the worker thread that runs onHandleIntent.
     */
    public BDDService() {
        super("BDDService");
    }

    /**
     * Thread-safe handoff between the bus thread that calls onEvent and the worker loop; it is
     * created in onHandleIntent.
     */
    private LinkedBlockingQueue<Object> queue;
    /**
     * BLE device state seen during the current search, keyed by the MAC after trim, upper-casing
     * and removal of colons, so "aa:bb:cc:dd:ee:ff" is stored under "AABBCCDDEEFF"; only the
     * worker thread reads or changes it.
     */
    private HashMap<String, PeriphBLE> periphs = new HashMap<>();
    /**
     * Sole access point to the database; every handler goes through it and brackets its writes
     * with beginTransaction and then commit or rollback.
     */
    private SmartBleDatasource db;

    /**
     * IntentService runs this method on its worker thread and stops itself only after the method
     * returns, so the loop keeps the service alive and any further start intents wait behind it.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        LOGService.d(TAG, "Execute on thread " + Thread.currentThread() + " Main Thread = " + Looper.getMainLooper().getThread());
        // The queue, datasource and settings are created before the bus registration below, so the
        // first event delivered to onEvent already finds a queue to go into.
        queue = new LinkedBlockingQueue<>();
        db = new SmartBleDatasource(this);
        settings = getSharedPreferences("internalSmartBleSettings", Context.MODE_PRIVATE);

        DataManager.getInstance().register(this);

        while (!stopService) {
            try {
                // The one-second timeout lets the loop check stopService and run the idle close
                // below even when no event arrives.
                Object o = queue.poll(1, TimeUnit.SECONDS);

                if (o != null) {
                    long t = System.currentTimeMillis();
                    // Le nom de la méthode de traitement est celui de la classe de l'événement, en lowerCamelCase
                    String name = o.getClass().getSimpleName().substring(0, 1).toLowerCase() + o.getClass().getSimpleName().substring(1);

                    try {
                        LOGService.d(TAG, TAG + "::" + name + " start");
                        // Lookup uses the exact runtime class as the parameter type: a
                        // DemandePlatine event resolves to demandePlatine(DemandePlatine), and a
                        // subclass of an event type finds no handler.
                        Method method = this.getClass().getDeclaredMethod(name, o.getClass());
                        method.setAccessible(true);
                        // An exception thrown inside the handler comes back wrapped in
                        // InvocationTargetException and is caught and logged below, so one failing
                        // event does not stop the loop.
                        method.invoke(this, o);
                        LOGService.d(TAG, TAG + "::" + name + "(" + o.getClass().getSimpleName() + ") temps : " + (System.currentTimeMillis() - t) + "ms");
                    } catch (NoSuchMethodException ex) {
                        // Events with no matching method, such as the subscribed
                        // ReponseValidationSMS tag, are only logged and then dropped.
                        LOGService.d(TAG, TAG + "::" + name + "(" + o.getClass().getSimpleName() + ") non gérée ici");
                    } catch (Throwable e) {
                        LOGService.d(TAG, TAG + "::" + name + "() error", e);
                    }
                } else {
                    // Pas d'événement => on en profite pour fermer la base de donnée si inutilisée depuis un certain temps
                    if (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - db.getLastActionTime()) > TIME_CHECK_CLOSE_DATABASE) {
                        // Runs only on an idle poll, so the database is never closed while a
                        // handler is working.
                        db.closeIfPossible();
                    }
                }
            } catch (InterruptedException ex) {
                // An interrupt ends the loop and goes on to unregister from the bus; any other
                // error is logged and the loop carries on.
                break;
            } catch (Throwable t) {
                LOGService.e(TAG, "Erreur sur BDDService", t);
            }
        }

        // After unregistering, no further events reach onEvent; events still in the queue are not
        // processed.
        DataManager.getInstance().unregister(this);
        LOGService.e(TAG, "Arret de BDDService");
    }

    /**
     * Vide la liste des périphériques BLE connus
     *
     * @param event DebutRechercheBLE
     */
    protected void debutRechercheBLE(DebutRechercheBLE event) {
        // A new BLE search starts from an empty cache, so the flags from the previous search
        // (connected, visible, error, wrong password) are not carried over.
        periphs.clear();
    }

    /**
     * Retourne l'état d'un périphérique ou le considère comme inconnu si non trouvé
     *
     * @param event DemandeInfosBLE
     */
    protected void demandeInfosBLE(DemandeInfosBLE event) {
        // Default answer for a MAC with no database row: the device is flagged as unknown and the
        // only field set is the MAC.
        PeriphBLE periphBLE = new PeriphBLE();
        periphBLE.mac = event.mac;
        periphBLE.inconnu = true;

        CPlatine bean = db.searchPlatine(event.mac);
        if (bean != null)
            periphBLE = convertBddPlatineToPeriphBLE(bean);

        // On ne remet pas à défaut l'index si on connait la platine déjà
        PeriphBLE bleTmp = periphs.get(event.mac.trim().toUpperCase().replace(":", ""));
        // Runtime flags always come from the search cache; the cached indexPeripherique replaces
        // the default only when there is no database row, because convertBddPlatineToPeriphBLE has
        // already applied the cache to known devices.
        if (bleTmp != null) {
            if (bean == null)
                periphBLE.indexPeripherique = bleTmp.indexPeripherique;
            periphBLE.erreur = bleTmp.erreur;
            periphBLE.connecte = bleTmp.connecte;
            periphBLE.visible = bleTmp.visible;
            periphBLE.mdpErrone = bleTmp.mdpErrone;
        }

        // The reply always has statut 1, whether the device is known or not; the caller tells the
        // two apart by the inconnu flag.
        DataManager.getInstance().post(new ReponseInfosBLE(event, periphBLE, 1));
    }

    /**
     * @param bean CPlatine
     * @return PeriphBLE
     */
    private PeriphBLE convertBddPlatineToPeriphBLE(CPlatine bean) {
        // Builds the BLE view of a stored platine: stored identity and version fields first, then
        // the live flags and device index from the search cache for that MAC. A null bean returns
        // null.
        PeriphBLE periphBLE = new PeriphBLE();
        PeriphBLE bleTmp = null;

        if (bean != null) {
            periphBLE.mac = bean.getPlaAdrmacDisplay();
            // plaAppNum packs two bytes: 0x357 gives numApp 0x57 (87) from the low byte and
            // numSousApp 3 from the second byte; convertPlatine2VoiceToBddPlatineInfos builds it
            // the opposite way.
            periphBLE.numApp = (int) (bean.plaAppNum & 0xFFL);
            periphBLE.numSousApp = (int) (bean.plaAppNum & 0xFF00L) >> 8;
            periphBLE.version = bean.plaVersion;
            periphBLE.versionDate = bean.plaDateversion;
            periphBLE.versionInterfaceBLE = bean.plaVersionBle;
            periphBLE.versionDateInterfaceBLE = bean.plaDateversionBle;
            periphBLE.nomPeriph = bean.plaName;
            periphBLE.mdpBLE = bean.plaPassword;
            // A platine that cannot be tied to a site, that is one whose code site is 0, is
            // reported as unknown.
            periphBLE.inconnu = db.getCodeSite(bean) == 0;
            periphBLE.indexPeripherique = bean.plaModif;
            periphBLE.indexSmartphone = bean.plaModifSmart;
            // The cache is read only when a MAC is stored, and the key is built from the display
            // MAC with the same normalisation as the periphs keys.
            if (bean.plaAdrmac != null && !bean.plaAdrmac.isEmpty())
                bleTmp = periphs.get(periphBLE.mac.trim().toUpperCase().replace(":", ""));
            // The device's own index from the cache replaces plaModif from the database, because
            // it reflects what the device last reported during this search.
            if (bleTmp != null) {
                periphBLE.indexPeripherique = bleTmp.indexPeripherique;
                periphBLE.erreur = bleTmp.erreur;
                periphBLE.connecte = bleTmp.connecte;
                periphBLE.visible = bleTmp.visible;
                periphBLE.mdpErrone = bleTmp.mdpErrone;
            }
            return periphBLE;
        } else
            return null;
    }

    /**
     * @param bean CPlatine
     * @return Platine
     */
    private Platine convertBddPlatineToPlatine2Voice(CPlatine bean) {
        // Builds the 2Voice view of a stored platine: site, type and origin column come from the
        // datasource, and the association flag and the column maps are worked out from the bean's
        // columns and from linked platines. A null bean returns null.
        if (bean != null) {
            Platine platine = new Platine();

            platine.uid = bean.getId();
            CResColumn column = db.getOrgColumn(bean);
            platine.codeSite = db.getCodeSite(bean);
            platine.typePlatine = db.getBLEPlatineType(bean);
            platine.numeroPlatine = bean.plaIndex;
            platine.colonne2Voice = column.colNum;
            platine.colonneUID = column.colId;
            platine.tempoPorte = bean.plaTimeOpen;
            platine.tempsDeComMinutes = bean.plaTimeComm;
            platine.tempsOccupSecondes = bean.plaTimeBusy;
            platine.tempsSonnerieSecondes = bean.plaTimeAnswer;
            platine.codesClavier.addAll(bean.keys);
            // Default association rule: any plaType other than 3 counts as associated; for type 2
            // the check below may override it.
            platine.principaleAssociee = bean.plaType != 3;
            platine.typeAffichageAnnuaire = bean.plaDisplayLevel;
            platine.niveauAffichageAnnuaire = bean.plaDisplayMaxname;

            // Calcule de l'association
            long colonneUidPrincipalePourSecours = -1L;
            // Only columns with a non-negative number are listed, keyed by number with the column
            // id as value; for a type 2 platine the last column with cplOrigine 0 is kept as the
            // one to check.
            for (CResColumn col : bean.columns) {
                if (col.colNum >= 0) {
                    platine.colonnesAffichees.put(col.colNum, col.colId);

                    // Pour une platine de type 2, on retient la colonne qui n'est pas la colonne d'origine
                    if (bean.plaType == 2 && col.cplOrigine == 0)
                        colonneUidPrincipalePourSecours = col.colId;
                }
            }

            // On va chercher la platine de cette colonne pour savoir si elle est associée
            if (colonneUidPrincipalePourSecours > 0L) {
                // The type 2 platine counts as associated only if some platine owns that column
                // and that platine's type is not 3.
                CPlatine pPrincipale = db.searchPlatineByColId(colonneUidPrincipalePourSecours);
                platine.principaleAssociee = pPrincipale != null && pPrincipale.plaType != 3;
            }

            // on ajoute juste les identifiants des colonnes associées avec cette platine
            for (CPlatine platineAssociee : db.platinesLinkedWith(bean)) {
                // Only column numbers are collected here, one per linked platine, taken from that
                // platine's origin column.
                platine.colonnesAssociees.add(platineAssociee.orgColumn.colNum);
            }

            platine.periphBLE = convertBddPlatineToPeriphBLE(bean);

            return platine;
        } else {
            return null;
        }
    }


    /**
     * @param event DemandePlatine
     */
    protected void demandePlatine(DemandePlatine event) {
        // Statut starts at 1 and becomes 3 when the request is null, when no platine matches a uid
        // or MAC lookup, or when a site plus column lookup finds nothing.
        int statut = 1;
        List<Platine> list = new ArrayList<>();

        if (event.platine != null) {
            // Lookup priority: a positive uid first, then, when no MAC is given, the code site; a
            // MAC is used only when the uid is not positive and a MAC is present.
            if (event.platine.uid > 0L) {
                CPlatine bean = db.searchPlatine(event.platine.uid);
                if (bean != null)
                    list.add(convertBddPlatineToPlatine2Voice(bean));
                else
                    statut = 3;
            } else if (event.platine.periphBLE == null || event.platine.periphBLE.mac == null || event.platine.periphBLE.mac.isEmpty()) {
                if (event.platine.codeSite > 0L) {
                    List<CPlatine> pBeans;
                    // A non-negative column narrows the search to that column and an empty result
                    // sets statut 3; a site-wide search that finds nothing still answers 1 with an
                    // empty list.
                    if (event.platine.colonne2Voice >= 0) {
                        pBeans = db.searchPlatinesByCodeSite(event.platine.codeSite, event.platine.colonne2Voice, true);
                        if (pBeans.size() <= 0)
                            statut = 3;
                    } else
                        pBeans = db.searchPlatinesByCodeSite(event.platine.codeSite, true);
                    for (CPlatine bean : pBeans) {
                        list.add(convertBddPlatineToPlatine2Voice(bean));
                    }
                } else
                    statut = 3;
            } else {
                CPlatine bean = db.searchPlatine(event.platine.periphBLE.mac);
                if (bean != null)
                    list.add(convertBddPlatineToPlatine2Voice(bean));
                else
                    statut = 3;
            }
        } else
            statut = 3;
        // The reply is always posted, with the list filled or empty.
        DataManager.getInstance().post(new ReponsePlatine(event, list, statut));
    }

    /**
     * @param event Platine
     * @return CPlatineInfos
     */
    private CPlatineInfos convertPlatine2VoiceToBddPlatineInfos(Platine event) throws BeanError {
        // Builds a bean from a 2Voice request: identity, type, timings, keypad codes, the BLE
        // fields and the displayed columns, then the origin column and its residence. May throw
        // BeanError, for example from a datasource lookup; a null request returns null.
        if (event != null) {
            CPlatineInfos bean = new CPlatineInfos();

            bean.platine = new CPlatine();
            // A uid of zero or less becomes 0, which leaves the datasource to treat the platine as
            // new or to find it by other fields.
            bean.platine.plaId = event.uid > 0 ? event.uid : 0L;

            // Correspondance entre le type côté 2Voice et le type en BDD
            switch (event.typePlatine) {
                // The 2Voice and database type numbers differ for 1 and 2 (1 is stored as 2 and 2
                // as 1); any other value leaves plaType at the CPlatine default.
                case 0:
                    bean.platine.plaType = 0;
                    break;
                case 1:
                    bean.platine.plaType = 2;
                    break;
                case 2:
                    bean.platine.plaType = 1;
                    break;
            }
            bean.platine.plaIndex = event.numeroPlatine;

            // Paramètre dépendants du type
            if (event.tempoPorte > 0)
                bean.platine.plaTimeOpen = event.tempoPorte;
            // Like the guards around it, this copies a timing or display setting only when the
            // request holds a positive value (display level zero or more, name count 1 or more);
            // otherwise the CPlatine default stays.
            if (event.tempsOccupSecondes > 0)
                bean.platine.plaTimeBusy = event.tempsOccupSecondes;
            if (event.tempsDeComMinutes > 0)
                bean.platine.plaTimeComm = event.tempsDeComMinutes;
            if (event.tempsSonnerieSecondes > 0)
                bean.platine.plaTimeAnswer = event.tempsSonnerieSecondes;
            if (event.typeAffichageAnnuaire >= 0)
                bean.platine.plaDisplayLevel = event.typeAffichageAnnuaire;
            if (event.niveauAffichageAnnuaire >= 1)
                bean.platine.plaDisplayMaxname = event.niveauAffichageAnnuaire;

            bean.platine.keys.addAll(event.codesClavier);

            // Without a BLE description, nothing below is filled: no MAC, name or versions, no
            // code site lookup and no displayed columns.
            if (event.periphBLE != null) {
                if (event.periphBLE.mac != null && !event.periphBLE.mac.trim().isEmpty())
                    bean.platine.plaAdrmac = event.periphBLE.mac.trim().replace(":", "").toUpperCase();
                // With no device name, a default is built from the platine number, so number 4
                // gives "Platine 4".
                if (event.periphBLE.nomPeriph != null)
                    bean.platine.plaName = event.periphBLE.nomPeriph.trim();
                else
                    bean.platine.plaName = String.format("Platine %d", event.numeroPlatine);

                // Packs numSousApp into the second byte and numApp into the low byte: 3 and 87
                // give (3 << 8) | 87 = 855, which is 0x357.
                bean.platine.plaAppNum = (event.periphBLE.numSousApp << 8) | event.periphBLE.numApp;
                bean.platine.plaIsGraphic = event.periphBLE.getTypeMateriel().equals(PeriphBLE.Type.TwoVoiceTFT) ? 1 : 0;
                bean.platine.plaModif = event.periphBLE.indexPeripherique;
                bean.platine.plaVersionBle = event.periphBLE.versionInterfaceBLE;
                bean.platine.plaDateversionBle = event.periphBLE.versionDateInterfaceBLE;
                bean.platine.plaVersion = event.periphBLE.version;
                bean.platine.plaDateversion = event.periphBLE.versionDate;
                if (event.periphBLE.mdpBLE != null)
                    bean.platine.plaPassword = event.periphBLE.mdpBLE.trim();

                // Un code site c'est jamais perdu
                if (event.codeSite <= 0L) {
                    // A missing code site in the request is looked up from the stored platine and
                    // written back into the request, so the later residence lookup uses it too.
                    event.codeSite = db.getCodeSite(bean.platine);
                }

                bean.codeSite = event.codeSite;
                // Only displayed columns that already exist for this site are attached; unknown
                // numbers are skipped without error.
                for (int c : event.colonnesAffichees.keySet()) {
                    if (c >= 0) {
                        CResColumn column = db.getColumn(event.codeSite, c);
                        if (column != null)
                            bean.platine.columns.add(column);
                    }
                }
            }

            // The origin column comes from the database when there is one, otherwise a new column;
            // either way its number is then set from the request.
            bean.orgColumn = db.getOrgColumn(bean.platine);
            if (bean.orgColumn == null)
                bean.orgColumn = new CResColumn();
            bean.orgColumn.colNum = event.colonne2Voice;
            // resId -1 marks a site that has no residence in the database; the datasource receives
            // the bean anyway.
            CResidenceInfos residenceInfos = db.getResidenceInfos(event.codeSite, true);
            if (residenceInfos == null) {
                LOGService.w(TAG, "Information sur le site non identifiable en BDD codeSite=" + event.codeSite);
                bean.orgColumn.resId = -1L;
            } else
                bean.orgColumn.resId = residenceInfos.residence.resId;

            return bean;
        } else
            return null;
    }

    /**
     * Enregistre les modifications d'une platine et publie la réponse
     */
    protected void demandeModificationPlatine(DemandeModificationPlatine event) {
        // statut stays 3 if the transaction fails without a BeanError; a failure in the conversion
        // before the transaction is reported as 10 or as the BeanError code.
        boolean updated = false;
        int statut = 3;
        boolean majResidentsIndexDone = false;

        try {
            CPlatineInfos bean = convertPlatine2VoiceToBddPlatineInfos(event.platine);

            db.beginTransaction();
            try {
                // Pour forcer la MàJ de l'index des résidents
                if (event.demandeImportBLE) {
                    // For a BLE import, plaModifSmart is set equal to the device's index before
                    // the update, and fromImportBLE tells the datasource where the data came from.
                    bean.fromImportBLE = true;
                    bean.platine.plaModifSmart = bean.platine.plaModif;
                }

                bean.fromAssoc = event.demandeEcritureAssociation;

                CPlatine platineDissociee = null;
                // The platine being replaced is read before the update, because after
                // updatePlatineInfos its row may already hold the new data.
                if (event.demandeRemplaceAssociation)
                    if (event.platine.uid > 0L) {
                        platineDissociee = db.searchPlatine(event.platine.uid);
                    }

                // NONE means nothing was written and FULL is reported back as
                // majResidentsIndexDone; any state other than NONE triggers
                // NotificationBddModifiee after the reply.
                PlatineUpdateState state = db.updatePlatineInfos(bean);
                updated = state != PlatineUpdateState.NONE;
                majResidentsIndexDone = state == PlatineUpdateState.FULL;
                // The request is refreshed from the stored bean, so the reply carries ids and
                // derived fields as they are now in the database.
                event.platine = convertBddPlatineToPlatine2Voice(bean.platine);

                // Remplacement d'association : la platine dissociée est signalée comme supprimée
                if (event.demandeRemplaceAssociation) {
                    if (platineDissociee != null) {
                        // Setting the id to -1 makes the converted platine carry uid -1, so
                        // listeners receive it as a deleted platine in the
                        // ReponseSuppressionPlatine posted next.
                        platineDissociee.plaId = -1;
                        // Cela demande l'effacement de la platine côté Voice
                        DemandeSuppressionPlatine dsp = new DemandeSuppressionPlatine(convertBddPlatineToPlatine2Voice(platineDissociee));
                        DataManager.getInstance().post(new ReponseSuppressionPlatine(dsp, 1));
                    }
                }

                db.commit();
                statut = 1;

            } catch (Throwable t) {
                db.rollback();
                // A BeanError passes its own code to the reply; any other failure keeps the 3 set
                // at the start.
                statut = t instanceof BeanError ? ((BeanError) t).getCode() : statut;
                LOGService.e(TAG, "demandeModificationPlatine", t);
            }

            // The reply goes out before the change notification, on success and on failure alike.
            DataManager.getInstance().post(new ReponseModificationPlatine(event, statut, majResidentsIndexDone));
            if (updated)
                DataManager.getInstance().post(new NotificationBddModifiee());
        } catch (Exception e) {
            LOGService.w(TAG, "demandeModificationPlatine : " + e.getMessage(), e);
            // Failures before the transaction, mostly from convertPlatine2VoiceToBddPlatineInfos,
            // report the BeanError code or 10, and majResidentsIndexDone false.
            DataManager.getInstance().post(new ReponseModificationPlatine(event, e instanceof BeanError ? ((BeanError) e).getCode() : 10, false));
        }
    }

    /**
     * @param event DemandeSuppressionPlatine
     */
    protected void demandeSuppressionPlatine(DemandeSuppressionPlatine event) {
        int statut = 1;
        boolean logicalDelete = false;

        // Only a positive uid can be deleted; otherwise statut 3 is returned and the database is
        // not touched.
        if (event.platine == null || event.platine.uid <= 0L) {
            statut = 3;
        } else {
            db.beginTransaction();
            try {
                CPlatine bean = db.searchPlatine(event.platine.uid);
                if (bean != null) {
                    long codeSite = db.getCodeSite(bean);
                    // The delete is logical and cascades through the datasource; its result
                    // decides whether NotificationBddModifiee is posted after the reply.
                    logicalDelete = db.logicalDeleteCascade(bean);

                    // Un update du type des platines du site doit suivre l'effacement
                    if (codeSite > 0L)
                        db.updatePlatinesTypes(codeSite, null);
                }
                db.commit();

                if (bean != null) {
                    // The cache entry is removed using the stored MAC, which
                    // convertPlatine2VoiceToBddPlatineInfos writes in the same colon-free
                    // upper-case form as the periphs keys.
                    periphs.remove(bean.plaAdrmac);
                }

                // On enleve juste l'identifiant le reste á de l'info
                event.platine.uid = -1L;
                // The device description, when present, is marked as unknown.
                if (event.platine.periphBLE != null)
                    event.platine.periphBLE.inconnu = true;

            } catch (Throwable t) {
                db.rollback();
                LOGService.e(TAG, "demandeSuppressionPlatine", t);
                statut = t instanceof BeanError ? ((BeanError) t).getCode() : 3;
            }
        }

        // When no row matched the uid, the reply still has statut 1, with uid set to -1 and the
        // device flagged as unknown.
        DataManager.getInstance().post(new ReponseSuppressionPlatine(event, statut));
        if (logicalDelete)
            DataManager.getInstance().post(new NotificationBddModifiee());
    }

    /**
     * @param event DemandeResidence
     */
    protected void demandeResidence(DemandeResidence event) {
        List<Residence> listResidences = new ArrayList<>();

        // One Residence per residence row of the site; missing strings become empty strings, and
        // only the phone numbers and mails that are not null are added to the lists.
        List<CResidenceInfos> infos = db.searchResidenceInfos(event.codeSite);
        if (infos != null && infos.size() > 0) {
            for (CResidenceInfos info : infos) {
                Residence residence = new Residence();
                residence.uid = info.residence.resId;
                residence.nom = info.residence.resName;
                residence.rue = info.site.sitAddress == null ? "" : info.site.sitAddress;
                residence.codePostal = info.site.sitZipcode == null ? "" : info.site.sitZipcode;
                residence.ville = info.site.sitCity == null ? "" : info.site.sitCity;
                residence.codeSite = info.site.sitCode;
                residence.nomGestionnaire = info.administrator.admName == null ? "" : info.administrator.admName;
                residence.prenomGestionnaire = info.administrator.admFirstname == null ? "" : info.administrator.admFirstname;
                residence.rueGestionnaire = info.administrator.admAddress == null ? "" : info.administrator.admAddress;
                residence.codePostalGestionnaire = info.administrator.admZipcode == null ? "" : info.administrator.admZipcode;
                residence.villeGestionnaire = info.administrator.admCity == null ? " " : info.administrator.admCity;
                if (info.administrator.admPhone1 != null)
                    residence.telephonesGestionnaire.add(info.administrator.admPhone1);
                if (info.administrator.admPhone2 != null)
                    residence.telephonesGestionnaire.add(info.administrator.admPhone2);
                if (info.administrator.admMail1 != null)
                    residence.mailsGestionnaire.add(info.administrator.admMail1);
                if (info.administrator.admMail2 != null)
                    residence.mailsGestionnaire.add(info.administrator.admMail2);
                listResidences.add(residence);
            }
        }
        // Statut is always 1, including when the list is empty.
        DataManager.getInstance().post(new ReponseResidence(event, listResidences, 1));
    }

    /**
     * @param event DemandeModificationResidence
     */
    protected void demandeModificationResidence(DemandeModificationResidence event) {
        boolean updated = false;
        int statut = 1;
        CResidenceInfos infos = new CResidenceInfos();

        // Builds the database view from the request; the site and administrator data go to their
        // own beans inside CResidenceInfos.
        infos.residence.resId = event.residence.uid;
        infos.residence.resName = event.residence.nom;
        infos.site.sitAddress = event.residence.rue;
        infos.site.sitZipcode = event.residence.codePostal;
        infos.site.sitCity = event.residence.ville;
        infos.site.sitCode = event.residence.codeSite;
        infos.administrator.admName = event.residence.nomGestionnaire;
        infos.administrator.admFirstname = event.residence.prenomGestionnaire;
        infos.administrator.admAddress = event.residence.rueGestionnaire;
        infos.administrator.admZipcode = event.residence.codePostalGestionnaire;
        infos.administrator.admCity = event.residence.villeGestionnaire;
        // The first two list entries map to the two mail and phone columns and missing entries
        // become "": one mail gives admMail1 set and admMail2 empty; entries after the second are
        // ignored.
        infos.administrator.admMail1 = event.residence.mailsGestionnaire.size() > 0 ? event.residence.mailsGestionnaire.get(0) : "";
        infos.administrator.admMail2 = event.residence.mailsGestionnaire.size() > 1 ? event.residence.mailsGestionnaire.get(1) : "";
        infos.administrator.admPhone1 = event.residence.telephonesGestionnaire.size() > 0 ? event.residence.telephonesGestionnaire.get(0) : "";
        infos.administrator.admPhone2 = event.residence.telephonesGestionnaire.size() > 1 ? event.residence.telephonesGestionnaire.get(1) : "";

        try {
            db.beginTransaction();
            // updateResidenceInfos returns whether anything changed, and only then is
            // NotificationBddModifiee posted.
            updated = db.updateResidenceInfos(infos);
            db.commit();

            if (updated)
                DataManager.getInstance().post(new NotificationBddModifiee());

            // The ids held by infos after the update are copied into the request, so the reply
            // carries the residence id and code site as stored.
            event.residence.uid = infos.residence.resId;
            event.residence.codeSite = infos.site.sitCode;

        } catch (Exception e) {
            db.rollback();
            // A BeanError passes its code; any other failure reports 10.
            statut = e instanceof BeanError ? ((BeanError) e).getCode() : 10;
            LOGService.e(TAG, "demandeModificationResidence", e);
        }

        DataManager.getInstance().post(new ReponseModificationResidence(event, statut));
    }

    /**
     * @param event DemandeSuppressionResidence
     */
    protected void demandeSuppressionResidence(DemandeSuppressionResidence event) {
        int statut = 1;

        // The residence is loaded by id without the filter flag used elsewhere, so one that is
        // already deleted is found too; a missing row gives statut 3.
        CResidenceInfos infos = db.getResidenceInfosByResId(event.residence.uid, false);
        if (infos != null) {
            // La résidence n'est pas déjà supprimée ?
            if (infos.residence.resDeleted == 0) {
                // Platines of the residence are listed before the transaction, since the cascade
                // below marks them deleted.
                List<CPlatine> platines = db.searchPlatinesByResId(event.residence.uid, false);
                try {
                    db.beginTransaction();
                    for (CPlatine platine : platines) {
                        db.logicalDeleteCascade(platine);
                    }
                    // Platines are deleted first, then the residence, then any site or
                    // administrator left empty, all within one transaction.
                    db.logicalDeleteCascade(infos.residence);
                    db.logicalDeleteEmptySitesAndAdmins();
                    db.commit();
                    event.residence.uid = -1L;
                    // uid -1 in the reply marks the residence as gone.
                    DataManager.getInstance().post(new NotificationBddModifiee());

                    // Cela demande l'effacement des platines coté Voice
                    for (CPlatine platine : platines) {
                        // After the commit, a deletion reply is posted for each removed platine,
                        // as if each had been requested on its own.
                        DemandeSuppressionPlatine dsp = new DemandeSuppressionPlatine(convertBddPlatineToPlatine2Voice(platine));
                        DataManager.getInstance().post(new ReponseSuppressionPlatine(dsp, 1));
                        db.logicalDeleteCascade(platine);
                    }
                } catch (Throwable t) {
                    db.rollback();
                    statut = t instanceof BeanError ? ((BeanError) t).getCode() : 3;
                    LOGService.e(TAG, "demandeSuppressionResidence", t);
                }
            }
        } else
            statut = 3;
        // A residence that was already deleted still gets statut 1 with nothing changed.
        DataManager.getInstance().post(new ReponseSuppressionResidence(event, statut));
    }

    /**
     * @param event DemandeAnnuaire
     */
    protected void demandeAnnuaire(DemandeAnnuaire event) {
        List<Resident> list = new ArrayList<>();

        // Rows are selected by site, the requested columns and call code; the last argument is
        // true here and false in demandeSuppressionAnnuaire.
        List<CResidentInfos> beans = db.searchResidentInfosWithColumnsControl(event.codeSite, event.listeColonnes, event.codeAppel, true);

        for (CResidentInfos b : beans) {
            Resident resident = new Resident();
            resident.uid = b.resident.rstId;
            resident.nom = b.resident.rstName;
            resident.prenom = b.resident.rstFirstname;
            resident.appartement = b.apartment.aptName;
            resident.codeAppel = b.apartment.aptCallNumber;
            resident.adresseCombine = b.apartment.aptCombine;
            // The internal combined address is always reported as 0 here.
            resident.adresseInterneCombine = 0;
            resident.colonne2Voice = b.column.colNum;
            resident.colonneUID = b.column.colId;
            resident.nomColonne = b.column.colName;
            resident.codeSite = b.site.sitCode;
            resident.nomSite = b.residence.resName;
            // adressesMemoire maps each platine id to the memory index this resident holds on that
            // platine.
            for (CRstPla p : b.resident.indexes) {
                resident.adressesMemoire.put(p.plaId, p.rplIndex);
            }
            list.add(resident);
        }

        DataManager.getInstance().post(new ReponseAnnuaire(event, list, 1));
    }

    /**
     * @param event DemandeResident
     */
    protected void demandeResident(DemandeResident event) {
        List<Resident> list = new ArrayList<>();
        // Statut 0 means no request or no resident for the given uid; any search by site, column
        // and call code answers 1, even with an empty list.
        int statut = 0;

        List<CResidentInfos> beans = new ArrayList<>();

        if (event.resident != null) {
            statut = 1;
            // A positive uid picks one resident; otherwise a negative colonne2Voice makes the
            // search go by column id, and a non-negative one by column number.
            if (event.resident.uid > 0L) {
                CResidentInfos b = db.getResidentInfos(event.resident.uid);
                if (b != null)
                    beans.add(b);
                else
                    statut = 0;
            } else if (event.resident.colonne2Voice < 0)
                beans = db.searchResidentInfos(event.resident.codeSite, event.resident.colonneUID, event.resident.codeAppel);
            else
                beans = db.searchResidentInfos(event.resident.codeSite, event.resident.colonne2Voice, event.resident.codeAppel);

            for (CResidentInfos b : beans) {
                Resident resident = new Resident();
                resident.uid = b.resident.rstId;
                resident.nom = b.resident.rstName;
                resident.prenom = b.resident.rstFirstname;
                resident.appartement = b.apartment.aptName;
                resident.codeAppel = b.apartment.aptCallNumber;
                resident.adresseCombine = b.apartment.aptCombine;
                resident.adresseInterneCombine = 0;
                resident.colonne2Voice = b.column.colNum;
                resident.colonneUID = b.column.colId;
                resident.nomColonne = b.column.colName;
                resident.codeSite = b.site.sitCode;
                resident.nomSite = b.residence.resName;
                for (CRstPla p : b.resident.indexes) {
                    resident.adressesMemoire.put(p.plaId, p.rplIndex);
                }
                list.add(resident);
            }
        }

        DataManager.getInstance().post(new ReponseResident(event, list, statut));
    }

    /**
     * @param event DemandeModificationResident
     */
    protected void demandeModificationResident(DemandeModificationResident event) {
        PlatineUpdateState pds = PlatineUpdateState.NONE;
        int statut = 1;
        CResidentInfos infos = new CResidentInfos();

        // A request without a code site but with a resident id gets its code site from the stored
        // resident through a temporary CResident.
        if (event.resident.codeSite <= 0L && event.resident.uid > 0L) {
            CResident r = new CResident();
            r.rstId = event.resident.uid;
            event.resident.codeSite = db.getCodeSite(r);
        }

        // Unknown site: statut 3 and nothing is written.
        CResidenceInfos residenceInfos = db.getResidenceInfos(event.resident.codeSite, true);
        if (residenceInfos != null) {
            infos.site = residenceInfos.site;
            infos.residence = residenceInfos.residence;

            infos.column.colNum = event.resident.colonne2Voice;
            infos.column.colId = event.resident.colonneUID;
            infos.apartment.aptCallNumber = event.resident.codeAppel;
            infos.apartment.aptCombine = event.resident.adresseCombine;
            infos.apartment.aptName = event.resident.appartement;
            infos.resident.rstId = event.resident.uid;
            infos.resident.rstName = event.resident.nom;
            infos.resident.rstFirstname = event.resident.prenom;

            // Memory addresses from the request become CRstPla rows, one per platine id.
            for (Long plaId : event.resident.adressesMemoire.keySet()) {
                CRstPla rstPla = new CRstPla();
                rstPla.plaId = plaId;
                rstPla.rplIndex = event.resident.adressesMemoire.get(plaId);
                infos.resident.indexes.add(rstPla);
            }

            db.beginTransaction();
            try {
                // Set to 3 for the duration of the update so a failure that is not a BeanError is
                // reported as 3; it returns to 1 only after the commit.
                statut = 3;
                pds = db.updateResidentInfos(infos);
                db.commit();
                statut = 1;
                event.resident.uid = infos.resident.rstId;
                event.resident.colonneUID = infos.column.colId;
                event.resident.colonne2Voice = infos.column.colNum;
                // The resident's memory addresses are rebuilt from what the update left in infos,
                // so the reply matches the stored indexes.
                event.resident.adressesMemoire.clear();
                for (CRstPla p : infos.resident.indexes) {
                    event.resident.adressesMemoire.put(p.plaId, p.rplIndex);
                }
            } catch (Throwable t) {
                db.rollback();
                statut = t instanceof BeanError ? ((BeanError) t).getCode() : statut;
                LOGService.e(TAG, "Erreur/demandeModificationResident", t);
            }
        } else {
            statut = 3;
        }

        DataManager.getInstance().post(new ReponseModificationResident(event, statut));
        // When the resident change touched platine data, every platine of that site and column is
        // republished, then the change notification follows.
        if (pds != PlatineUpdateState.NONE) {
            publishReponseModificationPlatine(pds, infos);
            DataManager.getInstance().post(new NotificationBddModifiee());
        }
    }

    /**
     * Republishes the platines of the resident's site and column.
     */
    private void publishReponseModificationPlatine(PlatineUpdateState updateState, CResidentInfos infos) {
        publishReponseModificationPlatine(updateState, infos.site.sitCode, infos.column.colNum);
    }

    /**
     * Posts one modification reply for each platine of the given site and column; an empty search
     * posts nothing.
     */
    private void publishReponseModificationPlatine(PlatineUpdateState updateState, long codeSite, int colonne2Voice) {
        List<CPlatine> platines = db.searchPlatinesByCodeSite(codeSite, colonne2Voice, true);
        for (CPlatine platine : platines)
            publishReponseModificationPlatine(updateState, platine);
    }

    /**
     * Posts an unsolicited ReponseModificationPlatine with statut 1 built from the stored platine;
     * the index flag is true only for FULL, so listeners refresh as if the platine had just been
     * saved.
     */
    private void publishReponseModificationPlatine(PlatineUpdateState updateState, CPlatine platine) {
        DemandeModificationPlatine demandeModifPlatine = new DemandeModificationPlatine(convertBddPlatineToPlatine2Voice(platine));
        ReponseModificationPlatine reponsePlatine = new ReponseModificationPlatine(demandeModifPlatine, 1, updateState == PlatineUpdateState.FULL);
        DataManager.getInstance().post(reponsePlatine);
    }

    /**
     * @param event DemandeSuppressionResident
     */
    protected void demandeSuppressionResident(DemandeSuppressionResident event) {
        CResidentInfos residentInfos = null;

        // A uid of zero or less is never looked up, so the request ends with statut 3.
        if (event.resident.uid > 0)
            residentInfos = db.getResidentInfos(event.resident.uid);

        int statut = 3;
        if (residentInfos != null) {
            db.beginTransaction();
            try {
                db.deleteResidentInfos(residentInfos);
                // Apartments, then sites and administrators, left empty by the delete are marked
                // deleted in the same transaction.
                db.logicalDeleteEmptyApartments();
                db.logicalDeleteEmptySitesAndAdmins();
                db.commit();
                statut = 1;
            } catch (Throwable t) {
                db.rollback();
                LOGService.e(TAG, "Erreur/demandeModificationResident", t);
                statut = t instanceof BeanError ? ((BeanError) t).getCode() : 3;
            }
        }
        DataManager.getInstance().post(new ReponseSuppressionResident(event, statut));
        if (statut == 1) {
            // Platines of the removed resident's column are republished with DATA_ONLY, so their
            // index flag is false.
            publishReponseModificationPlatine(PlatineUpdateState.DATA_ONLY, residentInfos);
            DataManager.getInstance().post(new NotificationBddModifiee());
        }
    }

    protected void demandeAjoutAnnuaire(DemandeAjoutAnnuaire event) {
        boolean updated = false;

        int statut = 3;

        // The site is resolved from the request's code site and the platine from its BLE MAC; the
        // platine may be null and is then attached to each record as is.
        CResidenceInfos residenceInfos = db.getResidenceInfos(event.platine.codeSite, true);
        CPlatine platine = db.searchPlatine(event.platine.periphBLE.mac);
        if (residenceInfos != null) {
            db.beginTransaction();
            try {
                // Each directory entry is saved on its own; the ids, column and memory addresses
                // that come back are written into the request's Resident objects, so the reply
                // carries the stored values.
                for (Resident resident : event.annuaire) {
                    CResidentInfos residentInfos = new CResidentInfos();
                    residentInfos.platine = platine;
                    residentInfos.site = residenceInfos.site;
                    residentInfos.residence = residenceInfos.residence;
                    residentInfos.resident.rstId = resident.uid;
                    residentInfos.resident.rstName = resident.nom == null ? "" : resident.nom.trim();
                    residentInfos.resident.rstFirstname = resident.prenom == null ? "" : resident.prenom.trim();
                    // The memory addresses sent with the request are added to residentInfos.
                    for (Long plaId : resident.adressesMemoire.keySet()) {
                        CRstPla p = new CRstPla();
                        p.plaId = plaId;
                        p.rplIndex = resident.adressesMemoire.get(plaId);
                        residentInfos.resident.indexes.add(p);
                    }
                    residentInfos.apartment.aptCallNumber = resident.codeAppel;
                    residentInfos.apartment.aptName = resident.appartement == null ? "" : resident.appartement.trim();
                    residentInfos.apartment.aptCallNumber = resident.codeAppel;
                    residentInfos.apartment.aptCombine = resident.adresseCombine;
                    residentInfos.column.colId = resident.colonneUID;
                    residentInfos.column.colNum = resident.colonne2Voice;
                    residentInfos.column.colName = resident.nomColonne == null ? "" : resident.nomColonne.trim();

                    // Called with false as the second argument; demandeAjoutLotResidents passes
                    // true only for its last record.
                    if (db.updateResidentInfos(residentInfos, false) != PlatineUpdateState.NONE)
                        updated = true;

                    resident.uid = residentInfos.resident.rstId;
                    resident.colonneUID = residentInfos.column.colId;
                    resident.colonne2Voice = residentInfos.column.colNum;
                    resident.adressesMemoire.clear();
                    for (CRstPla p : residentInfos.resident.indexes) {
                        resident.adressesMemoire.put(p.plaId, p.rplIndex);
                    }
                }

                // Non-short-circuit OR so both cleanups always run even when an earlier step
                // already changed data.
                updated = updated | db.logicalDeleteEmptyApartments();
                updated = updated | db.logicalDeleteEmptySitesAndAdmins();

                // Faut il update le type des platines ? (si il y a eu des suppressions par ex...)
                if (updated || event.annuaire.isEmpty())
                    db.updatePlatinesTypes(event.platine.codeSite, null);

                // Platine types are recomputed after any change, and also when the directory is
                // empty, before the commit.
                db.commit();
                statut = 1;
            } catch (Throwable t) {
                db.rollback();
                statut = t instanceof BeanError ? ((BeanError) t).getCode() : statut;
                LOGService.e(TAG, "demandeAjoutAnnuaire", t);
            }
        } else {
            LOGService.e(TAG, "demandeAjoutAnnuaire code site introuvable (" + event.platine.codeSite + ")");
        }

        DataManager.getInstance().post(new ReponseAjoutAnnuaire(event, statut));
        // The change notification needs both a change and a successful commit.
        if (updated && statut == 1)
            DataManager.getInstance().post(new NotificationBddModifiee());
    }

    protected void demandeAjoutLotResidents(DemandeAjoutLotResidents event) {
        CResColumn orgColumn = null;
        int statut = 3;
        boolean synchEnded = false;

        try {
            // Raising the pending-sync count disables physical deletes during the batch. It is
            // lowered once again, on the last record or else in the finally block.
            notificationSynchStatut(4);

            // Each non-zero statut raises pendingSync by one and 0 lowers it; while it is above
            // zero the datasource is told that physical deletes are not available.
            CResidenceInfos residenceInfos = db.getResidenceInfos(event.platine.codeSite, true);
            if (residenceInfos != null) {
                CPlatine platine = db.searchPlatine(event.platine.periphBLE.mac);
                // Quelle est la colonne utiliser pour l'ajout
                orgColumn = db.getOrgColumn(platine);
                // Without a platine for the MAC or without an origin column, nothing is written
                // and statut stays 3.
                if (orgColumn != null) {
                    // Combine et callNumber uniques ?
                    db.checkUnicityCombineFromColumn(orgColumn.colId, event.adresseCombine, event.adresseCombine + event.nombreFiches - 1);
                    db.checkUnicityCallnumberFromColumn(orgColumn, event.codeAppel, event.codeAppel + event.nombreFiches - 1);

                    db.beginTransaction();
                    // Record i gets call code codeAppel + i and combine adresseCombine + i, all in
                    // one transaction.
                    for (int i = 0; i < event.nombreFiches; i++) {
                        // Pour le dernier on indique la fin de synchro
                        if (i == event.nombreFiches - 1) {
                            // The count is lowered before the last write so that, when no other
                            // sync is pending, that write runs with physical deletes available
                            // again; synchEnded stops the finally block from lowering it twice.
                            notificationSynchStatut(0);
                            synchEnded = true;
                        }

                        CResidentInfos info = new CResidentInfos();
                        info.site = residenceInfos.site;
                        info.residence = residenceInfos.residence;
                        info.column.colNum = orgColumn.colNum;
                        info.column.colId = orgColumn.colId;
                        info.apartment.aptCallNumber = event.codeAppel + i;
                        info.apartment.aptCombine = event.adresseCombine + i;
                        // The call code is left-padded with zeros to three digits: prefix "Lot"
                        // and call code 7 give "Lot 007", and an empty prefix gives "007" after
                        // trim; codes of 1000 or more are not padded.
                        info.apartment.aptName = (event.prefixNom + " " + String.format("%3s", info.apartment.aptCallNumber).replace(' ', '0')).trim();
                        info.resident.rstId = -1;
                        info.resident.rstName = info.apartment.aptName;
                        info.resident.rstFirstname = "";
                        // The second argument is true only for the last record.
                        db.updateResidentInfos(info, i == event.nombreFiches - 1);
                        // The column number set by the update is carried to the next record and to
                        // the republish after the loop.
                        orgColumn.colNum = info.column.colNum;
                    }
                    db.commit();

                    statut = 1;
                }
            }
        } catch (Exception e) {
            db.rollback();
            // A BeanError passes its code; any other exception reports 0.
            statut = e instanceof BeanError ? ((BeanError) e).getCode() : 0;
            LOGService.e(TAG, "demandeAjoutLotResidents", e);
        } finally {
            // Balances the increment when the loop never reached its last record, for example
            // after an error or with zero records.
            if (!synchEnded)
                notificationSynchStatut(0);
        }

        DataManager.getInstance().post(new ReponseAjoutLotResidents(event, statut));
        // On success, the platines of the site and origin column are republished with FULL after
        // the change notification.
        if (statut == 1) {
            DataManager.getInstance().post(new NotificationBddModifiee());
            if (orgColumn != null)
                publishReponseModificationPlatine(PlatineUpdateState.FULL, event.platine.codeSite, orgColumn.colNum);
        }
    }

    protected void demandeSuppressionAnnuaire(DemandeSuppressionAnnuaire event) {
        boolean updated = false;
        int statut = 1;

        db.beginTransaction();
        try {
            // Every resident of the site and the listed columns is selected, whatever its call
            // code (-1).
            List<CResidentInfos> allResidentsInfos = db.searchResidentInfosWithColumnsControl(event.codeSite, event.listeColonnes, -1L, false);
            for (CResidentInfos ri : allResidentsInfos) {
                // Non-short-circuit OR so every resident is deleted even after the first change is
                // seen.
                updated = updated | db.deleteResidentInfos(ri, false);
            }

            db.commit();
            statut = 1;
        } catch (Throwable t) {
            db.rollback();
            statut = t instanceof BeanError ? ((BeanError) t).getCode() : 3;
            LOGService.e(TAG, "demandeSuppressionAnnuaire", t);
        }

        DataManager.getInstance().post(new ReponseSuppressionAnnuaire(event, statut));
        if (updated && statut == 1)
            DataManager.getInstance().post(new NotificationBddModifiee());
    }

    protected void reponseAssociationBLE(ReponseAssociationBLE event) {
        // Only a successful association with a MAC and numApp 87 is stored; other replies are
        // ignored.
        if (event.statut == 1 && event.periphBLE != null &&
                event.periphBLE.mac != null && !event.periphBLE.mac.isEmpty() &&
                event.periphBLE.numApp == 87) {
            try {
                // Finds or creates the platine from the device description; hasBeenUpdated decides
                // whether to notify.
                CPlatine bean = db.searchAndCreateIfNotExists(event.periphBLE);
                if (db.hasBeenUpdated(bean))
                    DataManager.getInstance().post(new NotificationBddModifiee());
                if (bean != null)
                    LOGService.d(TAG, "Platine " + bean.plaAdrmac + " trouvée et mis à jour");
                else
                    LOGService.w(TAG, "Platine " + event.periphBLE.mac + " non trouvée");

            } catch (Exception e) {
                LOGService.e(TAG, "reponseAssociationBLE " + event.periphBLE.mac + " error ", e);
            }
        }
    }

    protected void demandeSynchroSmartphonePeriph(DemandeSynchroSmartphonePeriph event) {
        // A device with no stored platine is ignored; otherwise the residents' indexes are
        // recomputed and a change is notified.
        CPlatine platine = db.searchPlatine(event.periphBLE.mac);

        if (platine != null) {
            if (db.recalcResidentsIndex(platine))
                DataManager.getInstance().post(new NotificationBddModifiee());
        }
    }

    protected void reponseSynchroSmartphonePeriph(ReponseSynchroSmartphonePeriph event) {
        if (event.statut == 1) {
            //Récupérer la plaque dans la BDD
            CPlatine bean = db.searchPlatine(event.periphBLE.mac);
            if (bean != null) {
                // Mise à jour de l'indice du périphérique
                bean.plaModif = event.periphBLE.indexPeripherique;
                try {
                    // Only the device index (plaModif) is changed before saving; a failed save is
                    // only logged.
                    db.updateOrAppend(bean);
                } catch (Exception e) {
                    LOGService.e(TAG, "reponseSynchroSmartphonePeriph erreur / maj de l'index", e);
                }
            }
        }
    }

    protected void finComsBLE(FinComsBLE event) {
        if (event.periphBLE != null &&
                event.periphBLE.mac != null && !event.periphBLE.mac.isEmpty() &&
                event.periphBLE.numApp == 87) {
            try {
                // The connected flag already cached for this MAC is kept, since the
                // end-of-communication event replaces the cache entry below.
                PeriphBLE periphBLE = periphs.get(event.periphBLE.mac.trim().toUpperCase().replace(":", ""));
                if (periphBLE != null)
                    event.periphBLE.setConnecte(periphBLE.connecte);

                // Same normalised key as the other periphs lookups.
                periphs.put(event.periphBLE.mac.trim().toUpperCase().replace(":", ""), event.periphBLE);
                CPlatine bean = db.searchAndCreateIfNotExists(event.periphBLE);

                if (bean != null) {
                    if (db.hasBeenUpdated(bean))
                        DataManager.getInstance().post(new NotificationBddModifiee());
                    LOGService.d(TAG, "Platine " + bean.plaAdrmac + " trouvée ou créée");
                } else
                    LOGService.w(TAG, "Platine " + event.periphBLE.mac + " non trouvée");
            } catch (Exception e) {
                LOGService.e(TAG, "identificationBLE " + event.periphBLE.mac + " error ", e);
            }
        }
    }

    protected void identificationBLE(IdentificationBLE event) {
        if (event.periphBLE != null &&
                event.periphBLE.mac != null && !event.periphBLE.mac.isEmpty() &&
                event.periphBLE.numApp == 87) {

            try {
                // Replaces the cache entry, flags included, then finds or creates the stored
                // platine as finComsBLE does.
                periphs.put(event.periphBLE.mac.trim().toUpperCase().replace(":", ""), event.periphBLE);
                CPlatine bean = db.searchAndCreateIfNotExists(event.periphBLE);

                if (bean != null) {
                    if (db.hasBeenUpdated(bean))
                        DataManager.getInstance().post(new NotificationBddModifiee());
                    LOGService.d(TAG, "Platine " + bean.plaAdrmac + " trouvée ou créée");
                } else
                    LOGService.w(TAG, "Platine " + event.periphBLE.mac + " non trouvée");
            } catch (Exception e) {
                LOGService.e(TAG, "identificationBLE " + event.periphBLE.mac + " error ", e);
            }
        }
    }

    protected void demandeUtilisateur(DemandeUtilisateur event) {
        Utilisateur user = null;
        String serializedUser = null;

        // Date de la dernière sync et application du Tag pour vérifier que c'est le même dans le cas d'une mise à jour
        long lastSyncDate = settings.getLong("lastSyncDate", 0L);
        // The stored app tag is the one written by the last successful sync; "?" when none was
        // recorded.
        String appTag = settings.getString("appTag", "?");

        // Hors version prod, on efface les informations de l'utilisateur en cache
        if (!appTag.endsWith("vswprodrelease"))
            setCurrentUser(null);

        // Un utilisateur connecté ?
        if (currentUser != null) {
            // A user held in memory is answered directly, with authentication turned off while no
            // session is open and the last sync date added when known.
            if (!sessionOpen)
                currentUser.compteAuthentifie = false;
            if (lastSyncDate > 0L)
                currentUser.derniereSynchro = new Date(lastSyncDate);

            DataManager.getInstance().post(new ReponseUtilisateur(currentUser, 1));
        } else {
            // Le dernier user connecté ?
            serializedUser = settings.getString("lastLoggedUser", "");
            // Otherwise the user is rebuilt from the stored JSON; when nothing is stored or the
            // JSON cannot be read, an empty Utilisateur is answered instead.
            if (!serializedUser.isEmpty()) {
                Utilisateur utilisateur = null;
                ObjectMapper mapper = Tools.getJsonMapper();
                try {
                    utilisateur = mapper.readValue(serializedUser, Utilisateur.class);
                } catch (Exception e) {
                    LOGService.e(TAG, TAG + " mapper", e);
                    utilisateur = new Utilisateur();
                }
                user = utilisateur;
            } else
                user = new Utilisateur();

            // Session non ouverte : le compte n'est pas authentifié
            if (!sessionOpen)
                user.compteAuthentifie = false;
            if (lastSyncDate > 0L)
                user.derniereSynchro = new Date(lastSyncDate);
            DataManager.getInstance().post(new ReponseUtilisateur(user, 1));
        }
    }

    protected void demandeModificationUtilisateur(DemandeModificationUtilisateur event) {
        if (event.utilisateur != null) {
            if (!event.utilisateur.compteAuthentifie) {
                // A logout sets the session end to the epoch start, new Date(0).
                event.utilisateur.finSession = new Date(0);
                VSWUtilisateur vswUtilisateurLast = getCurrentVswUser();
                // Only when the logout is for the stored VSW user is that user marked logged out
                // and saved again.
                if (vswUtilisateurLast != null && vswUtilisateurLast.login.equals(event.utilisateur.login)) {
                    vswUtilisateurLast.compteAuthentifie = false;
                    vswUtilisateurLast.finSession = event.utilisateur.finSession;
                    setCurrentUser(vswUtilisateurLast);
                }
            }
            DataManager.getInstance().post(new ReponseModificationUtilisateur(event, event.utilisateur, 1));
        } else {
            // Statut 10 answers a request without a user.
            DataManager.getInstance().post(new ReponseModificationUtilisateur(event, event.utilisateur, 10));
        }
    }

    protected void demandeModificationBaseLocale(DemandeModificationBaseLocale event) {
        DatabaseSynch syncEvent = new DatabaseSynch();
        // Runs before the queries below, so they read the table contents after this cleanup.
        db.cleanUnsynchronizedData();

        // basId comes from the stored user and basIndice from syncIndiceVsw, the last index
        // received from the remote base.
        syncEvent.basId = getCurrentVswUser().basId;
        syncEvent.basIndice = getPref("syncIndiceVsw");

        if (event.indice < 0)
            event.indice = syncEvent.basIndice;

        // Each query takes rows whose index is above the requested one, except rows deleted
        // locally that never got a remote id; a negative request index uses syncIndiceVsw, so 12
        // selects rows with index 13 and above.
        syncEvent.administrators.addAll(db.getBeans(CAdministrator.class, "ADM_INDICE > ? AND NOT (ADM_DELETED=1 AND ADM_ID_VSW=0)", new String[]{Long.toString(event.indice)}));
        syncEvent.sites.addAll(db.getBeans(CSite.class, "SIT_INDICE > ? AND NOT (SIT_DELETED=1 AND SIT_ID_VSW=0)", new String[]{Long.toString(event.indice)}));
        syncEvent.residences.addAll(db.getBeans(CResidence.class, "RES_INDICE > ? AND NOT (RES_DELETED=1 AND RES_ID_VSW=0)", new String[]{Long.toString(event.indice)}));
        syncEvent.apartments.addAll(db.getBeans(CApartment.class, "APT_INDICE > ? AND NOT (APT_DELETED=1 AND APT_ID_VSW=0)", new String[]{Long.toString(event.indice)}));
        syncEvent.residents.addAll(db.getBeans(CResident.class, "RST_INDICE > ? AND NOT (RST_DELETED=1 AND RST_ID_VSW=0)", new String[]{Long.toString(event.indice)}));

        List<CPlatine> platines = db.getBeans(CPlatine.class, "PLA_INDICE > ? AND NOT (PLA_DELETED=1 AND PLA_ID_VSW=0)", new String[]{Long.toString(event.indice)});
        for (CPlatine platine : platines) {
            // On ne pousse que les platines dont la colonne d'origine est rattachée à une résidence
            CResColumn orgCol = db.getOrgColumn(platine);
            // A platine is pushed only if its origin column belongs to a residence (resId above
            // 0).
            if (orgCol != null && orgCol.resId > 0L)
                syncEvent.platines.add(platine);
        }

        // syncIndice goes up by one only when there is something to push and the request used the
        // remote index itself.
        if (!syncEvent.isEmpty()) {
            // On enregistre que le POST s'est fait
            if (event.indice == syncEvent.basIndice)
                incIndice("syncIndice");
        }

        // The reply always has statut 1, even with nothing to push.
        DataManager.getInstance().post(new ReponseModificationBaseLocale(syncEvent, 1));
    }

    protected void reponseModificationBaseDistante(ReponseModificationBaseDistante event) {
        if (event.statut == 1) {
            long basId = getCurrentVswUser().basId;
            for (DatabaseSynch synch : event.data) {
                // Only data for the current user's base is applied; each matching entry gets its
                // own transaction.
                if (synch.basId == basId) {
                    try {
                        db.beginTransaction();
                        // Administrators
                        boolean administratorDeletedPresent = false;
                        // First pass: live records are applied parent first (administrators,
                        // sites, residences, columns and platines, apartments, residents), and
                        // deleted ones are only flagged for the second pass.
                        for (CAdministrator admin : synch.administrators) {
                            if (admin.admDeleted == 0)
                                db.updateFromRemoteData(admin, synch.basIndice, event.idOnly);
                            else
                                administratorDeletedPresent = true;
                        }

                        // Sites
                        boolean siteDeletedPresent = false;
                        for (CSite site : synch.sites) {
                            if (site.sitDeleted == 0)
                                db.updateFromRemoteData(site, synch.basIndice, event.idOnly);
                            else
                                siteDeletedPresent = true;
                        }

                        // Residences
                        boolean residenceDeletedPresent = false;
                        for (CResidence residence : synch.residences) {
                            if (residence.resDeleted == 0)
                                db.updateFromRemoteData(residence, synch.basIndice, event.idOnly);
                            else
                                residenceDeletedPresent = true;
                        }

                        // Platines, Colonnes
                        boolean platineDeletedPresent = false;
                        for (CPlatine platine : synch.platines) {
                            if (platine.plaDeleted == 0) {
                                // Columns are stored before their platine, and the column with
                                // cplOrigine 1 becomes the platine's origin column before the
                                // platine is saved.
                                for (CResColumn c : platine.columns) {
                                    db.updateFromRemoteData(c, synch.basIndice, event.idOnly);
                                    // On récupére la column d'origine
                                    if (c.cplOrigine == 1)
                                        platine.orgColumn = c;
                                }
                                db.updateFromRemoteData(platine, synch.basIndice, event.idOnly);
                            } else
                                platineDeletedPresent = true;
                        }

                        // Apartments
                        boolean apartmentDeletedPresent = false;
                        for (CApartment a : synch.apartments) {
                            if (a.aptDeleted == 0)
                                db.updateFromRemoteData(a, synch.basIndice, event.idOnly);
                            else
                                apartmentDeletedPresent = true;
                        }

                        // Résidents
                        for (CResident resident : synch.residents)
                            db.updateFromRemoteData(resident, synch.basIndice, event.idOnly);

                        // On repasse sur les éléments supprimés par ordre "d'importance" aka apartment,platine,residence,site,administrator
                        if (apartmentDeletedPresent) {
                            // Second pass: deletions are applied child first (apartments,
                            // platines, residences, sites, administrators), so a parent is removed
                            // only after what depends on it.
                            for (CApartment a : synch.apartments)
                                if (a.aptDeleted == 1)
                                    db.updateFromRemoteData(a, synch.basIndice, event.idOnly);
                        }

                        if (platineDeletedPresent) {
                            for (CPlatine p : synch.platines)
                                if (p.plaDeleted == 1)
                                    db.updateFromRemoteData(p, synch.basIndice, event.idOnly);
                        }

                        // Orphan columns are cleared before deleted residences are applied, and
                        // again once every deletion is done.
                        if (residenceDeletedPresent) {
                            // Suppression des colonnes orphelines
                            db.cleanOrpheanColumns();
                            for (CResidence r : synch.residences)
                                if (r.resDeleted == 1)
                                    db.updateFromRemoteData(r, synch.basIndice, event.idOnly);
                        }

                        if (siteDeletedPresent) {
                            for (CSite s : synch.sites)
                                if (s.sitDeleted == 1)
                                    db.updateFromRemoteData(s, synch.basIndice, event.idOnly);
                        }

                        if (administratorDeletedPresent) {
                            for (CAdministrator a : synch.administrators)
                                if (a.admDeleted == 1)
                                    db.updateFromRemoteData(a, synch.basIndice, event.idOnly);
                        }

                        // Suppression des colonnes orphelines
                        db.cleanOrpheanColumns();

                        // Both indices only move upward to the entry's basIndice; syncFailCount
                        // goes back to 0 on every successful entry.
                        if (getPref("syncIndice") < synch.basIndice)
                            setPref("syncIndice", synch.basIndice);
                        if (getPref("syncIndiceVsw") < synch.basIndice)
                            setPref("syncIndiceVsw", synch.basIndice);
                        setPref("syncFailCount", 0);
                        db.commit();

                        // The sync date and version tag are saved after the commit;
                        // demandeUtilisateur and demandeVerificationIntegriteBdd compare against
                        // them.
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putLong("lastSyncDate", System.currentTimeMillis());
                        editor.putString("appTag", getCurrentVersionTag());
                        editor.commit();
                    } catch (Exception e) {
                        LOGService.e(TAG, "error reponseModificationBaseDistante", e);
                        db.rollback();
                        // When only ids were sent back, a failed entry starts the retry path and
                        // stops processing the remaining entries; otherwise the next entry is
                        // still tried.
                        if (event.idOnly) {
                            cancelModificationBaseDistante(event.data);
                            break;
                        }
                    }
                }
            }
        }

        // Posted whatever the outcome; handled by notificationSynchStatut, a 0 lowers pendingSync.
        DataManager.getInstance().post(new NotificationSynchStatut(0));
        // An integrity check held back during the sync is answered now with statut 1, even when
        // the sync failed.
        if (viBddWaitting != null) {
            DataManager.getInstance().post(new ReponseVerificationIntegriteBdd(viBddWaitting, 1));
            viBddWaitting = null;
        }
    }

    /**
     * Saved as appTag after each sync; its "vswprodrelease" ending is what demandeUtilisateur
     * checks before keeping the stored user.
     */
    private String getCurrentVersionTag() {
        return "1.2.3vswprodrelease";
    }

    /**
     * Gère le cas où la synchro échoue
     */
    private void cancelModificationBaseDistante(List<DatabaseSynch> data) {
        // Retries are bounded: the first two failures since the last success post a retry, with
        // counts 1 and 2. The third gives 3, which is not saved, so the stored count stays 2 and
        // every later failure does nothing until a success resets it.
        long syncFailCount = getPref("syncFailCount");
        VSWUtilisateur user = getCurrentVswUser();

        syncFailCount++;
        if (user != null && syncFailCount <= 2) {
            setPref("syncFailCount", syncFailCount);
            long basId = user.basId;
            List<DatabaseSynch> nonSynchedData = new ArrayList<>();

            for (DatabaseSynch synch : data) {
                if (synch.basId == basId) {
                    DatabaseSynch nonSynchedDatabaseSynch = new DatabaseSynch();
                    nonSynchedDatabaseSynch.basId = basId;

                    for (CAdministrator naError : synch.administrators) {
                        // A record is sent again only if its local row exists and still has no
                        // remote id (getIdVsw() == 0); rows that already got one are left out.
                        SmartBleBean b = db.getBean(naError.getClass(), naError.getTrigram() + "_ID=?", new String[]{Long.toString(naError.getId())});
                        if (b != null && b.getIdVsw() == 0L)
                            nonSynchedDatabaseSynch.administrators.add(naError);
                    }
                    for (CSite siteError : synch.sites) {
                        SmartBleBean b = db.getBean(siteError.getClass(), siteError.getTrigram() + "_ID=?", new String[]{Long.toString(siteError.getId())});
                        if (b != null && b.getIdVsw() == 0L)
                            nonSynchedDatabaseSynch.sites.add(siteError);
                    }
                    for (CResidence rError : synch.residences) {
                        SmartBleBean b = db.getBean(rError.getClass(), rError.getTrigram() + "_ID=?", new String[]{Long.toString(rError.getId())});
                        if (b != null && b.getIdVsw() == 0L)
                            nonSynchedDatabaseSynch.residences.add(rError);
                    }
                    for (CApartment aError : synch.apartments) {
                        SmartBleBean b = db.getBean(aError.getClass(), aError.getTrigram() + "_ID=?", new String[]{Long.toString(aError.getId())});
                        if (b != null && b.getIdVsw() == 0L)
                            nonSynchedDatabaseSynch.apartments.add(aError);
                    }
                    for (CResident rstError : synch.residents) {
                        SmartBleBean b = db.getBean(rstError.getClass(), rstError.getTrigram() + "_ID=?", new String[]{Long.toString(rstError.getId())});
                        if (b != null && b.getIdVsw() == 0L)
                            nonSynchedDatabaseSynch.residents.add(rstError);
                    }
                    for (CPlatine plaError : synch.platines) {
                        SmartBleBean b = db.getBean(plaError.getClass(), plaError.getTrigram() + "_ID=?", new String[]{Long.toString(plaError.getId())});
                        if (b != null && b.getIdVsw() == 0L)
                            nonSynchedDatabaseSynch.platines.add(plaError);
                    }

                    // An entry is added even when every list in it is empty.
                    nonSynchedData.add(nonSynchedDatabaseSynch);
                }
            }

            // Asks for the unsynchronised records to be inserted again remotely, then signals a
            // change.
            DataManager.getInstance().post(new AnnuleInsertionBaseDistante(nonSynchedData));
            DataManager.getInstance().post(new NotificationBddModifiee());
        }
    }

    /**
     * Writes synchronously with commit() and returns the value written.
     */
    private long setPref(String name, long value) {
        SharedPreferences.Editor e = settings.edit();
        e.putLong(name, value);
        e.commit();
        return value;
    }

    /**
     * Missing keys read as 0, so a fresh install starts at index 0 and with no failures.
     */
    private long getPref(String name) {
        return settings.getLong(name, 0);
    }

    /**
     * Read and write of the same key: a stored 5 becomes 6 and 6 is returned.
     */
    private long incIndice(String name) {
        return setPref(name, getPref(name) + 1);
    }

    protected void notificationSynchStatut(NotificationSynchStatut event) {
        // Entry point for bus events; the private overload holds the counting logic.
        notificationSynchStatut(event.statut);
    }

    private void notificationSynchStatut(int statut) {
        long pendingSyncTmp;
        // Statut 0 : fin d'une synchro, sinon début
        if (statut == 0)
            pendingSyncTmp = pendingSync.decrementAndGet();
        else
            pendingSyncTmp = pendingSync.incrementAndGet();

        // Sécurité
        if (pendingSyncTmp < 0L)
            pendingSync.set(pendingSyncTmp = 0L);

        // Physical deletes are allowed only with no sync pending: two starts give 2, one end gives
        // 1 (not allowed), the second end gives 0 (allowed); an extra end would give -1, which is
        // reset to 0.
        db.setPhysicalDeleteAvailable(pendingSyncTmp == 0L);
    }

    /**
     * The handler runs on the RxBus IO thread and only enqueues; a tag listed here needs a method
     * named after the event class for the event to be processed.
     */
    @Subscribe(tags = {
            @Tag("DemandeUtilisateur"),
            @Tag("ReponseValidationSMS"),
            @Tag("DemandeModificationUtilisateur"),
            @Tag("DemandeAjoutLotResidents"),
            @Tag("DemandeModificationBaseLocale"),
            @Tag("ReponseModificationBaseDistante"),
            @Tag("NotificationSynchStatut"),
            @Tag("DemandeVerificationIntegriteBdd"),
            @Tag("DebutRechercheBLE"),
            @Tag("DemandeInfosBLE"),
            @Tag("IdentificationBLE"),
            @Tag("FinComsBLE"),
            @Tag("ReponseAssociationBLE"),
            @Tag("DemandeSynchroSmartphonePeriph"),
            @Tag("ReponseSynchroSmartphonePeriph"),
            @Tag("DemandeResidence"),
            @Tag("DemandeModificationResidence"),
            @Tag("DemandeSuppressionResidence"),
            @Tag("DemandePlatine"),
            @Tag("DemandeModificationPlatine"),
            @Tag("DemandeSuppressionPlatine"),
            @Tag("DemandeAnnuaire"),
            @Tag("DemandeResident"),
            @Tag("DemandeAjoutAnnuaire"),
            @Tag("DemandeSuppressionAnnuaire"),
            @Tag("DemandeModificationResident"),
            @Tag("DemandeSuppressionResident")
    }, thread = EventThread.IO)
    public void onEvent(Object event) {
        // The database is never touched here, so bus threads never run database code; the event
        // waits for the worker loop.
        queue.add(event);
    }

    /**
     * Callback from the datasource when a platine's computed type changes; a display-only change
     * is published as DATA_ONLY, anything else as FULL.
     */
    @Override
    public void onCPlatineTypeUpdated(CPlatine platine, boolean onlyDisplayChanged) {
        publishReponseModificationPlatine(onlyDisplayChanged ? PlatineUpdateState.DATA_ONLY : PlatineUpdateState.FULL, platine);
    }

    /**
     * @param user VSWUtilisateur
     */
    private void setCurrentUser(VSWUtilisateur user) {
        // Both in-memory users are cleared on each call, so the next getCurrentVswUser reads the
        // newly stored JSON.
        currentUser = null;
        currentVswUser = null;
        String serializedUser = "";

        if (user != null) {
            // A user whose session is not valid is stored with basSign set to "-".
            if (!user.sessionValide())
                user.basSign = "-";

            ObjectMapper mapper = Tools.getJsonMapper();
            // Adds the mix-in for every class on the mapper returned by Tools.getJsonMapper, so
            // the password and information properties are left out.
            mapper.addMixIn(Object.class, MixInByPropName.class);
            try {
                serializedUser = mapper.writeValueAsString(user);
            } catch (Exception e) {
                LOGService.e(TAG, TAG + " mapper", e);
                serializedUser = "";
            }
        }

        // A null user, or a serialisation failure, stores an empty string, which later reads treat
        // as "no user".
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("lastLoggedUser", serializedUser);
        editor.commit();
    }

    /**
     * @return VSWUtilisateur
     */
    private VSWUtilisateur getCurrentVswUser() {
        // The stored user is read only when nothing is cached; an empty store gives a new
        // VSWUtilisateur, while unreadable JSON leaves the cache null and the next call reads
        // again.
        if (currentVswUser == null) {
            String serializedUser = settings.getString("lastLoggedUser", "");
            if (!serializedUser.isEmpty()) {
                ObjectMapper mapper = Tools.getJsonMapper();
                try {
                    currentVswUser = mapper.readValue(serializedUser, VSWUtilisateur.class);
                } catch (Exception e) {
                    LOGService.e(TAG, "getCurrentVswUser Impossible d'identifier l'utilisateur pour la BDD", e);
                }
            } else {
                currentVswUser = new VSWUtilisateur();
            }
        }
        return currentVswUser;
    }

    /**
     * L'idée principale est de savoir si on doit ou pas lancer une synchro avec la base distante.
     * Selon le cas on jète tout, on fait un ajout etc ...
     *
     * @param event DemandeVerificationIntegriteBdd
     * @brief Vérifie que chaque utilisateur utilise son propre jeu d'objets en local. Sinon dans le cas d'utilisateur successifs, on s'assure que l'on repart d'une base propre.
     */
    protected void demandeVerificationIntegriteBdd(DemandeVerificationIntegriteBdd event) {
        // Only a VSWUtilisateur opens a session; any other request closes it and gets no reply.
        if (event.utilisateur != null && event.utilisateur instanceof VSWUtilisateur) {
            sessionOpen = true;

            VSWUtilisateur user = (VSWUtilisateur) event.utilisateur;
            // indicePresent is the local sync index, and indiceDemande is the index to ask the
            // remote base for, set to 0 whenever the base is dropped.
            long indicePresent = getPref("syncIndice");
            long indiceDemande = indicePresent;
            String lastAppTag = settings.getString("appTag", "?");
            String currentAppTag = getCurrentVersionTag();

            // The previous user must be read before setCurrentUser, which replaces the stored user
            // and clears the cache.
            VSWUtilisateur vswUtilisateurLast = getCurrentVswUser();

            setCurrentUser(user);

            // Une mise à jour d'application oblige à faire une synchro => on drop la base
            boolean doSync = vswUtilisateurLast == null || vswUtilisateurLast.basId <= 0L || !lastAppTag.equals(currentAppTag);
            // A missing previous user, a previous basId of zero or less, or an app tag different
            // from the one saved at the last sync drops the base and asks for everything from
            // index 0.
            if (doSync) {
                LOGService.w(TAG, "dropDatabase C : vswUtilisateurLast=" + (vswUtilisateurLast == null ? "NULL" : "vswUtilisateurLast.basId=" + vswUtilisateurLast.basId));
                db.dropDatabase();
                // Base repartie de zéro : synchro complète
                indiceDemande = 0L;
            } else {
                // Avons nous un besoin de synch avec la Vsw vu qu'un indice est supérieur
                // et ce quelque soit l'utilisateur ?
                if (vswUtilisateurLast.basId != user.basId || (vswUtilisateurLast.basId == user.basId && user.basIndice > indicePresent)) {
                    // On jète tout dans tous les cas si le dernier utilisateur ne correspond pas
                    LOGService.w(TAG, "dropDatabase A : vswUtilisateurLast.basId=" + vswUtilisateurLast.basId + " user.basId=" + user.basId + " user.basIndice=" + user.basIndice + " indicePresent=" + indicePresent);
                    db.dropDatabase();
                    indiceDemande = 0L;
                    doSync = true;
                } else if (indicePresent > user.basIndice) {
                    // Same user but local index above the remote one: if the last remote index
                    // seen differs from the remote index now, the base is rebuilt; otherwise local
                    // changes are pushed with DemandeModificationBaseLocale and the check is
                    // answered straight away.
                    long lastIndiceVsw = getPref("syncIndiceVsw");
                    // On jette et on rebascule tout
                    if (lastIndiceVsw != user.basIndice) {
                        LOGService.w(TAG, "dropDatabase B : vswUtilisateurLast.basId=" + vswUtilisateurLast.basId + " user.basId=" + user.basId + " user.basIndice=" + user.basIndice + " indicePresent=" + indicePresent + " lastIndiceVsw=" + lastIndiceVsw + " user.basIndice=" + user.basIndice);
                        db.dropDatabase();
                        indiceDemande = 0L;
                        doSync = true;
                    } else
                        DataManager.getInstance().post(new DemandeModificationBaseLocale(indicePresent));
                }
            }

            // A sync request leaves the check pending until reponseModificationBaseDistante
            // answers it; equal indices for the same user need no sync and are answered at once.
            if (doSync) {
                viBddWaitting = event;
                DataManager.getInstance().post(new DemandeModificationBaseDistante(user.basId, indiceDemande));
            } else {
                DataManager.getInstance().post(new ReponseVerificationIntegriteBdd(event, 1));
            }
        } else {
            sessionOpen = false;
        }
    }

    /**
     * Starts the service, which then stays in the onHandleIntent loop handling bus events.
     */
    public static void startBDDService(Context context) {
        Intent intent = new Intent(context, BDDService.class);
        context.startService(intent);
    }
}
