/*
 * Holds shared compile-time values: settings key names, activity extra keys, request codes,
 * contact strings, numeric product codes and raw firmware resource IDs.
 */
package com.norvovio.smartble.datamanager.models;

import com.norvovio.smartble.R;

public class Constants {

    public final static String SETTINGS_NAME = "internalSmartBleSettings";

    /**
     * Each key string in this group is distinct, so values stored under them cannot overwrite one
     * another.
     */
    public final static String SETTING_FAIL_COUNT = "syncFailCount";
    public final static String SETTING_LAST_SYNC = "lastSyncDate";
    public final static String SETTING_INDICE = "syncIndice";
    public final static String SETTING_INDICE_VSW = "syncIndiceVsw";
    public final static String SETTING_APP_TAG = "appTag";
    public final static String SETTING_DEV_ID = "devId";
    public final static String SETTING_LAST_USER = "lastLoggedUser";

    public final static String MANDATORY_SUFFIX = "*";

    public final static String QUESTIONS_FREQUENTES_URL = "http://www.vendor.example/CLIENT/10-FAQ.html";
    public final static String SAV_ADRESSE = "Service Technique\n1 rue Exemple\n00000 Ville";
    public final static String SAV_MAIL = "support@vendor.example";
    public final static String SAV_NOM = "Vendor Company";
    public final static String SIGNALER_ANOMALIE_MAIL = "support@vendor.example";
    public final static String ZIP_PASSWORD = "ZIP_PASSWORD_PLACEHOLDER";

    /**
     * Extras des activités
     */
    public static final String EXTRA_EMAIL = "email";
    /**
     * Every extra key string is distinct, so any of them can be put on the same Intent without one
     * replacing another.
     */
    public static final String EXTRA_MOT_DE_PASSE = "motDePasse";
    public static final String EXTRA_TELEPHONE = "telephone";
    public static final String EXTRA_CREATION_UTILISATEUR = "creationCompte";
    public static final String EXTRA_COLONNE = "colonne2Voice";
    public static final String EXTRA_COLONNE_UID = "colonneUID";
    public static final String EXTRA_PLATINE_UID = "platineUid";
    public static final String EXTRA_RESIDENT_UID = "residentUid";
    public static final String EXTRA_TYPE_SYNCHRO = "typeDemandeSynchro";
    public static final String EXTRA_PLATINE = "platine";
    public static final String EXTRA_CODE_SITE = "codeSite";
    public static final String EXTRA_BLE_MAC = "bleMac";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TEXT = "text";
    public static final String EXTRA_URL = "url";

    public static final String EXTRA_ERROR_CODE = "errorCode";
    public static final String EXTRA_FIRMWARE_RAW_UID = "firmwareRawUid";


    /**
     * Numbered 1 to 7 with no repeats, so a returning activity result can be matched to the
     * request that launched it.
     */
    public static final int REQUEST_CODE_ACTIVATION_BLUETOOTH = 1;
    public static final int REQUEST_CODE_CONNEXION = 2;
    public static final int REQUEST_CODE_CREATION_COMPTE = 3;
    public static final int REQUEST_CODE_VALIDATION_SMS = 4;
    public static final int REQUEST_CODE_SYNCHRO_PLATINE = 5;
    public static final int REQUEST_CODE_RESIDENCE_EDIT = 6;
    public static final int REQUEST_CODE_RESIDENT_EDIT = 7;


    //TODO: A supprimer si possible !!!
    public static final int AJOUT_LOT_RESIDENTS_NOMBRE_DE_FICHES = 1;
    public static final int AJOUT_LOT_RESIDENTS_ADRESSE_COMBINE = 0;

    public final static int I2VOICE = 87;
    public final static int INT_BLE_NUMAPP = 0x5c;
    public final static int I2VOICE_2L_BLE = 0x42;
    public final static int I2VOICE_TFT_BLE = 0x41;
    public final static int I2VOICEDFU = 255;


    /**
     * These are resource IDs from the generated R class, not file contents; each raw resource name
     * ends in the same hex digits as one of the codes above (42, 5c, 41).
     */
    public final static int I2VOICE_2L_FIRMWARE_RAW_UID = R.raw.fv1025_42;
    public final static int INT_BLE_FIRMWARE_RAW_UID = R.raw.fv1003_5c;
    public final static int I2VOICE_TFT_FIRMWARE_RAW_UID = R.raw.fv1025_41;

    public static final int PLATINE_TEMPO_PORTE = 5;
    public static final int AJOUT_LOT_RESIDENTS_NUMERO_APPEL = 1;




}
