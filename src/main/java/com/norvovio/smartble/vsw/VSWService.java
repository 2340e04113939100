/*
 * Background worker that links events on the application's bus to a remote JSON-RPC server and to
 * phone-number SMS verification through Firebase Auth. onEvent only enqueues each subscribed
 * event, and the loop in onHandleIntent drains that queue and calls, by reflection, the method
 * named after the event's class with a lowercase first letter, so handlers run one at a time on
 * the worker thread. Handlers reply by posting new events on the bus, and some of these come back
 * through the same queue. The fields shared between handlers are pendingSync, which counts running
 * synchronisations, bddUpdated and lastBddUpdated, which time the upload of local changes, and
 * createUserProcess, pendingUserValid, mCallbacks and currentVerificationId, which carry an
 * account creation across the SMS verification steps.
 */
package com.norvovio.smartble.vsw;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.crashlytics.android.Crashlytics;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.Tools;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeSynchroPeriphSmartphone;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseSynchroPeriphSmartphone;
import com.norvovio.smartble.datamanager.models.Utilisateur.DemandeAuthentificationUtilisateur;
import com.norvovio.smartble.datamanager.models.Utilisateur.DemandeCreationUtilisateur;
import com.norvovio.smartble.datamanager.models.Utilisateur.DemandeEnvoiNouveauMotDePasse;
import com.norvovio.smartble.datamanager.models.Utilisateur.DemandeTestUtilisateur;
import com.norvovio.smartble.datamanager.models.Utilisateur.DemandeValidationSMS;
import com.norvovio.smartble.datamanager.models.Utilisateur.ReponseAuthentificationUtilisateur;
import com.norvovio.smartble.datamanager.models.Utilisateur.ReponseCreationUtilisateur;
import com.norvovio.smartble.datamanager.models.Utilisateur.ReponseEnvoiNouveauMotDePasse;
import com.norvovio.smartble.datamanager.models.Utilisateur.ReponseTestUtilisateur;
import com.norvovio.smartble.datamanager.models.Utilisateur.ReponseValidationSMS;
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
import com.norvovio.smartble.vsw.jsonrpc.JsonRpcClient;
import com.norvovio.smartble.vsw.jsonrpc.JsonRpcClientException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class VSWService extends IntentService {

    private static final String TAG = VSWService.class.getSimpleName();
    /**
     * Used only for the user.createAccount call; every other invoke here uses the three-argument
     * form without a timeout.
     */
    private static final int TIMEOUT_CREATE_ACCOUNT = 30000; // 30 secondes
    /**
     * Checked by the worker loop on every pass; the loop also ends when the poll is interrupted.
     * Being static, it is shared by every instance of the service.
     */
    private static Boolean b_stopService  = false;

    /**
     * User whose account creation waits on SMS verification. It is set by
     * initSMSVerificationCallback, completed by the Firebase sign-in listener and cleared by
     * stopPhoneNumberVerification.
     */
    private Utilisateur pendingUserValid = null;
    /**
     * True from demandeCreationUtilisateur until the next reponseValidationSMS. It gates both the
     * SMS code check and the remote account creation.
     */
    private boolean createUserProcess = false;
    private boolean bddUpdated = false;
    /**
     * Time in milliseconds of the last local change. The loop waits synchro.frequency seconds
     * after it before asking for an upload; when bddUpdated is restored at startup this stays 0,
     * so the wait is already over.
     */
    private long lastBddUpdated = 0L;
    /**
     * Count of synchronisations in progress, kept by notificationSynchStatut. Automatic upload
     * starts only while it is 0.
     */
    private AtomicLong pendingSync = new AtomicLong();

    private JsonRpcClient jrpc;
    /**
     * Unbounded queue filled on the bus IO thread by onEvent and emptied only by the worker loop.
     */
    private LinkedBlockingQueue<Object> queue;

    private FirebaseAuth mAuth;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    /**
     * Verification id received from Firebase, paired with the code the user typed in
     * verifyPhoneNumberWithCode; reset to an empty string when verification fails.
     */
    private String currentVerificationId = "";

    public VSWService() {
        super("VSWService");
    }

    /**
     * IntentService runs onHandleIntent on its single worker thread and handles intents one after
     * another, so while the loop runs, later start intents wait behind it.
     */
    public static void startVSWService(Context context) {
        Intent intent = new Intent(context, VSWService.class);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        LOGService.d(TAG, "Execute on thread " + Thread.currentThread() + " Main Thread = " + Looper.getMainLooper().getThread());

        // The client and the queue are created before the bus registration below, so every event
        // that reaches onEvent finds a queue.
        jrpc = new JsonRpcClient(this);
        queue = new LinkedBlockingQueue<>();

        // on recupere si besion un event de synchronisation locale
        SharedPreferences settings = getSharedPreferences("internalSmartBleSettings", MODE_PRIVATE);
        // The last logged user is stored as JSON; an empty value skips parsing and leaves user
        // null.
        String last = settings.getString("lastLoggedUser", "");

        VSWUtilisateur user = null ;
        if( !last.isEmpty()){
            final ObjectMapper mapper = Tools.getJsonMapper();
            try {
                user = mapper.readValue(last, VSWUtilisateur.class);
            } catch( Exception e){
                // On a parse failure user stays null, so the startup check below leaves bddUpdated
                // false and no upload is scheduled.
                LOGService.e(TAG, "VSWService, Impossible d'identifier le dernier  utilisateur pour la BDD", e);
            }
        }
        // si le last sync id etait > à zero, une synchronisation est a prevoir
        bddUpdated = (user != null) && (user.basId > 0) && user.sessionValide() && (settings.getLong("syncIndice", 0) > 0);

        // enregistrement au bus d'evenments
        DataManager.getInstance().register(this);

        // Looper de réception d'evenements primaires
        while (!b_stopService) {
            try {
                // The one-second timeout wakes the loop even without events, so the upload timer
                // and the stop flag are checked about once per second.
                Object obj = queue.poll(1, TimeUnit.SECONDS);
                if (null != obj) {
                    // l'evenement est traite par la methode portant le nom de sa classe (premiere lettre en minuscule)
                    final String func = obj.getClass().getSimpleName().substring(0,1).toLowerCase() + obj.getClass().getSimpleName().substring(1);
                    try {
                        // getDeclaredMethod matches only methods declared in this class whose
                        // parameter type is exactly the event's runtime class. setAccessible is
                        // needed because handlers are protected or private. Events without a
                        // matching handler are logged and dropped.
                        Method m = this.getClass().getDeclaredMethod(func, obj.getClass());
                        m.setAccessible(true);
                        m.invoke(this, obj);
                    } catch(NoSuchMethodException nse){
                        LOGService.d(TAG, "VSWService::" + func + "(" + obj.getClass().getSimpleName() + ") non gérée ici");
                    } catch (Throwable e) {
                        // Any failure inside a handler is only logged, and the loop goes on with
                        // the next event.
                        LOGService.d(TAG, "VSWService::" + func + "() error : " + e.getMessage());
                    }
                } else if( bddUpdated) {
                    // check need to run synchro
                    long delai = TimeUnit.MILLISECONDS.toSeconds( System.currentTimeMillis() - lastBddUpdated);
                    if( ( Config.getInt("synchro.frequency") > 0) && ( delai >= Config.getInt("synchro.frequency")) && (canStartSynchro())){
                        // The upload is requested as DemandeModificationBaseLocale; its answer
                        // comes back as ReponseModificationBaseLocale. The flag is cleared only
                        // once the request is posted, so a blocked upload is tried again on the
                        // next idle second.
                        DataManager.getInstance().post(new DemandeModificationBaseLocale());
                        bddUpdated = false;
                        lastBddUpdated = 0L;
                    }
                }
            } catch (InterruptedException e) {
                LOGService.d(TAG, "Arret de VSWService InterruptedException");
                break;
            }
        }
        // Unregistering happens only after the loop ends, so events keep being queued until the
        // service stops.
        DataManager.getInstance().unregister(this);
        LOGService.d(TAG, "Arret de VSWService");
    }

    /**
     * Both conditions are needed: no synchronisation in progress and internet reachable.
     */
    private boolean canStartSynchro() {
        return( pendingSync.get() == 0 &&  Tools.internetAvailable(this) );
    }


    /**
     * The tags choose which bus events are delivered. A new handler also needs its event's tag
     * here, plus a method named after the event class, before the loop can dispatch it.
     */
    @Subscribe(
            tags = {
                    @Tag("DemandeAuthentificationUtilisateur"),
                    @Tag("DemandeCreationUtilisateur"),
                    @Tag("DemandeEnvoiNouveauMotDePasse"),
                    @Tag("DemandeValidationSMS"),
                    @Tag("ReponseValidationSMS"),
                    @Tag("DemandeTestUtilisateur"),
                    @Tag("ReponseModificationBaseLocale"),
                    @Tag("DemandeModificationBaseDistante"),
                    @Tag("NotificationBddModifiee"),
                    @Tag("NotificationSynchStatut"),
                    @Tag("AnnuleInsertionBaseDistante"),
                    @Tag("ReponseVerificationIntegriteBdd"),
                    @Tag("DemandeSynchroPeriphSmartphone"),
                    @Tag("ReponseSynchroPeriphSmartphone")
            },
            thread = EventThread.IO)
    public void onEvent(final Object msg) {
        // this methods runs on the IO thread
        queue.add(msg);
    }

    // LOCAL BDD UPDATES into BLE ANSWERS
    // ==================================

    // base locale modifiée par les notifications USB/BLE
    protected void demandeSynchroPeriphSmartphone(DemandeSynchroPeriphSmartphone demande){
        // A device-to-phone synchronisation has started; status 3 comes back through the bus to
        // notificationSynchStatut and raises pendingSync.
        DataManager.getInstance().post(new NotificationSynchStatut(3));
    }
    protected void reponseSynchroPeriphSmartphone(ReponseSynchroPeriphSmartphone reponse) {
        // Status 0 comes back to notificationSynchStatut and lowers pendingSync.
        DataManager.getInstance().post(new NotificationSynchStatut(0));
    }
    protected void notificationSynchStatut(NotificationSynchStatut statut) {
        // Any nonzero status counts as a start and 0 as an end. Example: statuses 1, 2, 0 leave a
        // count of 1.
        if( statut.statut == 0){
            pendingSync.decrementAndGet();
        } else {
            pendingSync.incrementAndGet();
        }
        // The floor at 0 keeps an extra end status from making the count negative, which would
        // stop canStartSynchro from ever returning true.
        if( pendingSync.get() < 0){
            pendingSync.set(0);
        }
    }
    protected void notificationBddModifiee(NotificationBddModifiee notif) {
        // Each change moves the timer forward, so an upload fires only after synchro.frequency
        // seconds without any further change. reponseModificationBaseLocale also calls this with
        // null to reschedule a failed upload.
        lastBddUpdated = System.currentTimeMillis();
        bddUpdated = true;
    }
    // rq : la reponse Ansynchrone sur la reussite le succes de la synchronise se fait sur la NotificationSynchStatut

    // -----------------------------------------------------------------------------------------

    // CENTRAL FILES UPDATES INTO LOCAL BLE BDD
    // ========================================

    protected void demandeValidationSMS(@NonNull DemandeValidationSMS demande) {
        // With skipValidationSMS set, the user is marked authenticated and success is posted at
        // once, without Firebase. Otherwise a code is checked only during an account creation.
        if( Config.getBoolean("skipValidationSMS")){
            demande.utilisateur.compteAuthentifie = true;
            demande.utilisateur.codeSMS = "00000000";
            DataManager.getInstance().post(new ReponseValidationSMS(demande.utilisateur, 1));
        } else if( createUserProcess ) {
            // This relies on currentVerificationId having been set by onCodeSent or
            // onCodeAutoRetrievalTimeOut.
            verifyPhoneNumberWithCode( demande.utilisateur.codeSMS) ;
        }
    }

    protected void reponseValidationSMS(@NonNull ReponseValidationSMS reponse){
    // Every answer ends the Firebase session and drops the callbacks, so the next creation builds
    // fresh ones; initSMSVerificationCallback builds them only while mCallbacks is null.
    stopPhoneNumberVerification();
        if( createUserProcess ) {
            // The flag is cleared before the remote call, so a second answer for the same creation
            // does not call createAccount again.
            createUserProcess = false;
            if (reponse.statut == 1) {
                try {
                    reponse.utilisateur.compteValide = true;
                    VSWUtilisateur usr = jrpc.invoke("user.createAccount", new Object[]{reponse.utilisateur}, VSWUtilisateur.class, TIMEOUT_CREATE_ACCOUNT);
                    usr.compteAuthentifie = true;
                    usr.basIndice = 0;
                    // The integrity check uses context 2. When its answer returns,
                    // reponseVerificationIntegriteBdd also posts a ReponseCreationUtilisateur with
                    // status 1.
                    DataManager.getInstance().post(new DemandeVerificationIntegriteBdd(usr, 2));
                    DataManager.getInstance().post(new ReponseCreationUtilisateur(usr, 1));
                } catch (JsonRpcClientException crw) {
                    LOGService.w(TAG, "Error / reponseValidationSMS JsonRpcClientException", crw);
                    // Server error codes are turned into answer statuses by
                    // getErrorsValueFromJRpcException; any other failure gives 5, and a failed SMS
                    // step gives 4.
                    int err = getErrorsValueFromJRpcException(crw);
                    DataManager.getInstance().post(new ReponseCreationUtilisateur(reponse.utilisateur, err));
                } catch (Throwable e2) {
                    LOGService.e(TAG, "Error / reponseValidationSMS", e2);
                    DataManager.getInstance().post(new ReponseCreationUtilisateur(reponse.utilisateur, 5));
                }
            } else {
                DataManager.getInstance().post(new ReponseCreationUtilisateur(reponse.utilisateur, 4));
            }
        }
    }

    protected void demandeEnvoiNouveauMotDePasse(@NonNull DemandeEnvoiNouveauMotDePasse demande) {
        // A missing or empty login is answered with status 10 without calling the server.
        if( (demande.utilisateur != null) && (demande.utilisateur.login != null) && !demande.utilisateur.login.isEmpty()) {
            try {
                // A null result throws inside the try and is answered with status 3, like a
                // network failure.
                Boolean ok = jrpc.invoke("user.changePassword", new Object[]{demande.utilisateur}, Boolean.class);
                DataManager.getInstance().post(new ReponseEnvoiNouveauMotDePasse(demande.utilisateur, (ok.booleanValue() ? 1 : 0)));
            } catch (Throwable ex) {
                LOGService.w(TAG, "Error / demandeEnvoiNouveauMotDePasse JsonRpcClientException", ex);
                if (ex instanceof JsonRpcClientException ) {
                    DataManager.getInstance().post(new ReponseEnvoiNouveauMotDePasse(demande.utilisateur, getErrorsValueFromJRpcException((JsonRpcClientException)ex)));
                } else {
                    // cas d'erreur TIMEOUT REQUETE, ou autre erreur reseau
                    DataManager.getInstance().post(new ReponseEnvoiNouveauMotDePasse(demande.utilisateur, 3));
                }
            }
        } else DataManager.getInstance().post(new ReponseEnvoiNouveauMotDePasse(demande.utilisateur, 10));
    }

    protected void reponseVerificationIntegriteBdd(@NonNull ReponseVerificationIntegriteBdd reponse) {
        // Context 1 comes from demandeAuthentificationUtilisateur and context 2 from account
        // creation; any other context posts nothing.
        switch(reponse.demande.context){
            case 1:
                ReponseAuthentificationUtilisateur reponseAuthentification = new ReponseAuthentificationUtilisateur(reponse.demande.utilisateur, 1);
                // The login answer carries both the server's user and the user from the original
                // request.
                reponseAuthentification.utilisateurDemande = reponse.demande.utilisateurDemande;
                DataManager.getInstance().post(reponseAuthentification);
                Crashlytics.setUserIdentifier(reponse.demande.utilisateur.login);
                break;
            case 2:
                DataManager.getInstance().post(new ReponseCreationUtilisateur(reponse.demande.utilisateur, 1));
                break;
        }
    }

    /**
     * Fixed mapping: 40300 gives 6, 40400 gives 5, 30000 gives 2 and any other code gives 10.
     */
    private int getErrorsValueFromJRpcException(final JsonRpcClientException ex){
        if( ex.getCode() == 40300L){
            return 6;
        } else if( ex.getCode() == 40400L){
            return 5;
        } else if( ex.getCode() == 30000L){
            return 2;
        } else {
            // autre erreur de requete
            return 10;
        }
    }

    // distant / central
    protected void demandeCreationUtilisateur(@NonNull DemandeCreationUtilisateur demande) {

        // Set first, so the ReponseValidationSMS posted on either path below leads to account
        // creation in reponseValidationSMS.
        createUserProcess = true;
        if( Config.getBoolean("skipValidationSMS")){
            demande.utilisateur.compteValide = true;
            demande.utilisateur.codeSMS = "100001";
            // The skip path goes straight to reponseValidationSMS with status 1, which creates the
            // account right away.
            DataManager.getInstance().post(new ReponseValidationSMS(demande.utilisateur, 1));
        } else {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            try {
                // The number is parsed relative to the device locale's country, so a number
                // written without an international prefix is read as a national number of that
                // region. A valid number is rewritten in E.164 form, a plus sign followed by
                // country code and number.
                final Phonenumber.PhoneNumber swissNumberProto = phoneUtil.parse(demande.utilisateur.telephone, Locale.getDefault().getCountry());
                if (phoneUtil.isValidNumber(swissNumberProto)) {
                    demande.utilisateur.telephone = phoneUtil.format(swissNumberProto, PhoneNumberUtil.PhoneNumberFormat.E164);
                } else {
                    // An invalid number goes to the same catch as a parse failure and is answered
                    // with status 11.
                    throw new NumberParseException(NumberParseException.ErrorType.NOT_A_NUMBER, "N° de téléphone non valide");
                }
                // The callbacks must exist before verification starts, because
                // startPhoneNumberVerification passes mCallbacks to Firebase.
                initSMSVerificationCallback(demande.utilisateur);
                startPhoneNumberVerification( demande.utilisateur.telephone );
            } catch (NumberParseException ex) {
                LOGService.e(TAG, "erreur / demandeCreationUtilisateur", ex);
                // Status 11 is not 1, so reponseValidationSMS turns it into a
                // ReponseCreationUtilisateur with status 4.
                DataManager.getInstance().post(new ReponseValidationSMS(demande.utilisateur, 11));
            }
        }
    }

    // distant / central
    protected void demandeTestUtilisateur(@NonNull DemandeTestUtilisateur demande) {
        try {
            // The returned user is not used: success is simply that the call returned, giving
            // status 1. A failure that is not a JsonRpcClientException gives 5.
            Utilisateur utrs = jrpc.invoke("user.check", new Object[]{demande.utilisateur}, Utilisateur.class);
            DataManager.getInstance().post(new ReponseTestUtilisateur(demande.utilisateur, 1));
        } catch (Throwable ex) {
            LOGService.w(TAG, "Error / demandeTestUtilisateur JsonRpcClientException", ex);
            if (ex instanceof JsonRpcClientException ) {
                DataManager.getInstance().post(new ReponseTestUtilisateur(demande.utilisateur, getErrorsValueFromJRpcException((JsonRpcClientException)ex)));
            } else {
                // cas d'erreur TIMEOUT REQUETE, ou autre erreur reseau
                DataManager.getInstance().post(new ReponseTestUtilisateur(demande.utilisateur, 5));
            }
        }
    }


    // distant / central
    protected void demandeAuthentificationUtilisateur(@NonNull DemandeAuthentificationUtilisateur demande) {
        try {
            // The request user is copied into a VSWUtilisateur before it is sent.
            VSWUtilisateur user = new VSWUtilisateur();
            user.assign(demande.utilisateur);
            VSWUtilisateur usr = jrpc.invoke("user.login", new Object[]{user}, VSWUtilisateur.class);
            // A null login result answers 6 at once. Otherwise the answer is delayed until the
            // integrity check with context 1 returns through reponseVerificationIntegriteBdd.
            if( usr == null){
                DataManager.getInstance().post(new ReponseAuthentificationUtilisateur(demande.utilisateur, 6) );
            } else {
                DemandeVerificationIntegriteBdd verification = new DemandeVerificationIntegriteBdd(usr, 1);
                verification.utilisateurDemande = demande.utilisateur;
                DataManager.getInstance().post(verification);
            }
        } catch( JsonRpcClientException jce){
            LOGService.w(TAG, "Error / demandeTestUtilisateur JsonRpcClientException", jce);
            // cas d'erreur TIMEOUT REQUETE, ou autre erreur reseau
            DataManager.getInstance().post(new ReponseAuthentificationUtilisateur(demande.utilisateur, getErrorsValueFromJRpcException(jce)));

        } catch (Throwable ex) {
            LOGService.w(TAG, "demandeAuthentificationUtilisateur error", ex);
            // cas d'erreur TIMEOUT REQUETE, ou autre erreur reseau
            DataManager.getInstance().post(new ReponseAuthentificationUtilisateur(demande.utilisateur, 6) );
        }
    }

    // -----------------------------------------------------------------------------------------

    // LOCAL BDD UPDATES into CENTRAL CLOUD BDD
    // ========================================

    protected void reponseModificationBaseLocale(@NonNull  ReponseModificationBaseLocale reponse) {
        // An empty answer posts nothing and leaves the counters unchanged.
        if( !reponse.isEmpty() ) {
            boolean connecte = true ;
            try {
                // Status 1 raises pendingSync for the call. An empty result or a failure posts 0
                // to balance it; a non-empty result posts no 0 here, so the count stays raised
                // until another status 0 arrives.
                DataManager.getInstance().post(new NotificationSynchStatut(1));
                DatabaseSynch[] resp = jrpc.invoke("synchronize.fromSmart", new Object[]{reponse.data}, DatabaseSynch[].class);
                if( (resp != null) && (resp.length > 0)) {
                    DataManager.getInstance().post(new ReponseModificationBaseDistante(resp, 1, true) );
                } else {
                    DataManager.getInstance().post(new NotificationSynchStatut(0));
                }
            } catch (Throwable ex) {
                // Error codes of 60000 or more count as not connected, so the upload is not
                // rescheduled. Any other failure calls notificationBddModifiee so the upload is
                // tried again after synchro.frequency seconds.
                if( (ex instanceof JsonRpcClientException) && (((JsonRpcClientException)ex).getCode() >= 60000)){
                    connecte = false ;
                }
                if( connecte) {
                    // on marque que insertions non réussies chez le client, et on relance la synchrnisation...
                    notificationBddModifiee(null);
                }
                LOGService.w(TAG,"reponseModificationBaseLocale error", ex);
                // cas d'erreur TIMEOUT REQUETE, ou autre erreur reseau
                DataManager.getInstance().post(new NotificationSynchStatut(0));
            }
        }
    }

    // insertions de la base local a la base du central non reussies (smartphone <-> supervision )
    protected void annuleInsertionBaseDistante(@NonNull AnnuleInsertionBaseDistante reponse) {
        // Status 1 is always followed by status 0, on both success and failure; a null result
        // throws and takes the failure branch.
        if( !reponse.isEmpty() ) {
            try {
                DataManager.getInstance().post(new NotificationSynchStatut(1));
                Boolean annule = jrpc.invoke("synchronize.cancelInsert", new Object[]{ reponse.data}, Boolean.class);
                LOGService.w(TAG,"Insertion annulée : "+annule.toString());
                DataManager.getInstance().post(new NotificationSynchStatut(0));
            } catch (Throwable ex) {
                // cas d'erreur TIMEOUT REQUETE, ou autre erreur reseau
                LOGService.w(TAG,"Insertion annulée : erreur", ex);
                DataManager.getInstance().post(new NotificationSynchStatut(0));
            }
        }
    }

    // notification de synchronisation distance versus locale
    protected void demandeModificationBaseDistante(@NonNull DemandeModificationBaseDistante notif){
        // Requests with basId 0 or less are ignored.
        if( notif.basId > 0) {
            try {
                // Status 2 raises pendingSync; a non-empty result posts no 0 here, so the count
                // stays raised until another status 0 arrives.
                DataManager.getInstance().post(new NotificationSynchStatut(2));
                // demande echange www
                DemandeModificationBaseDistante[] dmd = {notif};
                DatabaseSynch[] resp = jrpc.invoke("synchronize.askVsw", new Object[]{dmd}, DatabaseSynch[].class);
                if( (resp != null) && (resp.length > 0)) {
                    // on passe la nouvelle mise à jour à la queue de message USB / BLE
                    DataManager.getInstance().post(new ReponseModificationBaseDistante(resp, 1));
                } else {
                    // An empty or null result lowers the count and still posts a
                    // ReponseModificationBaseDistante with status 3, carrying that result.
                    DataManager.getInstance().post(new NotificationSynchStatut(0));
                    DataManager.getInstance().post(new ReponseModificationBaseDistante(resp, 3));
                }
            } catch (Throwable ex) {
                LOGService.w(TAG,"reponseModificationBaseLocale error", ex);
                // cas d'erreur TIMEOUT REQUETE, ou autre erreur reseau
                DataManager.getInstance().post(new NotificationSynchStatut(0));
            }
        }
    }


    // -----------------------------------------------------------------------------------------


    // GOOGLE  FIREBASE VERIFICATION SMS
    // ---------------------------------

    private void  startPhoneNumberVerification(String phoneNumber) {
        // The language code sets the language Firebase uses for the verification SMS.
        mAuth = FirebaseAuth.getInstance();
        mAuth.setLanguageCode("fr");
        // Verification waits up to 30 seconds, and the callbacks run on the main thread, not on
        // the worker thread.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 30 , TimeUnit.SECONDS,  TaskExecutors.MAIN_THREAD , mCallbacks); // OnVerificationStateChangedCallbacks
    }

    private void stopPhoneNumberVerification(){
        // Signing out ends the Firebase session used for verification, and clearing both fields
        // ends the pending creation.
        if( mAuth != null){
            mAuth.signOut();
        }
        mCallbacks = null ;
        pendingUserValid = null;
    }

    private  void verifyPhoneNumberWithCode( String smscode ) {
        // The credential pairs the stored verification id with the code the user entered.
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential( currentVerificationId, smscode);
        signInWithPhoneAuthCredential(credential);
    }

    private void signInWithPhoneAuthCredential(final PhoneAuthCredential credential) {
        // The listener runs on the main thread. Success copies the SMS code into the pending user,
        // marks it authenticated and posts status 1; any failure posts 4. Both answers go through
        // reponseValidationSMS.
        mAuth.signInWithCredential(credential).addOnCompleteListener(TaskExecutors.MAIN_THREAD, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // code SMS valide : l'utilisateur en attente est authentifie
                    pendingUserValid.codeSMS = credential.getSmsCode();
                    pendingUserValid.compteAuthentifie = true;
                    DataManager.getInstance().post(new ReponseValidationSMS(pendingUserValid, 1));
                } else {
                    DataManager.getInstance().post(new ReponseValidationSMS(pendingUserValid, 4));
                }
            }
        });
    } // signInWithPhoneAuthCredential

    private void initSMSVerificationCallback(Utilisateur pendingUserValid) {
        // Callbacks and the pending user are set only when no verification is in progress; the
        // user starts out not authenticated.
        if (mCallbacks == null) {
            this.pendingUserValid = pendingUserValid ;
            this.pendingUserValid.compteAuthentifie = false;
            mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                @Override
                public void onCodeAutoRetrievalTimeOut(String verificationId) {
                    LOGService.d( TAG, "onCodeAutoRetrievalTimeOut SMS:" + verificationId);
                    // After the automatic retrieval times out, the id is kept so a code typed by
                    // hand can still be checked.
                    currentVerificationId = verificationId;
                }

                @Override
                public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                    LOGService.d( TAG, "onCodeSent SMS:" + verificationId);
                    currentVerificationId = verificationId;
                }

                @Override
                public void onVerificationCompleted(PhoneAuthCredential credential) {
                    LOGService.d(TAG, "onVerificationCompleted SMS:" + credential);
                    // When Firebase verifies the number by itself, sign-in happens directly,
                    // without a typed code.
                    signInWithPhoneAuthCredential(credential);
                }

                @Override
                public void onVerificationFailed(FirebaseException e) {
                    // Failure clears the id, logs the reason when it is a known kind, and posts
                    // status 4 for the pending user.
                    currentVerificationId = "";
                    if (e instanceof FirebaseAuthInvalidCredentialsException) {
                        LOGService.w(TAG, "onVerificationFailed SMS FAIL : Requête non valide");
                    } else if (e instanceof FirebaseTooManyRequestsException) {
                        LOGService.w(TAG, "onVerificationFailed SMS FAIL : SMS quota atteind");
                    }
                    LOGService.e(TAG, "onVerificationFailed SMS FAIL", e);
                    DataManager.getInstance().post(new ReponseValidationSMS(VSWService.this.pendingUserValid, 4));
                }
            };
        }
    }
}
