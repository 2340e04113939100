/*
 * Creates, upgrades and inspects the app's SQLCipher database file smartble.db. The constructor
 * sets the static DB_PATH, which isCiphered, exists and backup all read, so an instance must be
 * constructed before those results point at the app's database directory. onCreate builds the
 * whole version-4 schema in one go, while onUpgrade replays numbered steps so an older file
 * reaches the same schema; the two must be kept in step whenever DATABASE_VERSION changes. The
 * schema runs from administrators, sites, residences, columns and apartments down to residents,
 * with platines linked to columns and residents through join tables.
 */
package com.norvovio.smartble.bdd.database;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.norvovio.smartble.datamanager.logs.LOGService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class SmartBleSQLHelper extends SQLiteOpenHelper {
    /**
     * Static and overwritten by every constructor call; while still empty, the file checks look
     * for smartble.db relative to the working directory.
     */
    public static String DB_PATH = "";
    public static final String DATABASE_NAME = "smartble.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing files; each new number
     * needs a matching guarded step there and the same change in onCreate.
     */
    private static final int DATABASE_VERSION = 4;
    private Context ctx;

    public SmartBleSQLHelper(Context context) {
    	super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // From API 17 the data directory is taken from ApplicationInfo; older releases use the
        // fixed /data/data/<package> layout.
        if (Build.VERSION.SDK_INT >= 17) {
            DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
        } else {
            DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
        }
        ctx = context;
    }

    /**
     * Detects encryption from the file header: a plain SQLite file begins with the text SQLite
     * format 3, so any other start means the file is ciphered. A missing file, an empty read or
     * any I/O error yields false.
     */
    public boolean isCiphered() {
        boolean res = false;
        try {
            File file = new File(DB_PATH + DATABASE_NAME);
            if (file.exists()) {
                FileInputStream instream = new FileInputStream(file);
                // Sixteen bytes cover the whole standard SQLite header string.
                byte[] info = new byte[16];
                int nbOctet = instream.read(info);
                // On suppose qu'on a n'a pas en pratique de database vide ne contenant pas le mot SQLITE au début
                instream.close();
                // The bytes are lower-cased and trimmed before the prefix test, so letter case and
                // the header's trailing NUL do not affect the match.
                if (nbOctet > 0)
                    res = !(new String(info).toLowerCase().trim().startsWith("sqlite format "));
            }
        } catch (Exception e) {
            LOGService.e("DB", "isCiphered erreur", e);
            res = false;
        }
        return res;
    }

    /**
     * Checks only that the file is present, not that it opens or whether it is ciphered.
     */
    public boolean exists() {
        File file = new File(DB_PATH + DATABASE_NAME);
        return file.exists();
    }

    /**
     * Copies the database file byte for byte to the root of external storage under the same name,
     * replacing any earlier copy and keeping the file's encryption as it is. Returns true only
     * when the whole copy and the closes succeeded, false after any logged exception.
     */
    public boolean backup() {
        boolean success = false;
        try {
            File infile = new File(DB_PATH + DATABASE_NAME);
            FileInputStream instream = new FileInputStream(infile);
            String outpath = Environment.getExternalStorageDirectory() + "/" + DATABASE_NAME;
            OutputStream outstream = new FileOutputStream(outpath);
            byte[] buffer = new byte[1024];
            int len;
            // A read of -1 at end of file ends the loop; 1024-byte chunks keep memory use fixed
            // whatever the file size.
            while ((len = instream.read(buffer)) > 0) {
                outstream.write(buffer, 0, len);
            }
            outstream.flush();
            outstream.close();
            instream.close();
            success = true;
        } catch (Exception e) {
            LOGService.e("DB", null, e);
        }
        return success;
    }

    /**
     * Runs only when no database file exists yet and creates the version-4 schema directly, so the
     * tables and columns that onUpgrade steps add must appear here too.
     */
    @Override
    public void onCreate(SQLiteDatabase aDB) {
        // Each *_ID declared INTEGER PRIMARY KEY aliases SQLite's rowid, so a row inserted without
        // its id gets one assigned. The *_INDICE columns are NOT NULL without a default and must
        // be supplied on every insert, while *_DELETED and *_ID_VSW default to 0.
        aDB.execSQL("create table `ADMINISTRATOR`\n" +
                "(\n" +
                "   ADM_ID               INTEGER PRIMARY KEY, -- 'Identifiant gestionaire'\n" +
                "   ADM_NAME             varchar(32), -- 'Nom du gestionaire'\n" +
                "   ADM_FIRSTNAME        varchar(32), -- 'Prénom du gestionaire'\n" +
                "   ADM_ADDRESS          varchar(128), -- 'Adresse du gestionaire'\n" +
                "   ADM_ZIPCODE          varchar(10), -- 'Code postal'\n" +
                "   ADM_CITY             varchar(64), -- 'Ville'\n" +
                "   ADM_PHONE1           varchar(12), -- 'N° de téléphone 1'\n" +
                "   ADM_PHONE2           varchar(12), -- 'N° de téléphone 2'\n" +
                "   ADM_MAIL1            varchar(64), -- 'Adresse mail 1'\n" +
                "   ADM_MAIL2            varchar(64), -- 'Adresse mail 2'\n" +
                "   ADM_INDICE           int not null, -- 'Indice de mise à jour de la table'\n" +
                "   ADM_DELETED          smallint not null default 0, -- 'Enregistrement supprimé (0=non, 1=oui)'\n" +
                "   ADM_ID_VSW           int not null default 0 -- 'Identifiant de la table Visiosoftweb'\n" +
                ");");
        // Sites belong to an administrator through ADM_ID.
        aDB.execSQL("create table `SITE`\n" +
                "(\n" +
                "   SIT_ID               INTEGER PRIMARY KEY, -- 'Identifiant de la table'\n" +
                "   ADM_ID               int, -- 'Identifiant gestionaire'\n" +
                "   SIT_CODE             int, -- 'Code site'\n" +
                "   SIT_NAME             varchar(32), -- 'Nom du site'\n" +
                "   SIT_ADDRESS          varchar(128), -- 'Adresse du site'\n" +
                "   SIT_ZIPCODE          varchar(10), -- 'Code postal'\n" +
                "   SIT_CITY             varchar(64), -- 'Ville'\n" +
                "   SIT_INDICE           int not null, -- 'Indice de mise à jour'\n" +
                "   SIT_DELETED          smallint not null default 0, -- 'Enregistrement supprimé (0=non, 1=oui)'\n" +
                "   SIT_ID_VSW           int not null default 0, -- 'Identifiant de la table Visiosoftweb',\n" +
                "   FOREIGN KEY (ADM_ID) REFERENCES ADMINISTRATOR(ADM_ID) \n" +
                ");");
        // Residences hang off sites, and the RES_COLUMN rows below hang off residences.
        aDB.execSQL("create table `RESIDENCE`\n" +
                "(\n" +
                "   RES_ID               INTEGER PRIMARY KEY, -- 'Identifiant de la résidence'\n" +
                "   SIT_ID               int, -- 'Identifiant de la table'\n" +
                "   RES_NAME             varchar(32), -- 'Nom de la résidence'\n" +
                "   RES_NUM              smallint, -- 'N° logique'\n" +
                "   RES_INDICE           int not null, -- 'Indice de mise à jour'\n" +
                "   RES_DELETED          smallint not null default 0, -- 'Enregistrement supprimé (0=non, 1=oui)'\n" +
                "   RES_ID_VSW           int not null default 0, -- 'Identifiant de la table Visiosoftweb',\n" +
                "   FOREIGN KEY (SIT_ID) REFERENCES SITE(SIT_ID) \n" +
                ");");
        aDB.execSQL("create table `RES_COLUMN`\n" +
                "(\n" +
                "   COL_ID               INTEGER PRIMARY KEY, -- 'Identifiant de la colonne2Voice'\n" +
                "   RES_ID               int, -- 'Identifiant de la résidence'\n" +
                "   COL_NAME             varchar(32), -- 'Nom de la colonne2Voice'\n" +
                "   COL_NUM              smallint, -- 'N° logique de colonne2Voice'\n" +
                "   COL_ID_VSW           int not null default 0, -- 'Identifiant de la table sur Visiosoftweb',\n" +
                "   FOREIGN KEY (RES_ID) REFERENCES RESIDENCE(RES_ID) \n" +
                ");");
        // The platine table has no parent key; it is tied to columns through COL_PLA and to
        // residents through RST_PLA. PLA_DISPLAY_LEVEL and PLA_DISPLAY_MAXNAME carry the same
        // defaults that upgrade steps 3 and 4 add.
        aDB.execSQL("create table `PLATINE`\n" +
                "(\n" +
                "   PLA_ID               INTEGER PRIMARY KEY, -- 'Identifiant platine'\n" +
                "   PLA_NAME             varchar(32), -- 'Nom de la platine'\n" +
                "   PLA_TYPE             smallint not null default 0, -- 'Type de platine'\n" +
                "   PLA_INDEX            smallint not null default 0, -- 'N° de platine'\n" +
                "   PLA_IS_GRAPHIC       smallint not null default 1, -- 'Platine graphique (0=2lines, 1 = graphique)'\n" +
                "   PLA_TIME_BUSY        smallint not null default 20, -- 'Temps d''occupations (secondes)'\n" +
                "   PLA_TIME_COMM        smallint not null default 60, -- 'Temps de communication maximum (secondes)'\n" +
                "   PLA_TIME_ANSWER      smallint not null default 20, -- 'Temps pour décocher (secondes)'\n" +
                "   PLA_TIME_OPEN        smallint not null default 5, -- 'Temporisation ouverture de porte'\n" +
                "   PLA_DISPLAY_LEVEL    smallint not null default 1, -- 'Niveau d''affichage des noms'\n" +
                "   PLA_DISPLAY_MAXNAME  smallint not null default 30, -- 'Nombre de noms minimum pour l'affichage par groupe'\n" +
                "   PLA_PICTURE          longblob,\n" +
                "   PLA_INDICE           int not null, -- 'Indice de mise à jour'\n" +
                "   PLA_DELETED          smallint not null default 0, -- 'Enregistrement supprimé (0=non, 1=oui)'\n" +
                "   PLA_MODIF            int, -- 'Date de dernière modification de la platine'\n" +
                "   PLA_MODIF_SMART      int, -- 'Date de dernière modification sur le smartphone'\n" +
                "   PLA_ID_VSW           int not null default 0, -- 'Identifiant de la table Visiosoftweb'\n" +
                "   PLA_PASSWORD         varchar(32), -- 'Mot de passe '\n" +
                "   PLA_ADRMAC           varchar(12), -- 'Adresse MAC '\n" +
                "   PLA_VERSION          varchar(10), -- 'Version de la platine '\n" +
                "   PLA_DATEVERSION      varchar(10), -- 'Date de la Version de la platine '\n" +
                "   PLA_VERSION_BLE      varchar(10), -- 'Version BLE '\n" +
                "   PLA_DATEVERSION_BLE  varchar(10), -- 'Date de la Version BLE'\n" +
                "   PLA_APP_NUM          int -- 'No application + sous app (app octet poids faible, sous app poids fort)'\n" +
                ");");
        // Many-to-many link between platines and columns, keyed on the pair so one platine lists a
        // given column at most once.
        aDB.execSQL("create table `COL_PLA`\n" +
                "(\n" +
                "   PLA_ID               int not null, -- 'Identifiant platine'\n" +
                "   COL_ID               int not null, -- 'Identifiant de la colonne2Voice'\n" +
                "   CPL_ORIGINE          smallint not null default 0,\n" +
                "   FOREIGN KEY (PLA_ID) REFERENCES PLATINE(PLA_ID),\n" +
                "   FOREIGN KEY (COL_ID) REFERENCES RES_COLUMN(COL_ID) \n" +
                "   primary key (PLA_ID, COL_ID)\n" +
                ");");
        // Each keypad code belongs to one platine; several codes per platine are allowed since
        // only KEY_ID is unique.
        aDB.execSQL("create table `KEY_CODE`\n" +
                "(\n" +
                "   KEY_ID               INTEGER PRIMARY KEY, -- 'Identifiant du code clavier'\n" +
                "   PLA_ID               int not null, -- 'Identifiant platine'\n" +
                "   KEY_VALUE            varchar(8) not null, -- 'Code clavier',\n" +
                "   FOREIGN KEY (PLA_ID) REFERENCES PLATINE(PLA_ID) \n" +
                ");");
        // Apartments belong to a column, and the residents below belong to an apartment.
        aDB.execSQL("create table `APARTMENT`\n" +
                "(\n" +
                "   APT_ID               INTEGER PRIMARY KEY, -- 'Identifiant de l''appartement'\n" +
                "   COL_ID               int not null, -- 'Identifiant de la colonne2Voice'\n" +
                "   APT_NAME             varchar(32), -- 'Nom de l''appartement'\n" +
                "   APT_CALL_NUMBER      int, -- 'Code d''appel'\n" +
                "   APT_COMBINE          int, -- 'Code combiné'\n" +
                "   APT_INDICE           int not null, -- 'Indice de mise à jour'\n" +
                "   APT_DELETED          smallint not null default 0, -- 'Enregistrement supprimé (0=non, 1=oui)'\n" +
                "   APT_ID_VSW           int not null default 0, -- 'Identifiant de la table Visiosoftweb',\n" +
                "   FOREIGN KEY (COL_ID) REFERENCES RES_COLUMN(COL_ID) \n" +
                ");");
        aDB.execSQL("create table `RESIDENT`\n" +
                "(\n" +
                "   RST_ID               INTEGER PRIMARY KEY, -- 'Identifiant du résident'\n" +
                "   APT_ID               int not null, -- 'Identifiant de l''appartement'\n" +
                "   RST_NAME             varchar(16), -- 'Nom du résident'\n" +
                "   RST_FIRSTNAME        varchar(16), -- 'Prénom du résident'\n" +
                "   RST_IS_DISPLAYED     smallint not null default 1, -- 'Résident affiché sur la platine (0=non, 1=oui)'\n" +
                "   RST_DISPLAY_CALL_NUMBER smallint not null default 1, -- 'Affichage du code d''appel (0=non, 1=oui)'\n" +
                "   RST_INDICE           int not null, -- 'Indice de mise à jour'\n" +
                "   RST_DELETED          smallint not null default 0, -- 'Enregistrement supprimé (0=non, 1=oui)'\n" +
                "   RST_ID_VSW           int not null default 0, -- 'Identifiant de la table Visiosoftweb',\n" +
                "   FOREIGN KEY (APT_ID) REFERENCES APARTMENT(APT_ID) \n" +
                ");");
        // Unique on code and deletion flag together, so for each SIT_DELETED value at most one
        // site holds a given code, e.g. one live row with 0.
        aDB.execSQL("create unique index `IDX_SIT_CODE` ON SITE (SIT_CODE, SIT_DELETED);");
        // Must stay identical to the table created by upgrade step 2 so fresh and upgraded
        // databases end with the same schema.
        aDB.execSQL("create table `RST_PLA`\n" +
                "(\n" +
                "    PLA_ID    INTEGER not null, -- 'Identifiant platine'\n" +
                "    RST_ID    INTEGER not null, -- 'Identifiant du résident'\n" +
                "    RPL_INDEX INTEGER not null, -- 'Index du résident'\n" +
                "    FOREIGN KEY (PLA_ID) REFERENCES PLATINE(PLA_ID),\n" +
                "    FOREIGN KEY (RST_ID) REFERENCES RESIDENT(RST_ID),\n" +
                "    primary key (PLA_ID, RST_ID)\n" +
                ");");
    }

    /**
     * Steps are independent ifs rather than else branches, so a jump from version 1 to 4 runs
     * steps 2, 3 and 4 in that order; each also checks newVersion so a step runs only when the
     * target includes it.
     */
    @Override
    public void onUpgrade(SQLiteDatabase dDB, int oldVersion, int newVersion) {
        // Les étapes s'enchaînent pour permettre une montée de plusieurs versions
        if (oldVersion < 2 && newVersion >= 2) {
            // Version 2 adds the resident-to-platine link table, matching the one in onCreate.
            dDB.execSQL("create table `RST_PLA`\n" +
                    "(\n" +
                    "    PLA_ID    INTEGER not null, -- 'Identifiant platine'\n" +
                    "    RST_ID    INTEGER not null, -- 'Identifiant du résident'\n" +
                    "    RPL_INDEX INTEGER not null, -- 'Index du résident'\n" +
                    "    FOREIGN KEY (PLA_ID) REFERENCES PLATINE(PLA_ID),\n" +
                    "    FOREIGN KEY (RST_ID) REFERENCES RESIDENT(RST_ID),\n" +
                    "    primary key (PLA_ID, RST_ID)\n" +
                    ");");
        }
        if (oldVersion < 3 && newVersion >= 3) {
            // SQLite only allows adding a NOT NULL column when it has a default, which also fills
            // existing platine rows with 1.
            dDB.execSQL("alter table `PLATINE` add PLA_DISPLAY_LEVEL smallint not null default 1;\n");
        }

        if (oldVersion < 4 && newVersion >= 4) {
            // Existing platine rows receive 30, matching the default in onCreate.
            dDB.execSQL("alter table `PLATINE` add PLA_DISPLAY_MAXNAME  smallint not null default 30;\n");
        }
    }
}
