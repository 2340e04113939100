/*
 * Local SQLCipher store for sites, residences, columns, apartments, residents and platines. Rows
 * are read into beans through CursorHelper and written back through updateOrAppend. updateOrAppend
 * finds the stored row by local id, web (VSW) id or natural key, stamps real changes with the last
 * sync indice + 1, keeps platine keys and column links in step, and marks linked platines as
 * modified. Deletions go through logicalDeleteCascade or deleteCascade, which handle child beans
 * before the parent. After link or resident changes, updatePlatinesTypes recomputes platine types
 * and indexes for a site and notifies the context, and inside a transaction those notifications
 * wait for commit(). Database work is bracketed by open()/close(), a counter that closeIfPossible
 * checks before it really closes the handle.
 */
package com.norvovio.smartble.bdd.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.norvovio.smartble.R;
import com.norvovio.smartble.bdd.database.interfaces.CPlatineTypeUpdatedDelegate;
import com.norvovio.smartble.datamanager.Tools;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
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
import com.norvovio.smartble.datamanager.models.cloud.interfaces.NoUpdatePlatinePropagation;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.SmartBleBean;
import com.norvovio.smartble.vsw.VSWUtilisateur;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteTransactionListener;

/**
 * Classe de gestion de base de données locale
 */
public class SmartBleDatasource {

    /**
     * Source of every database handle this class uses: open() asks it for a readable or writable
     * database with the user's passphrase, and backup() delegates to it.
     */
    private final SmartBleSQLHelper dbHelper;
    /**
     * Used for shared preferences, localized strings and, when it implements
     * CPlatineTypeUpdatedDelegate, as the receiver of platine type notifications.
     */
    private Context context;
    /**
     * Maps keys of the form TRIGRAM_ID_VSW=<web id> to the local id of rows written during the
     * current transaction, so applyForeignIdVsw can resolve a parent's local id without a query.
     * It is filled only while a transaction is active and emptied at begin, commit and rollback.
     * Example: a column saved with web id 812 and local id 5 stores "COL_ID_VSW=812" -> 5.
     */
    private HashMap<String, Long> cacheIds;
    /**
     * Single shared handle: null until the first open() and again after closeIfPossible or
     * dropDatabase; close() leaves it open for reuse.
     */
    private SQLiteDatabase database;
    /**
     * When false, apartment uniqueness checks are skipped, existing columns get no number assigned
     * on save, local edits do not refresh platine modification stamps, linked platines are not
     * marked modified, and logicalDeleteCascade never removes rows physically.
     */
    private boolean physicalDeleteAvailable = true;
    /**
     * Number of open() calls not yet matched by close(); closeIfPossible shuts the handle only at
     * zero, so each open() must be paired with a close(), normally in a finally block.
     */
    private AtomicLong openCounter = new AtomicLong();
    /**
     * Milliseconds of the last open(), close() or closeIfPossible(), exposed through
     * getLastActionTime.
     */
    private AtomicLong lastActionTime = new AtomicLong();
    /**
     * Platine notifications collected during a transaction, keyed by MAC address so repeated
     * changes to one platine collapse into one entry; delivered in commit(), dropped in
     * rollback().
     */
    private HashMap<String, PendingPlatineUpdate> pendingPlatineUpdates = new HashMap<>();
    /**
     * Set by beginTransaction and cleared by commit/rollback; decides whether fireCPlatineUpdated
     * notifies at once or queues.
     */
    private boolean inTransaction = false;
    /**
     * One-shot flag: when true the next platineAlreadyExists call returns false and clears it.
     * updatePlatinesTypes sets it before saving platines whose type and index it has just
     * recomputed, so the reshuffle is not rejected as a duplicate.
     */
    private boolean skipCheckPlatineAlreadyExists = false;
    /**
     * One-shot flag read by checkUnicityCallnumberFromColumn, which skips its query when set and
     * clears the flag in its finally block whether or not the check ran.
     */
    private boolean skipCheckCallNumberAlreadyExists = false;

    private final static String TAG = "SmartBleDatasource";

    /**
     * Constructeur standard
     *
     * @param context Contexte de l'application.
     */
    public SmartBleDatasource(Context context) {
        this.context = context;

        // SQLCipher's native libraries must be loaded before the helper opens any database.
        SQLiteDatabase.loadLibs(this.context);
        lastActionTime.set(System.currentTimeMillis());
        this.dbHelper = new SmartBleSQLHelper(context);
        // No connection is made here; open() creates the handle lazily on first use, and only once
        // a logged-in user has been stored in preferences.
        database = null;
        this.context.getSharedPreferences("internalSmartBleSettings", Context.MODE_PRIVATE);
        cacheIds = new HashMap<>();
    }

    /**
     * Read by updateOrAppend, logicalDeleteCascade, updatePLatineModifStateForLinkedBean and
     * updatePlatineIndiceDependsOf to choose between strict local behaviour and the relaxed one.
     */
    public boolean isPhysicalDeleteAvailable() {
        return physicalDeleteAvailable;
    }

    public void setPhysicalDeleteAvailable(boolean physicalDeleteAvailable) {
        this.physicalDeleteAvailable = physicalDeleteAvailable;
    }

    /**
     * Démarrage d'une transaction BDD
     */
    public void beginTransaction() {
        // This open() is balanced by the close() in commit() or rollback(), so openCounter stays
        // above zero for the whole transaction and closeIfPossible cannot close the handle in the
        // middle of it.
        open();

        // Ids cached by an earlier transaction are dropped, so only rows written in this one are
        // resolved from the cache.
        cacheIds.clear();

        database.beginTransactionWithListener(new SQLiteTransactionListener() {
            @Override
            public void onBegin() {
                // Rolls back the transaction the library has just begun and starts one with BEGIN
                // IMMEDIATE, which in SQLite takes the write lock at once instead of at the first
                // write.
                database.rawExecSQL("ROLLBACK; BEGIN IMMEDIATE;");
            }

            @Override
            public void onCommit() {

            }

            @Override
            public void onRollback() {

            }
        });
        // From here on, platine notifications are queued in pendingPlatineUpdates instead of being
        // sent.
        inTransaction = true;
    }

    /**
     * Validation de la transaction BDD
     */
    public void commit() {
        // Guarded so a commit without an active transaction, or with no handle, only resets the
        // local state below.
        if (database != null && database.inTransaction()) {
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        cacheIds.clear();
        // Matches the open() done in beginTransaction.
        close();

        // Notifications are sent only after the work is committed and the counter released; if the
        // context is not a CPlatineTypeUpdatedDelegate the queued entries are simply cleared.
        if (context instanceof CPlatineTypeUpdatedDelegate) {
            for (PendingPlatineUpdate ppu : pendingPlatineUpdates.values()) {
                ((CPlatineTypeUpdatedDelegate) context).onCPlatineTypeUpdated(ppu.platine, ppu.dataOnly);
            }
        }
        pendingPlatineUpdates.clear();
        inTransaction = false;
    }

    /**
     * Annulation de la transaction BDD
     */
    public void rollback() {
        // endTransaction without setTransactionSuccessful undoes everything written since
        // beginTransaction.
        if (database != null && database.inTransaction()) {
            database.endTransaction();
        }
        cacheIds.clear();
        close();
        // Queued platine notifications describe changes that were undone, so they are discarded
        // rather than sent.
        pendingPlatineUpdates.clear();
        inTransaction = false;
    }

    /**
     * Recherche du code site pour un résident
     *
     * @param resident Résident
     * @return Code site du résident
     */
    public long getCodeSite(CResident resident) {
        long sitCode;
        try {
            open();
            // Walks resident -> apartment -> column -> residence -> site with inner joins; deleted
            // flags are not filtered, so a logically deleted resident still resolves to its site.
            String qry = "SELECT S.SIT_CODE\n" +
                    "FROM RESIDENT R\n" +
                    "JOIN APARTMENT A ON A.APT_ID = R.APT_ID\n" +
                    "JOIN RES_COLUMN C ON C.COL_ID = A.COL_ID\n" +
                    "JOIN RESIDENCE E ON E.RES_ID = C.RES_ID\n" +
                    "JOIN SITE S ON S.SIT_ID = E.SIT_ID\n" +
                    "WHERE R.RST_ID = " + resident.rstId;
            Cursor cursor = database.rawQuery(qry, null);
            cursor.moveToFirst();
            // 0 is returned when the resident id is unknown or any link in the join chain is
            // missing.
            sitCode = 0L;
            if (!cursor.isAfterLast()) {
                sitCode = cursor.getLong(0);
            }
            cursor.close();
        } finally {
            close();
        }
        return sitCode;
    }

    /**
     * Recherche du code site d'une résidence
     *
     * @param residence Résidence
     * @return Code du site de la résidence
     */
    public long getCodeSite(CResidence residence) {
        long sitCode;
        try {
            open();
            // Same lookup starting from the residence; 0 when the residence or its site row is
            // missing.
            String qry = "SELECT S.SIT_CODE\n" +
                    "FROM RESIDENCE E \n" +
                    "JOIN SITE S ON S.SIT_ID = E.SIT_ID\n" +
                    "WHERE E.RES_ID = " + residence.resId;
            Cursor cursor = database.rawQuery(qry, null);
            cursor.moveToFirst();
            sitCode = 0L;
            if (!cursor.isAfterLast()) {
                sitCode = cursor.getLong(0);
            }
            cursor.close();
        } finally {
            close();
        }
        return sitCode;
    }

    /**
     * Recherche du code site d'un appartement
     *
     * @param apartment Appartement
     * @return Code site de l'appartement
     */
    public long getCodeSite(CApartment apartment) {
        long sitCode;
        try {
            open();
            // Same chain starting from the apartment; deleted flags are not checked, and 0 means
            // no site was reached.
            String qry = "SELECT S.SIT_CODE\n" +
                    "FROM APARTMENT A \n" +
                    "JOIN RES_COLUMN C ON C.COL_ID = A.COL_ID\n" +
                    "JOIN RESIDENCE E ON E.RES_ID = C.RES_ID\n" +
                    "JOIN SITE S ON S.SIT_ID = E.SIT_ID\n" +
                    "WHERE A.APT_ID = " + apartment.aptId;
            Cursor cursor = database.rawQuery(qry, null);
            cursor.moveToFirst();
            sitCode = 0L;
            if (!cursor.isAfterLast()) {
                sitCode = cursor.getLong(0);
            }
            cursor.close();
        } finally {
            close();
        }
        return sitCode;
    }

    /**
     * Donne le code site de rattachement d'une platine
     *
     * @param pla Platine
     * @return Site de rattachement, 0 si non trouvé, -1 si la platine n'a ni identifiant ni adresse MAC
     */
    public long getCodeSite(CPlatine pla) {
        // Stays 0 when the platine is deleted or its origin column does not lead to a site.
        long sitCode = 0L;
        try {
            open();

            String qry;
            String[] args = null;
            // The local id takes precedence; the MAC address is used only for a platine that has
            // no local id yet.
            if (pla.plaId > 0) {
                // Only the origin link (CPL_ORIGINE=1) is followed, so a platine that also serves
                // other columns still resolves to one site.
                qry = "SELECT S.SIT_CODE\n" +
                        "FROM PLATINE P\n" +
                        "JOIN COL_PLA CP ON CP.PLA_ID = P.PLA_ID AND CP.CPL_ORIGINE=1\n" +
                        "JOIN RES_COLUMN C ON C.COL_ID = CP.COL_ID\n" +
                        "JOIN RESIDENCE E ON E.RES_ID = C.RES_ID\n" +
                        "JOIN SITE S ON S.SIT_ID = E.SIT_ID\n" +
                        "WHERE P.PLA_ID=" + pla.plaId;
            } else if (pla.plaAdrmac != null && !pla.plaAdrmac.isEmpty()) {
                qry = "SELECT S.SIT_CODE\n" +
                        "FROM PLATINE P\n" +
                        "JOIN COL_PLA CP ON CP.PLA_ID = P.PLA_ID AND CP.CPL_ORIGINE=1\n" +
                        "JOIN RES_COLUMN C ON C.COL_ID = CP.COL_ID\n" +
                        "JOIN RESIDENCE E ON E.RES_ID = C.RES_ID\n" +
                        "JOIN SITE S ON S.SIT_ID = E.SIT_ID\n" +
                        "WHERE P.PLA_ADRMAC =?";
                args = new String[]{pla.plaAdrmac};
            } else return -1L;

            // Appended after either WHERE clause so both query forms exclude deleted platines.
            qry += " AND P.PLA_DELETED=0";

            Cursor cursor = database.rawQuery(qry, args);
            cursor.moveToFirst();

            if (!cursor.isAfterLast()) {
                sitCode = cursor.getLong(0);
            }
            cursor.close();
        } finally {
            close();
        }
        return sitCode;
    }

    /**
     * Détermine le type de platine à envoyer au périphérique
     *
     * @param pla Platine à tester
     * @return Type de platine utilisé pour le dialogue BLE
     */
    public int getBLEPlatineType(CPlatine pla) {
        // Maps the stored type to the value sent over BLE: stored 1 becomes 2, stored 2 becomes 1,
        // and 0, 3 or any other value become 0.
        switch (pla.plaType) {
            case 0:
            case 3:
                return 0;
            case 1:
                return 2;
            case 2:
                return 1;
        }
        return 0;
    }

    /**
     * Supprime un résident (suppression logique en cascade)
     *
     * @param resident            Résident à supprimer
     * @param updateSmartBleTypes Si true force l'appel à updatePlatinesTypes() (préférer avec le paramètre à false
     *                            puis un appel à updatePlatinesTypes() à la fin d'un traitement complet)
     * @return Vrai si la suppression réussi
     */
    public boolean deleteResidentInfos(CResidentInfos resident, boolean updateSmartBleTypes) throws Exception {
        // Only residents already saved locally can be deleted; one without a local id is rejected
        // before the database is touched.
        if (resident.resident.rstId <= 0L)
            throw new BeanNotFound("Cas non implémenté");
        try {
            open();
            // Re-reads the resident so the caller's object is replaced by the stored row; a
            // resident already marked deleted counts as not found.
            CResident resolvedResident = getBean(CResident.class, "RST_ID=? AND RST_DELETED=0", new String[]{Long.toString(resident.resident.rstId)});
            if (resolvedResident == null) {
                throw new BeanNotFound("Résident non identifié");
            }
            resident.resident = resolvedResident;
            // The site code is read before the cascade and handed back to the caller through
            // resident.site.
            resident.site.sitCode = getCodeSite(resolvedResident);
            // Removes the resident's platine index rows, then either deletes the row physically or
            // flags it, depending on physicalDeleteAvailable and whether it has a web id.
            logicalDeleteCascade(resolvedResident);

            // A column may have just lost its last resident, so the types and indexes of the whole
            // site's platines can change.
            if (updateSmartBleTypes)
                updatePlatinesTypes(resident.site.sitCode, null);
        } finally {
            close();
        }
        return true;
    }

    /**
     * Convenience overload that always recomputes platine types for the resident's site.
     */
    public boolean deleteResidentInfos(CResidentInfos resident) throws Exception {
        return deleteResidentInfos(resident, true);
    }

    /**
     * Suppression logique des appartements vides
     *
     * @return Vrai si des appartements sont marqués pour suppression
     */
    public boolean logicalDeleteEmptyApartments() {
        try {
            open();
            ContentValues values = new ContentValues();
            values.put("APT_DELETED", 1);
            // The flagged rows get the next sync indice (last sync + 1), which makes them due at
            // the next synchronisation.
            values.put("APT_INDICE", getIndice() + 1);

            // The subquery keeps live apartments whose LEFT JOIN to live residents counts zero
            // rows; the result is true when at least one apartment was flagged.
            return database.update("APARTMENT", values, "APT_ID IN (SELECT A.APT_ID " +
                    "                 FROM APARTMENT A " +
                    "                 LEFT JOIN RESIDENT R ON R.APT_ID = A.APT_ID AND R.RST_DELETED = 0 " +
                    "                 WHERE A.APT_DELETED = 0 " +
                    "                 GROUP BY A.APT_ID " +
                    "                 HAVING COUNT(R.RST_ID) = 0)", null) > 0;
        } finally {
            close();
        }
    }

    public boolean logicalDeleteEmptySitesAndAdmins() {
        try {
            open();
            boolean updated = false;
            ContentValues values = new ContentValues();
            values.put("SIT_DELETED", 1);
            values.put("SIT_INDICE", getIndice() + 1);

            // Sites without a live residence are flagged first, so administrators left with only
            // those sites are caught by the second update in the same call.
            updated |= database.update("SITE", values, "SIT_ID IN (SELECT S.SIT_ID " +
                    "                 FROM SITE S " +
                    "                 LEFT JOIN RESIDENCE R ON R.SIT_ID = S.SIT_ID AND R.RES_DELETED = 0 " +
                    "                 WHERE S.SIT_DELETED = 0 " +
                    "                 GROUP BY S.SIT_ID " +
                    "                 HAVING COUNT(R.RES_ID) = 0)", null) > 0;

            values.clear();
            values.put("ADM_DELETED", 1);
            // Both updates use the same next indice; values is cleared so no SIT_ column leaks
            // into the ADMINISTRATOR update.
            values.put("ADM_INDICE", getIndice() + 1);

            updated |= database.update("ADMINISTRATOR", values, "ADM_ID IN (SELECT A.ADM_ID " +
                    "                 FROM ADMINISTRATOR A " +
                    "                 LEFT JOIN SITE S ON S.ADM_ID = A.ADM_ID AND S.SIT_DELETED = 0 " +
                    "                 WHERE A.ADM_DELETED = 0 " +
                    "                 GROUP BY A.ADM_ID " +
                    "                 HAVING COUNT(S.SIT_ID) = 0)", null) > 0;
            return updated;
        } finally {
            close();
        }
    }

    /**
     * Mise à jour des informations du résident (ou création)
     *
     * @param resident            Information résident à mettre à jour
     * @param updateSmartBleTypes Si true force l'appel à updatePlatinesTypes() (préférer avec le paramètre à false
     *                            puis un appel à updatePlatinesTypes() à la fin d'un traitement complet)
     * @return Etat de propagation des informations vers le matériel
     */
    public PlatineUpdateState updateResidentInfos(CResidentInfos resident, boolean updateSmartBleTypes) throws Exception {
        // NONE until a saved row really changes; apartment or resident changes raise it to FULL.
        // The method never returns DATA_ONLY.
        PlatineUpdateState updateState = PlatineUpdateState.NONE;

        try {
            open();
            CResident resolvedResident;
            long sitCode = 0L;
            // Existing resident: it may be renamed and, when a call number and residence are
            // given, moved to the apartment that owns that call number in the site.
            if (resident.resident.rstId > 0L) {
                resolvedResident = getBean(CResident.class, "RST_ID=? AND RST_DELETED=0", new String[]{Long.toString(resident.resident.rstId)});
                if (resolvedResident == null) {
                    throw new BeanNotFound("Résident non identifié");
                }

                if (resident.apartment.aptCallNumber > 0 && resident.residence.resId > 0) {
                    // Looks for a live apartment of the site with the requested call number.
                    CApartment apartment = getApartment(resident.site.sitCode, resident.apartment.aptCallNumber, true);
                    // No live apartment has that call number: the resident's current apartment is
                    // either reused under the new number, or replaced by a new apartment on the
                    // requested column.
                    if (apartment == null) {
                        apartment = getBean(CApartment.class, "APT_ID=?", new String[]{Long.toString(resolvedResident.aptId)});

                        //Il y a une réorganisation d'une colonne avec un déplacement d'appartement,
                        //on ne réutilise donc pas l'apartement courant !
                        if (apartment.aptCallNumber == resident.apartment.aptCallNumber || apartment.aptCombine != resident.apartment.aptCombine) {
                            //Appartement à recréer, on utilise la colonne existante si c'est possible
                            CResColumn column = null;
                            // The column is found by number when one is given (>= 0), otherwise by
                            // local id; a number takes precedence over an id.
                            if (resident.column.colNum >= 0) {
                                column = getColumn(resident.site.sitCode, resident.column.colNum);

                            } else if (resident.column.colId > 0L) {
                                column = getBean(CResColumn.class, "COL_ID=?", new String[]{Long.toString(resident.column.colId)});
                            }

                            // Without a target column the new apartment cannot be placed, so
                            // nothing is written for it.
                            if (column == null) {
                                throw new BeanNotFound("Colonne \"" + resident.column.colNum + "\" introuvable");
                            }

                            //Déplacement de l'appartement sur la colonne trouvée
                            apartment = new CApartment();
                            // Only the column is set on the fresh apartment here; name, call
                            // number and combine are copied just below for both the new and the
                            // reused apartment, and the caller's column fields are aligned with
                            // the column found.
                            apartment.colId = column.colId;
                            resident.column.colNum = column.colNum;
                            resident.column.colId = column.colId;
                        }
                        apartment.aptName = resident.apartment.aptName;
                        apartment.aptCallNumber = resident.apartment.aptCallNumber;
                        apartment.aptCombine = resident.apartment.aptCombine;

                        // A new apartment is inserted and reports true; when physical delete is
                        // available the uniqueness checks inside updateOrAppend can throw
                        // BeanError 13 (combine) or 14 (call number).
                        if (updateOrAppend(apartment)) {
                            updateState = PlatineUpdateState.FULL;
                        }

                    } else {
                        //Mise à jour d'un apartement existant
                        CResColumn column = null;
                        // Same column lookup as above, by number first, then by id.
                        if (resident.column.colNum >= 0) {
                            column = getColumn(resident.site.sitCode, resident.column.colNum);

                        } else if (resident.column.colId > 0L) {
                            column = getBean(CResColumn.class, "COL_ID=?", new String[]{Long.toString(resident.column.colId)});
                        }

                        if (column == null) {
                            throw new BeanNotFound("Colonne \"" + resident.column.colNum + "\" introuvable");
                        }

                        if (column != null) {

                            // The apartment holding the call number must already be on the
                            // requested column; moving it to another column this way is refused
                            // with error 14.
                            if (apartment.colId != column.colId) {
                                throw new BeanError(14);
                            }

                            // A column without a number gets the lowest free number of its
                            // residence before being saved.
                            if (column.colNum < 0) {
                                column.colNum = getAvailableColNum(column.resId);
                                updateOrAppend(column);
                            }
                            resident.column.colNum = column.colNum;
                            resident.column.colId = column.colId;
                        }

                        // An empty name leaves the stored apartment name as it is, while the
                        // combine is always overwritten.
                        if (!resident.apartment.aptName.isEmpty())
                            apartment.aptName = resident.apartment.aptName;

                        apartment.aptCombine = resident.apartment.aptCombine;
                        // Clears an earlier logical delete so a reused apartment becomes live
                        // again.
                        apartment.aptDeleted = 0;
                        if (updateOrAppend(apartment)) {
                            updateState = PlatineUpdateState.FULL;
                        }

                    }

                    //Déplacement du résident, suppression à conserver jusqu'à la fin de l'opération
                    if (resolvedResident.aptId != apartment.aptId) {
                        // Moving to another apartment: logicalDeleteCascade removes the resident's
                        // platine indexes and either removes the old row or inserts a deleted copy
                        // with the old apartment and web id, restoring the id on this bean. The
                        // bean is then made live again with no web id, so it is sent as a new
                        // resident.
                        updateState = PlatineUpdateState.FULL;
                        logicalDeleteCascade(resolvedResident, true);
                        resolvedResident.rstDeleted = 0;
                        resolvedResident.rstIdVsw = 0;
                    }
                    // The resident adopts the target apartment's local and web ids; the site code
                    // used for the type update comes from that apartment.
                    resolvedResident.aptId = apartment.aptId;
                    resolvedResident.aptIdVsw = apartment.aptIdVsw;
                    sitCode = getCodeSite(apartment);
                }

                // Name fields are always overwritten; cloud indexes supplied by the caller are
                // appended to the loaded ones so initIndexForResident can reuse them.
                resolvedResident.rstName = resident.resident.rstName;
                resolvedResident.rstFirstname = resident.resident.rstFirstname;
                resolvedResident.indexes.addAll(resident.resident.indexes);

                // Refuses a rename or move that would give the apartment two live residents with
                // the same name; finding the resident itself is allowed.
                CResident sameNameResident = getResidentByName(resolvedResident.aptId, resolvedResident.rstName, resolvedResident.rstFirstname);
                if (sameNameResident != null && sameNameResident.rstId != resolvedResident.rstId) {
                    throw new BeanError(5, "Résident avec même nom prénom déjà présent dans l'appartement");
                }

                // Saving a resident also runs initIndexForResident, which gives it an index on
                // each platine linked to its apartment's column.
                if (updateOrAppend(resolvedResident)) {
                    updateState = PlatineUpdateState.FULL;
                }
                // The caller receives the resolved row, now carrying the stored ids.
                resident.resident = resolvedResident;

            } else {
                // New resident: the apartment is found by call number, the column by number or id,
                // and missing pieces are created.
                CApartment apartment = getApartment(resident.site.sitCode, resident.apartment.aptCallNumber, true);

                CResColumn column = null;
                if (resident.column.colNum >= 0) {
                    column = getColumn(resident.site.sitCode, resident.column.colNum);

                } else if (resident.column.colId > 0L) {
                    column = getBean(CResColumn.class, "COL_ID=?", new String[]{Long.toString(resident.column.colId)});
                }

                if (column != null)
                    resident.column.colId = column.colId;

                // No apartment with that call number: one is created on the given column, or on a
                // new column linked to the given platine.
                if (apartment == null) {
                    //Si apartement non existant, on recherche la colonne
                    //Si pas de colonne depuis l'apartement créé, il faut que l'utilisateur passe par une
                    //platine pour barrer la colonne.
                    if (column == null) {
                        // Creating a column needs a platine to link it to, so without one the
                        // request fails with error 10.
                        if (resident.platine == null) {
                            throw new BeanError(10, "Mise à jour d'un résident sur une colonne non identifiée et platine non renseignée");
                        }

                        //Appartement et colonne nécessaire, la colonne est créée si besoin
                        column = new CResColumn();
                        // Placeholder column named with the localized "non identifiée" string and
                        // keeping the caller's column number, which may be negative; saving it
                        // gives the local id used by the link row below.
                        column.resId = resident.residence.resId;
                        column.colName = context.getString(R.string.non_identifiee);
                        column.colNum = resident.column.colNum;
                        updateOrAppend(column);

                        resident.platine.columns.add(column);
                        // Links the platine to the new column; CPL_ORIGINE is not given in this
                        // insert.
                        String qry = "INSERT INTO COL_PLA (PLA_ID, COL_ID) VALUES (" + resident.platine.plaId + "," + column.colId + ")";
                        database.execSQL(qry);

                    }

                    // The apartment takes name, call number and combine from the request and sits
                    // on the column resolved or created above.
                    apartment = new CApartment();
                    apartment.aptName = resident.apartment.aptName;
                    apartment.aptCallNumber = resident.apartment.aptCallNumber;
                    apartment.aptCombine = resident.apartment.aptCombine;
                    apartment.colId = column.colId;

                    resident.column.colId = column.colId;

                    if (updateOrAppend(apartment))
                        updateState = PlatineUpdateState.FULL;
                } else {

                    // Existing apartment: if the caller also named a column, it must be the
                    // apartment's own column, otherwise error 14.
                    if (column != null) {
                        if (apartment.colId != column.colId) {
                            throw new BeanError(14);
                        }
                    }

                    // With a platine given, makes sure it serves the resident's column: the found
                    // column is linked when none of the platine's columns has the requested
                    // number, or a placeholder column is created and linked when no column was
                    // found.
                    if (resident.platine != null) {
                        if (column != null) {
                            boolean found = false;
                            for (CResColumn existingColumn : resident.platine.columns) {
                                if (existingColumn.colNum == resident.column.colNum) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                resident.platine.columns.add(column);
                                String qry = "INSERT INTO COL_PLA (PLA_ID, COL_ID) VALUES (" + resident.platine.plaId + "," + column.colId + ")";
                                database.execSQL(qry);
                            }

                        } else {
                            column = new CResColumn();
                            column.resId = resident.residence.resId;
                            column.colName = context.getString(R.string.non_identifiee);
                            column.colNum = resident.column.colNum;
                            updateOrAppend(column);

                            resident.platine.columns.add(column);
                            String qry = "INSERT INTO COL_PLA (PLA_ID, COL_ID) VALUES (" + resident.platine.plaId + "," + column.colId + ")";
                            database.execSQL(qry);
                        }
                    }

                    if (!resident.apartment.aptName.isEmpty())
                        apartment.aptName = resident.apartment.aptName;

                    apartment.aptCombine = resident.apartment.aptCombine;
                    apartment.aptDeleted = 0;
                    if (updateOrAppend(apartment)) {
                        updateState = PlatineUpdateState.FULL;
                    }
                }

                // The steps below need a stored apartment id, so an apartment still without one
                // stops the update.
                if (apartment == null || apartment.aptId <= 0) {
                    throw new BeanNotFound("Appartement non identifié");
                }

                sitCode = getCodeSite(apartment);

                // A live resident with the same name in the target apartment is reused instead of
                // inserting a duplicate; only its platine indexes are refreshed.
                CResident changedResident = getResidentByName(apartment.aptId, resident.resident.rstName, resident.resident.rstFirstname);

                resident.resident.aptId = apartment.aptId;

                // A column still unnumbered once the apartment is attached gets the lowest free
                // number of its residence, and the caller's column number is updated to match.
                if (column != null && column.colNum < 0) {
                    column.colNum = getAvailableColNum(column.resId);
                    resident.column.colNum = column.colNum;
                    updateOrAppend(column);
                }
                if (changedResident == null) {
                    if (updateOrAppend(resident.resident)) {
                        updateState = PlatineUpdateState.FULL;
                    }
                } else {
                    initIndexForResident(changedResident);
                }
            }

            // Types are recomputed only after a change; sitCode stays 0 when no apartment was
            // resolved, and updatePlatinesTypes then returns false at once.
            if (updateSmartBleTypes && updateState != PlatineUpdateState.NONE)
                updatePlatinesTypes(sitCode, null);

        } finally {
            close();
        }
        return updateState;
    }

    public PlatineUpdateState updateResidentInfos(CResidentInfos resident) throws Exception {
        return updateResidentInfos(resident, true);
    }

    /**
     * Donne les informations complètes d'un résident
     *
     * @param resId Identifiant du résident
     * @return Tous les informations du résident
     */
    public CResidentInfos getResidentInfos(long resId) {
        CResidentInfos resInfos = null;
        if (resId > 0L) {
            try {
                open();
                // Inner joins: a resident whose apartment, column, residence or site row is
                // missing yields no row and null is returned; deleted flags are not checked.
                String qry = "SELECT * FROM RESIDENT B JOIN APARTMENT A ON A.APT_ID=B.APT_ID JOIN RES_COLUMN C ON C.COL_ID = A.COL_ID JOIN RESIDENCE R ON R.RES_ID = C.RES_ID JOIN SITE S ON S.SIT_ID=R.SIT_ID WHERE B.RST_ID = " + resId;

                Cursor cursor = database.rawQuery(qry, null);

                cursor.moveToFirst();

                if (!cursor.isAfterLast()) {
                    try {
                        resInfos = new CResidentInfos();
                        // Each bean is filled from the same joined row, one after the other.
                        CursorHelper.apply(cursor, resInfos.site);
                        CursorHelper.apply(cursor, resInfos.residence);
                        CursorHelper.apply(cursor, resInfos.column);
                        CursorHelper.apply(cursor, resInfos.apartment);
                        CursorHelper.apply(cursor, resInfos.resident);
                        // Loads the resident's per-platine indexes from RST_PLA.
                        extendResident(resInfos.resident);
                    } catch (Exception ex) {
                        // A mapping failure is logged and the partly filled object is still
                        // returned.
                        LOGService.e(TAG, "searchResidenceInfos", ex);
                    }
                }
                cursor.close();
            } finally {
                close();
            }
        }
        return resInfos;
    }

    /**
     * Recherche de résidents
     *
     * @param sitId           Code du site de la résidence ou 0 pour ne pas filtrer
     * @param colNumsOrColIds Numéros ou identifiants de colonnes (les valeurs négatives sont ignorées)
     * @param aptCombine      Numéro d'appel de l'appartement recherché (0 si on ne doit pas tenir compte)
     * @param onColId         Si vrai, la liste contient des identifiants de colonnes, sinon des numéros
     * @return Liste des informations résidents (les résidences sont répétés si elles ont plusieurs colonnes ou appartements)
     */
    public List<CResidentInfos> searchResidentInfos(long sitId, List<Long> colNumsOrColIds, long aptCombine, boolean onColId) {
        List<CResidentInfos> residences = new ArrayList<>();

        String sColNumOrColId = "";
        try {
            open();
            if (colNumsOrColIds != null) {
                // Duplicates are removed through the set and negative values skipped, so [2, 2,
                // -1, 5] produces "2,5" (order follows the set).
                Set<Long> hashSetColNums = new HashSet<>(colNumsOrColIds);
                StringBuilder sbId = new StringBuilder();
                boolean first = true;
                for (long colNum : hashSetColNums) {
                    if (colNum >= 0) {
                        if (!first) {
                            sbId.append(",");
                        }
                        sbId.append(Long.toString(colNum));
                        first = false;
                    }
                }
                sColNumOrColId = sbId.toString();
            }

            String qry;
            // Query chosen from the filters: no site and no column -> every live resident; site
            // only -> that site; site and call number -> that call number, any column list being
            // ignored; site and columns -> those columns by id or number.
            if (sitId <= 0L && sColNumOrColId.isEmpty()) {
                qry = "SELECT * FROM SITE S " +
                        "JOIN RESIDENCE R ON R.SIT_ID = S.SIT_ID AND R.RES_DELETED = 0 " +
                        "JOIN RES_COLUMN C ON C.RES_ID = R.RES_ID " +
                        "JOIN APARTMENT A ON A.COL_ID=C.COL_ID AND A.APT_DELETED=0 " +
                        "JOIN RESIDENT B ON B.APT_ID = A.APT_ID AND B.RST_DELETED=0 " +
                        "WHERE S.SIT_DELETED=0 " +
                        "ORDER BY R.RES_NAME, C.COL_NAME, A.APT_NAME, B.RST_NAME, B.RST_FIRSTNAME";
            } else if (sitId > 0L && sColNumOrColId.isEmpty() && aptCombine <= 0L) {
                qry = "SELECT * FROM SITE S " +
                        "JOIN RESIDENCE R ON R.SIT_ID = S.SIT_ID AND R.RES_DELETED = 0 " +
                        "JOIN RES_COLUMN C ON C.RES_ID = R.RES_ID " +
                        "JOIN APARTMENT A ON A.COL_ID=C.COL_ID AND A.APT_DELETED=0 " +
                        "JOIN RESIDENT B ON B.APT_ID = A.APT_ID  AND B.RST_DELETED=0 " +
                        "WHERE S.SIT_CODE=" + sitId + " AND S.SIT_DELETED=0 " +
                        "ORDER BY R.RES_NAME, C.COL_NAME, A.APT_NAME, B.RST_NAME, B.RST_FIRSTNAME";
            } else if (sitId > 0L && aptCombine > 0L) {
                qry = "SELECT * FROM SITE S " +
                        "JOIN RESIDENCE R ON R.SIT_ID = S.SIT_ID AND R.RES_DELETED = 0 " +
                        "JOIN RES_COLUMN C ON C.RES_ID = R.RES_ID " +
                        "JOIN APARTMENT A ON A.COL_ID=C.COL_ID AND A.APT_DELETED=0 AND A.APT_CALL_NUMBER=" + aptCombine + " " +
                        "JOIN RESIDENT B ON B.APT_ID = A.APT_ID AND B.RST_DELETED=0 " +
                        "WHERE S.SIT_CODE=" + sitId + " AND S.SIT_DELETED=0 " +
                        "ORDER BY R.RES_NAME, C.COL_NAME, A.APT_NAME, B.RST_NAME, B.RST_FIRSTNAME";
            } else if (sitId > 0L && !sColNumOrColId.isEmpty()) {
                qry = "SELECT * FROM SITE S " +
                        "JOIN RESIDENCE R ON R.SIT_ID = S.SIT_ID AND R.RES_DELETED = 0 " +
                        "JOIN RES_COLUMN C ON C.RES_ID = R.RES_ID AND "
                        + (onColId ? " C.COL_ID " : " C.COL_NUM ")
                        + " IN (" + sColNumOrColId + ")" +
                        " JOIN APARTMENT A ON A.COL_ID=C.COL_ID AND A.APT_DELETED=0 " +
                        "JOIN RESIDENT B ON B.APT_ID = A.APT_ID AND B.RST_DELETED=0 " +
                        "WHERE S.SIT_CODE=" + sitId + " AND S.SIT_DELETED=0 " +
                        "ORDER BY R.RES_NAME, C.COL_NAME, A.APT_NAME, B.RST_NAME, B.RST_FIRSTNAME";
            } else {
                // A column list without a site code is not supported; the call is logged and
                // yields an empty list.
                LOGService.e(TAG, "Usage de searchResidentsInfos(" + sitId + ", [" + sColNumOrColId + "], " + aptCombine + ") non prévu");
                return new ArrayList<>();
            }
            Cursor cursor = database.rawQuery(qry, null);

            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                try {
                    CResidentInfos resInfos = new CResidentInfos();
                    CursorHelper.apply(cursor, resInfos.site);
                    CursorHelper.apply(cursor, resInfos.residence);
                    CursorHelper.apply(cursor, resInfos.column);
                    CursorHelper.apply(cursor, resInfos.apartment);
                    CursorHelper.apply(cursor, resInfos.resident);
                    extendResident(resInfos.resident);

                    residences.add(resInfos);
                } catch (Exception ex) {
                    LOGService.e(TAG, "searchResidenceInfos", ex);
                }
                cursor.moveToNext();
            }
            cursor.close();

        } finally {
            close();
        }

        return residences;
    }

    /**
     * Negative column numbers are dropped; when none remain the search returns nothing unless
     * acceptUnknowedCols allows a search without a column filter.
     */
    public List<CResidentInfos> searchResidentInfosWithColumnsControl(long sitCode, List<Integer> colNums, long callNumber, boolean acceptUnknowedCols) {
        List<Long> lstNumOrColId = new ArrayList<>();
        for (Integer colNum : colNums) {
            if (colNum >= 0)
                lstNumOrColId.add(new Long(colNum));
        }

        if (!acceptUnknowedCols && lstNumOrColId.isEmpty()) {
            return new ArrayList<>();
        } else {
            return searchResidentInfos(sitCode, lstNumOrColId, callNumber, false);
        }
    }

    /**
     * Column filter by number (onColId false); a negative number means no column filter.
     */
    public List<CResidentInfos> searchResidentInfos(long sitCode, int colNum, long callNumber) {
        List<Long> cols = new ArrayList<>();
        if (colNum >= 0)
            cols.add(new Long(colNum));
        return searchResidentInfos(sitCode, cols, callNumber, false);
    }

    /**
     * Column filter by local id (onColId true); a negative id means no column filter. A call with
     * an int argument binds to the number overload above.
     */
    public List<CResidentInfos> searchResidentInfos(long sitCode, long colId, long callNumber) {
        List<Long> cols = new ArrayList<>();
        if (colId >= 0)
            cols.add(colId);
        return searchResidentInfos(sitCode, cols, callNumber, true);
    }

    /**
     * Mise à jour des informations de la platine et sa colonne
     *
     * @param platine Information de la platine à mettre à jour
     * @return Etat de propagation des informations vers le matériel
     */
    public PlatineUpdateState updatePlatineInfos(CPlatineInfos platine) throws Exception {
        // NONE, DATA_ONLY for name, index or origin column changes, FULL when links or hardware
        // identity change.
        PlatineUpdateState updateState = PlatineUpdateState.NONE;

        try {
            open();

            // Working copy built from stored data; the caller's object carries the requested
            // values.
            CPlatineInfos resolved = new CPlatineInfos();
            resolved.codeSite = platine.codeSite;

            // Platine resolved by local id (must exist), else by MAC, else by the platine whose
            // origin column has the requested number in the site, else a new unsaved platine.
            if (platine.platine.plaId > 0L) {
                resolved.platine = searchPlatine(platine.platine.plaId);
                if (resolved.platine == null) {
                    throw new BeanNotFound("Informations platine non trouvées");
                }
            } else if (platine.platine.plaAdrmac != null && !platine.platine.plaAdrmac.isEmpty()) {
                resolved.platine = searchPlatine(platine.platine.plaAdrmac);
                if (resolved.platine == null) {
                    resolved.platine = searchPlatine(platine.codeSite, platine.orgColumn.colNum);
                    if (resolved.platine == null) {
                        resolved.platine = new CPlatine();
                        LOGService.w(TAG, "Informations platine non trouvées depuis l'adresse MAC : " + platine.platine.plaAdrmac + " ou colonne ");
                    }
                }
            } else {
                resolved.platine = new CPlatine();
            }

            //Opération du type remplacement de carte
            if (platine.fromAssoc) {

                // Association path: the stored platine keeps its identity and origin column, while
                // its hardware fields may be taken from another stored platine.
                resolved.orgColumn = getOrgColumn(resolved.platine);
                if (resolved.orgColumn == null) {
                    throw new BeanNotFound("Informations colonne origine non trouvées sur association");
                }

                //Mise à jour de la résidence de rattachement
                if (resolved.orgColumn.resId != platine.orgColumn.resId && platine.orgColumn.resId > 0) {
                    // Re-attaches the origin column to the requested residence, renamed after the
                    // platine and given the lowest free column number there.
                    resolved.orgColumn.resId = platine.orgColumn.resId;
                    resolved.orgColumn.colName = platine.platine.plaName;
                    resolved.orgColumn.colNum = getAvailableColNum(resolved.orgColumn.resId);

                    if (updateOrAppend(resolved.orgColumn)) {
                        updateState = PlatineUpdateState.DATA_ONLY;
                    }
                }

                resolved.platine.plaName = platine.platine.plaName;

                // A different MAC means the platine now uses the hardware recorded under that MAC,
                // which must already exist locally.
                if (!TextUtils.equals(platine.platine.plaAdrmac, resolved.platine.plaAdrmac)) {
                    CPlatine changedPlatine = searchPlatine(platine.platine.plaAdrmac);
                    if (changedPlatine == null) {
                        throw new BeanNotFound("Platine " + platine.platine.plaAdrmac + " non trouvée pour le remplacement");
                    }
                    // Snapshot of the stored platine taken before its hardware fields are
                    // overwritten; it will be written onto the other platine's row.
                    CPlatine backupPlatine = new CPlatine();
                    CursorHelper.assign(resolved.platine, backupPlatine);

                    LOGService.w(TAG, "Remplacement de la platine " + resolved.platine.plaAdrmac + " par " + changedPlatine.plaAdrmac);

                    // Hardware identity and firmware details move over from the other record;
                    // name, type, index, links and keys stay as they are.
                    resolved.platine.plaAdrmac = changedPlatine.plaAdrmac;
                    resolved.platine.plaIsGraphic = changedPlatine.plaIsGraphic;
                    resolved.platine.plaPassword = changedPlatine.plaPassword;
                    resolved.platine.plaVersion = changedPlatine.plaVersion;
                    resolved.platine.plaVersionBle = changedPlatine.plaVersionBle;
                    resolved.platine.plaDateversion = changedPlatine.plaDateversion;
                    resolved.platine.plaDateversionBle = changedPlatine.plaDateversionBle;
                    resolved.platine.plaAppNum = changedPlatine.plaAppNum;

                    // The snapshot takes the other record's id, so that row ends up holding the
                    // previous card's MAC with its settings cleared: index -1, empty password, no
                    // web id, and display, timing and modif values at 0.
                    backupPlatine.plaId = changedPlatine.plaId;
                    // The leading underscore keeps this MAC distinct from the stored platine,
                    // which still carries it until the save just below; once that save succeeds
                    // the prefix is removed. Example: AABBCC is stored as _AABBCC, then back as
                    // AABBCC.
                    backupPlatine.plaAdrmac = "_" + backupPlatine.plaAdrmac;
                    backupPlatine.plaIndex = -1;
                    backupPlatine.plaPassword = "";
                    backupPlatine.plaIdVsw = 0L;
                    backupPlatine.plaDisplayLevel = 0;
                    backupPlatine.plaDisplayMaxname = 0;
                    backupPlatine.plaTimeOpen = 0;
                    backupPlatine.plaModif = 0;

                    updateOrAppend(backupPlatine);

                    if (updateOrAppend(resolved.platine)) {
                        updateState = PlatineUpdateState.FULL;
                        backupPlatine.plaAdrmac = backupPlatine.plaAdrmac.substring(1);
                        updateOrAppend(backupPlatine);
                    }
                } else {
                    // Same hardware: the platine's index follows its origin column's number and
                    // its type is forced to 3.
                    resolved.platine.plaIndex = resolved.orgColumn.colNum;
                    resolved.platine.plaType = 3;

                    if (updateOrAppend(resolved.platine)) {
                        updateState = PlatineUpdateState.DATA_ONLY;
                    }
                }

            } else {

                //Lecture d'une platine BLE, il ne faut pas pouvoir ajouter une platine qui existe déjà
                //(même type et même index dans la résidence)
                if (platine.fromImportBLE) {
                    // BLE import of a type 0 or 3 platine: its column number is its index.
                    if (platine.platine.plaType == 0 || platine.platine.plaType == 3) {
                        platine.orgColumn.colNum = platine.platine.plaIndex;
                    }

                    // Refuses importing a platine whose type and index are already used by another
                    // live platine of the residence; types 0 and 3 share one index space. Error 8.
                    if (platineAlreadyExists(platine.orgColumn.resId, platine.platine)) {
                        throw new BeanError(8, "Une platine ayant " + platine.platine.getCode() + " existe déjà");
                    }

                    // A platine read from a device carries no column list; the stored links are
                    // kept so the diff below does not remove them.
                    if (platine.platine.columns.isEmpty()) {
                        platine.platine.columns.addAll(resolved.platine.columns);
                    }
                }

                // Copies the caller's values onto the stored platine, whose id is kept for the
                // save.
                CursorHelper.assign(platine.platine, resolved.platine);

                // The key list is rebuilt from the caller's list.
                resolved.platine.keys.clear();
                resolved.platine.keys.addAll(platine.platine.keys);

                // Saving also rewrites keys and links through applyPlatineInformations and, for a
                // new platine, creates its origin column.
                if (updateOrAppend(resolved.platine)) {
                    updateState = PlatineUpdateState.DATA_ONLY;
                }

                // The origin column must exist after the save; for a new platine updateOrAppend
                // has just created it.
                resolved.orgColumn = getOrgColumn(resolved.platine);
                if (resolved.orgColumn == null) {
                    throw new BeanNotFound("Informations colonne origine non trouvées");
                }


                if (platine.fromImportBLE) {
                    //Opération BLE
                    //Les platines de type 0 ou 3 ont un numéro de colonne défini par leur index
                    if (platine.platine.plaType == 0 || platine.platine.plaType == 3) {
                        // Type 0 and 3 platines use the column numbered by their index; if another
                        // column of the site already has that number, the platine is moved onto
                        // it.
                        platine.orgColumn.colNum = platine.platine.plaIndex;

                        int colNum = platine.orgColumn.colNum;
                        long colId = resolved.orgColumn.colId;
                        long sitId = platine.codeSite;


                        // Looks for another column of the site with the same number; the subquery
                        // counts its live residents in live apartments.
                        CResColumn shareColumn = getBeanWithSQL(CResColumn.class, "SELECT C.*, (SELECT COUNT(R.RST_ID) " +
                                "FROM APARTMENT A " +
                                "JOIN RESIDENT R ON R.APT_ID=A.APT_ID AND R.RST_DELETED=0 " +
                                "WHERE A.COL_ID=C.COL_ID AND A.APT_DELETED=0) AS NB_RESIDENT " +
                                "FROM SITE S " +
                                "JOIN RESIDENCE R ON R.SIT_ID=S.SIT_ID AND R.RES_DELETED=0 " +
                                "JOIN RES_COLUMN C ON C.RES_ID = R.RES_ID AND C.COL_NUM=" + colNum + " AND C.COL_ID<>" + colId + " " +
                                "WHERE S.SIT_CODE = " + sitId);

                        //Une autre colonne porte déjà ce numéro : elle devient la colonne d'origine de la platine
                        if (shareColumn != null) {
                            // The origin link is moved to the shared column and the platine's own
                            // origin column row is deleted; clearing orgColumn on the caller's
                            // platine forces getOrgColumn to reload it.
                            database.execSQL("DELETE FROM COL_PLA WHERE PLA_ID=" + resolved.platine.plaId + " AND CPL_ORIGINE=1");
                            database.execSQL("INSERT INTO COL_PLA (PLA_ID,COL_ID,CPL_ORIGINE) VALUES (" + resolved.platine.plaId + ", " + shareColumn.colId + ", 1)");
                            database.execSQL("DELETE FROM RES_COLUMN WHERE COL_ID=" + resolved.orgColumn.colId);
                            resolved.orgColumn = shareColumn;
                            platine.platine.orgColumn = null;
                        }
                    }
                }

                // The origin column is named after the platine and numbered from the request.
                resolved.orgColumn.colName = resolved.platine.plaName;
                resolved.orgColumn.colNum = platine.orgColumn.colNum;

                platine.platine.plaName = resolved.platine.plaName;

                if (updateOrAppend(resolved.orgColumn)) {
                    updateState = PlatineUpdateState.DATA_ONLY;
                }

                // Copies the stored values back onto the caller's object so ids and derived fields
                // are returned.
                CursorHelper.assign(resolved.platine, platine.platine);

                //**************************************
                //Recherche des changements pour ajouter les liaisons nécessaires
                List<CResColumn> previousColumns = columnsLinkedBy(platine.platine);

                // Diff of serving links: previousColIds are the links in the table, colIds the
                // ones requested, and toAdd/toRemove their differences. Example: stored [3, 7],
                // requested [7, 9] gives toAdd [9] and toRemove [3].
                List<Long> previousColIds = new ArrayList<>();
                List<Long> colIds = new ArrayList<>();

                for (CResColumn column : previousColumns) {
                    previousColIds.add(new Long(column.colId));
                }
                for (CResColumn column : platine.platine.columns) {
                    colIds.add(new Long(column.colId));
                }

                //Correction d'un cas ou le lien origine de la colonne origine a été supprimé
                //la platine est en élément orphelin
                CResColumn orgColmun = getOrgColumn(platine.platine);
                // The origin column is put into both lists so the diff can neither add nor remove
                // it, and a platine whose origin link was missing from its list gets it back.
                if (orgColmun != null) {
                    if (!colIds.contains(orgColmun.colId)) {
                        colIds.add(orgColmun.colId);
                        platine.platine.columns.add(orgColmun);
                    }
                    if (!previousColIds.contains(orgColmun.colId)) {
                        previousColIds.add(orgColmun.colId);
                    }
                }
                //**************************************


                Collections.sort(previousColIds);
                Collections.sort(colIds);

                List<Long> toAdd = new ArrayList<>();
                toAdd.addAll(colIds);
                toAdd.removeAll(previousColIds);

                List<Long> toRemove = new ArrayList<>();
                toRemove.addAll(previousColIds);
                toRemove.removeAll(colIds);

                if (!toRemove.isEmpty()) {
                    //Les colonnes qui ne sont d'origine d'aucune platine sont supprimées
                    String idInSQL = toRemove.toString().replace("[", "").replace("]", "");
                    // Columns being unlinked that are the origin of no platine are deleted with
                    // all they hold and taken out of toRemove. The id list is printed for SQL: [3,
                    // 7] becomes "3, 7".
                    String s = "SELECT RC.*\n" +
                            "FROM COL_PLA CP\n" +
                            "JOIN RES_COLUMN RC ON RC.COL_ID = CP.COL_ID\n" +
                            "WHERE CP.COL_ID IN (" + idInSQL + ") AND NOT EXISTS (SELECT C.COL_ID FROM COL_PLA C WHERE C.COL_ID = CP.COL_ID AND C.CPL_ORIGINE = 1)";
                    List<CResColumn> orgColums = getBeansWithSQL(CResColumn.class, s);

                    if (!orgColums.isEmpty()) {
                        for (CResColumn orgColum : orgColums) {
                            toRemove.remove(orgColum.colId);
                            logicalDeleteCascade(orgColum);
                        }
                        idInSQL = toRemove.toString().replace("[", "").replace("]", "");
                    }

                    if (!toRemove.isEmpty()) {
                        //Suppression des liaisons avec les colonnes qui ne sont plus associées
                        database.execSQL("DELETE FROM COL_PLA WHERE PLA_ID = " + platine.platine.plaId + " AND COL_ID IN (" + idInSQL + ")");

                        // Residents living in the unlinked columns lose their index on this
                        // platine and get the next sync indice so the change is sent.
                        StringBuilder sbIds = new StringBuilder();
                        String sql = "SELECT R.RST_ID " +
                                "FROM APARTMENT A " +
                                "JOIN RESIDENT R ON R.APT_ID=A.APT_ID AND R.RST_DELETED=0 " +
                                "WHERE A.APT_DELETED=0 " +
                                "AND A.COL_ID IN (" + idInSQL + ")";
                        Cursor cursor = database.rawQuery(sql, null);
                        cursor.moveToFirst();

                        boolean first = true;
                        while (!cursor.isAfterLast()) {
                            if (!first) {
                                sbIds.append(",");
                            }
                            sbIds.append(Long.toString(cursor.getLong(0)));
                            cursor.moveToNext();
                            first = false;
                        }
                        cursor.close();

                        database.execSQL("DELETE FROM RST_PLA WHERE PLA_ID=" + platine.platine.plaId + " AND RST_ID IN (" + sbIds.toString() + ")");
                        database.execSQL("UPDATE RESIDENT SET RST_INDICE=" + Long.toString(getIndice() + 1L) + " WHERE RST_ID IN (" + sbIds.toString() + ")");
                    }
                    // Any removal is a structural change, reported as FULL.
                    updateState = PlatineUpdateState.FULL;
                }

                //Ajout des colonnes nécessaires
                if (!toAdd.isEmpty()) {
                    for (long colId : toAdd) {

                        // INSERT OR REPLACE keeps a repeated link from failing; each resident of
                        // the newly linked column then gets the next free index on this platine.
                        String qry = "INSERT OR REPLACE INTO COL_PLA (PLA_ID, COL_ID) VALUES (" + platine.platine.plaId + "," + colId + ")";
                        database.execSQL(qry);
                        InitIndexForResidents(platine.platine, colId);

                    }
                    updateState = PlatineUpdateState.FULL;
                }

                //Mise à jour de l'indice de la platine si des connexions ont été ajoutées ou supprimées
                //et le type et l'index de la platine si besoin
                if (!toRemove.isEmpty() || !toAdd.isEmpty()) {
                    // Link changes can change which platine serves which column, so the site's
                    // types and indexes are recomputed, this platine being processed last and not
                    // notified.
                    long sitCode = getCodeSite(platine.platine);
                    updatePlatinesTypes(sitCode, platine.platine);
                    // The caller's object gets the next sync indice, matching the rows just
                    // written.
                    platine.platine.plaIndice = getIndice() + 1;
                    updateState = PlatineUpdateState.FULL;
                }
            }

            if (updateState != PlatineUpdateState.NONE) {
                // After any change the caller's platine is replaced by a fresh read, so links,
                // keys and computed fields match the database.
                if (resolved.platine.plaId > 0) {
                    platine.platine = getBean(CPlatine.class, "PLA_ID=?", new String[]{Long.toString(resolved.platine.plaId)});
                }
            }

        } finally {
            close();
        }
        return updateState;
    }

    /**
     * Recherche une platine depuis son adresse MAC
     *
     * @param pairingMac Adresse MAC de la platine (auto remplacement de ":" par "")
     * @return Platine associée
     */
    public CPlatine searchPlatine(String pairingMac) {
        CPlatine pla = null;

        if (pairingMac != null) {
            // Normalised like stored MACs: " aa:bb:cc " becomes "AABBCC"; an empty result looks
            // nothing up.
            pairingMac = pairingMac.trim().replace(":", "").toUpperCase();
            if (!pairingMac.isEmpty()) {
                pla = getBean(CPlatine.class, "PLA_ADRMAC=? AND PLA_DELETED=0", new String[]{pairingMac});
            }
        }

        return pla;
    }

    /**
     * Recherche une platine depuis son identifiant local
     *
     * @param plaId Identifiant local de la platine
     * @return Platine associée
     */
    public CPlatine searchPlatine(long plaId) {
        if (plaId > 0L) {
            return getBean(CPlatine.class, "PLA_ID=? AND PLA_DELETED=0", new String[]{Long.toString(plaId)});
        }
        return null;
    }

    /**
     * Recherche une platine depuis sa colonne d'origine
     *
     * @param colId Identifiant local de la colonne
     * @return Platine associée
     */
    public CPlatine searchPlatineByColId(long colId) {
        if (colId > 0L) {
            // The platine whose origin is this column; deleted platines are included.
            String qry = "SELECT P.* " +
                    "FROM COL_PLA CP " +
                    "JOIN PLATINE P ON P.PLA_ID=CP.PLA_ID " +
                    "WHERE CP.COL_ID = " + colId + " AND CP.CPL_ORIGINE=1 ";

            return getBeanWithSQL(CPlatine.class, qry);

        }
        return null;
    }

    /**
     * Recherche une platine depuis le code de la résidence de rattachement et le numéro de colonne
     * y appartenant
     *
     * @param sitCode Code de la résidence
     * @param colNum  Numéro de la colonne
     * @return Platine trouvée (null si pas de trouvée)
     */
    public CPlatine searchPlatine(long sitCode, int colNum) {
        if (sitCode > 0L && colNum >= 0) {
            // Only the origin link counts, so a platine that merely serves the column is not
            // returned; if several residences of the site share the number the first row is used.
            String qry = "SELECT P.* " +
                    "FROM SITE S " +
                    "JOIN RESIDENCE R ON R.SIT_ID=S.SIT_ID AND R.RES_DELETED=0 " +
                    "JOIN RES_COLUMN C ON C.RES_ID = R.RES_ID AND C.COL_NUM=" + colNum + " " +
                    "JOIN COL_PLA CP ON CP.COL_ID = C.COL_ID AND CP.CPL_ORIGINE=1 " +
                    "JOIN PLATINE P ON P.PLA_ID=CP.PLA_ID AND P.PLA_DELETED=0 " +
                    "WHERE S.SIT_CODE = " + sitCode + " " +
                    "AND S.SIT_DELETED=0 ";

            return getBeanWithSQL(CPlatine.class, qry);

        }

        return null;
    }

    /**
     * Recherche les platines liées à la même colonne que la platine d'origine
     *
     * @param pla Platine d'origine (celle recherchée)
     * @return Liste des autres platines liées par la colonne d'origine
     */
    public List<CPlatine> platinesLinkedWith(CPlatine pla) {
        if (pla != null && pla.plaId > 0L) {
            CResColumn orgColumn = getOrgColumn(pla);
            if (orgColumn != null) {
                long colId = orgColumn.colId;
                long plaId = pla.plaId;
                // Every other platine linked to this platine's origin column, whether by an origin
                // or a serving link.
                String qry = "SELECT P.* " +
                        "FROM COL_PLA CP " +
                        "JOIN PLATINE P ON P.PLA_ID=CP.PLA_ID AND P.PLA_DELETED=0 " +
                        "WHERE CP.COL_ID=" + colId + " AND CP.PLA_ID <> " + plaId;

                return getBeansWithSQL(CPlatine.class, qry);
            }
        }
        return new ArrayList<>();
    }

    /**
     * Recherche les platines liées à la même colonne que la platine d'origine
     *
     * @param col Colonne d'origine
     * @return Liste des autres platines liées par la colonne d'origine
     */
    public List<CPlatine> platinesLinkedWith(CResColumn col) {
        if (col != null) {
            return platinesLinkedWith(col.colId);
        }
        return new ArrayList<>();
    }

    /**
     * Recherche les platines liées à la même colonne que la platine d'origine
     *
     * @param colId Identifiant de la colonne d'origine
     * @return Liste des autres platines liées à la colonne d'origine
     */
    public List<CPlatine> platinesLinkedWith(long colId) {
        if (colId > 0L) {
            // Serving links only (CPL_ORIGINE = 0), so the platine whose origin is this column is
            // not listed.
            String qry = "SELECT P.* " +
                    "FROM COL_PLA CP " +
                    "JOIN PLATINE P ON P.PLA_ID=CP.PLA_ID AND P.PLA_DELETED=0 " +
                    "WHERE CP.COL_ID=" + colId + " " +
                    "AND CP.CPL_ORIGINE = 0 ";

            return getBeansWithSQL(CPlatine.class, qry);
        }
        return new ArrayList<>();
    }

    /**
     * Recherche les platines dont la colonne d'origine est liée à cette platine
     *
     * @param pla Platine d'origine
     * @return Liste des platines
     */
    public List<CPlatine> platinesLinkedBy(CPlatine pla) {

        if (pla != null && pla.plaId > 0L) {
            CResColumn orgColumn = getOrgColumn(pla);
            if (orgColumn != null) {
                long plaId = pla.plaId;
                // Platines whose origin column is one of the columns this platine serves.
                String qry = "SELECT P.*, (SELECT COUNT(R.RST_ID) " +
                        "FROM APARTMENT A " +
                        "JOIN RESIDENT R ON R.APT_ID=A.APT_ID AND R.RST_DELETED=0 " +
                        "WHERE A.COL_ID=CP.COL_ID AND A.APT_DELETED=0) AS NB_RESIDENT " +
                        "FROM COL_PLA CP " +
                        "JOIN PLATINE P ON P.PLA_ID=CP.PLA_ID AND P.PLA_DELETED=0 " +
                        "WHERE CP.COL_ID IN " +
                        "(SELECT COL_ID FROM COL_PLA " +
                        "WHERE PLA_ID = " + plaId + " AND CPL_ORIGINE = 0) AND CP.CPL_ORIGINE = 1";

                return getBeansWithSQL(CPlatine.class, qry);
            }
        }
        return new ArrayList<>();
    }

    /**
     * Recherche les colonnes liées (hors colonne d'origine) à cette platine
     *
     * @param pla Platine d'origine
     * @return Liste des colonnes liées
     */
    public List<CResColumn> columnsLinkedBy(CPlatine pla) {
        if (pla != null && pla.plaId > 0L) {
            long plaId = pla.plaId;
            // Serving links only; each column comes with the count of live residents in its live
            // apartments as NB_RESIDENT.
            String qry = "SELECT C.*, (SELECT COUNT(R.RST_ID) " +
                    "FROM APARTMENT A " +
                    "JOIN RESIDENT R ON R.APT_ID=A.APT_ID AND R.RST_DELETED=0 " +
                    "WHERE A.COL_ID=CP.COL_ID AND A.APT_DELETED=0) AS NB_RESIDENT " +
                    "FROM COL_PLA CP JOIN RES_COLUMN C ON C.COL_ID=CP.COL_ID " +
                    "WHERE CP.PLA_ID = " + plaId + " AND CP.CPL_ORIGINE=0";

            return getBeansWithSQL(CResColumn.class, qry);
        }
        return new ArrayList<>();
    }

    /**
     * Recherche les platines liées à un résident
     *
     * @param resident Résident à analyser
     * @return Liste des platines associées à ce résident
     */
    public List<CPlatine> platinesLinkedWith(CResident resident) {
        if (resident != null && resident.rstId > 0) {
            // Only residents in a live apartment have linked platines; any link to that
            // apartment's column counts, origin or serving.
            CApartment apt = getBean(CApartment.class, "APT_ID=? AND APT_DELETED=0", new String[]{Long.toString(resident.aptId)});
            if (apt != null) {
                long colId = apt.colId;
                String qry = "SELECT P.* " +
                        "FROM PLATINE P " +
                        "WHERE P.PLA_DELETED=0 AND P.PLA_ID " +
                        "IN (SELECT CP.PLA_ID " +
                        "FROM COL_PLA CP WHERE CP.COL_ID=" + colId + ")";
                return getBeansWithSQL(CPlatine.class, qry);
            }
        }
        return new ArrayList<>();
    }

    /**
     * Recherche les platines d'un site (par leur colonne d'origine)
     *
     * @param codeSite      Code de la résidence (site). Doit être > 0
     * @param selectPlateLG Si vrai, exclut les platines supprimées
     * @return Liste des platines triées par nom
     */
    public List<CPlatine> searchPlatinesByCodeSite(long codeSite, boolean selectPlateLG) {
        if (codeSite > 0L) {
            // One platine per origin link in the site's live residences, sorted by name; with
            // selectPlateLG false, deleted platines are returned too.
            String qry = "SELECT P.* " +
                    "FROM SITE S " +
                    "JOIN RESIDENCE R ON R.SIT_ID=S.SIT_ID AND R.RES_DELETED=0 " +
                    "JOIN RES_COLUMN C ON C.RES_ID = R.RES_ID " +
                    "JOIN COL_PLA CP ON CP.COL_ID = C.COL_ID AND CP.CPL_ORIGINE = 1 " +
                    "JOIN PLATINE P ON P.PLA_ID=CP.PLA_ID " + (selectPlateLG ? " AND P.PLA_DELETED=0 " : "") +
                    "WHERE S.SIT_CODE = " + codeSite + " " +
                    "AND S.SIT_DELETED=0 " +
                    "ORDER BY P.PLA_NAME";

            return getBeansWithSQL(CPlatine.class, qry);

        }
        return new ArrayList<>();
    }

    /**
     * Recherche les platines liées à une colonne d'un site
     *
     * @param codeSite      Code de la résidence (site). Doit être > 0
     * @param colNum        Numéro de la colonne. Doit être >= 0
     * @param selectPlateLG Si vrai, exclut les platines supprimées
     * @return Liste des platines
     */
    public List<CPlatine> searchPlatinesByCodeSite(long codeSite, int colNum, boolean selectPlateLG) {
        if (colNum >= 0 & codeSite > 0L) {

            // Unlike the overload above, any link to the column counts, so both the platine whose
            // origin it is and platines serving it are returned.
            String qry = "SELECT P.* " +
                    "FROM SITE S " +
                    "JOIN RESIDENCE R ON R.SIT_ID=S.SIT_ID AND R.RES_DELETED=0 " +
                    "JOIN RES_COLUMN C ON C.RES_ID = R.RES_ID AND C.COL_NUM=" + colNum + " " +
                    "JOIN COL_PLA CP ON CP.COL_ID = C.COL_ID " +
                    "JOIN PLATINE P ON P.PLA_ID=CP.PLA_ID " + (selectPlateLG ? " AND P.PLA_DELETED=0 " : "") +
                    "WHERE S.SIT_CODE = " + codeSite + " " +
                    "AND S.SIT_DELETED=0 ";

            return getBeansWithSQL(CPlatine.class, qry);

        }
        return new ArrayList<>();
    }

    public List<CPlatine> searchPlatinesByResId(long resId, boolean selectPlateLG) {
        List<CPlatine> platines = new ArrayList<>();
        if (resId > 0L) {

            // Platines whose origin column belongs to the given live residence.
            String qry = "SELECT P.* " +
                    "FROM RESIDENCE R  " +
                    "JOIN RES_COLUMN C ON C.RES_ID = R.RES_ID " +
                    "JOIN COL_PLA CP ON CP.COL_ID = C.COL_ID AND CP.CPL_ORIGINE = 1 " +
                    "JOIN PLATINE P ON P.PLA_ID=CP.PLA_ID " + (selectPlateLG ? " AND P.PLA_DELETED=0 " : "") +
                    "WHERE R.RES_ID = " + resId + " " +
                    "AND R.RES_DELETED=0";

            platines = getBeansWithSQL(CPlatine.class, qry);
        }

        return platines;
    }

    /**
     * Recherche d'informations résidences
     *
     * @param sitCode Code de la résidence (site). Si 0, tous les sites seront récupérés (dans le cas d'une admin)
     * @return Liste des informations résidence
     */
    public List<CResidenceInfos> searchResidenceInfos(long sitCode) {
        List<CResidenceInfos> lstResidences = new ArrayList<>();
        try {
            open();

            String qry;

            if (sitCode > 0) {
                qry = "SELECT * FROM RESIDENCE R " +
                        "LEFT JOIN SITE S ON S.SIT_ID = R.SIT_ID AND S.SIT_DELETED=0 " +
                        "LEFT JOIN ADMINISTRATOR A ON A.ADM_ID=S.ADM_ID AND A.ADM_DELETED=0 " +
                        "WHERE R.RES_DELETED=0 ";
                // The LEFT JOINs would keep residences without a live site, but this filter on
                // S.SIT_CODE drops them, since their site columns are null.
                qry += " AND S.SIT_CODE=" + sitCode;
            } else {
                qry = "SELECT * FROM RESIDENCE R " +
                        "LEFT JOIN SITE S ON S.SIT_ID = R.SIT_ID AND S.SIT_DELETED=0 " +
                        "LEFT JOIN ADMINISTRATOR A ON A.ADM_ID=S.ADM_ID AND A.ADM_DELETED=0 " +
                        "WHERE R.RES_DELETED=0 ";
            }

            qry += " ORDER BY R.RES_NAME";

            Cursor cursor = database.rawQuery(qry, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                try {
                    CResidenceInfos resiInfos = new CResidenceInfos();
                    // Each joined row fills administrator, residence and site; a row that fails is
                    // logged and skipped.
                    CursorHelper.apply(cursor, resiInfos.administrator);
                    CursorHelper.apply(cursor, resiInfos.residence);
                    CursorHelper.apply(cursor, resiInfos.site);
                    lstResidences.add(resiInfos);
                } catch (Exception ex) {
                    LOGService.e(TAG, "searchResidenceInfos", ex);
                }
                cursor.moveToNext();
            }
            cursor.close();
        } finally {
            close();
        }
        return lstResidences;
    }

    /**
     * Recherche d'une information résidence
     *
     * @param sitCode     Code de la résidence (site). Doit être > 0
     * @param onlyAllowed Si vrai, renvoie les seules "visibles"
     * @return Informations sur la résidence
     */
    public CResidenceInfos getResidenceInfos(long sitCode, boolean onlyAllowed) {
        CResidenceInfos residenceInfos = null;

        try {
            open();

            if (sitCode > 0) {
                // onlyAllowed adds the deleted filters on residence and site, otherwise deleted
                // ones are returned too; only the first residence of the site is read.
                String qry = "SELECT * FROM SITE S " +
                        "JOIN RESIDENCE R ON R.SIT_ID = S.SIT_ID " + (onlyAllowed ? "AND R.RES_DELETED = 0 " : " ") +
                        "LEFT JOIN ADMINISTRATOR A ON A.ADM_ID=S.ADM_ID AND A.ADM_DELETED=0 " +
                        "WHERE S.SIT_CODE=" + sitCode;

                if (onlyAllowed) {
                    qry += " AND S.SIT_DELETED=0";
                }

                Cursor cursor = database.rawQuery(qry, null);

                cursor.moveToFirst();

                if (!cursor.isAfterLast()) {
                    try {
                        residenceInfos = new CResidenceInfos();
                        CursorHelper.apply(cursor, residenceInfos.administrator);
                        CursorHelper.apply(cursor, residenceInfos.residence);
                        CursorHelper.apply(cursor, residenceInfos.site);
                    } catch (Exception ex) {
                        LOGService.e(TAG, "getResidenceInfos", ex);
                    }
                }
                cursor.close();
            }
        } finally {
            close();
        }
        return residenceInfos;
    }

    /**
     * Recherche d'une information résidence
     *
     * @param resId       Identifiant résidence
     * @param onlyAllowed Si vrai, renvoie les seules "visibles"
     * @return Informations sur la résidence
     */
    public CResidenceInfos getResidenceInfosByResId(long resId, boolean onlyAllowed) {
        CResidenceInfos residenceInfos = null;

        try {
            open();

            if (resId > 0L) {
                // The site is LEFT JOINed with its deleted filter, so a residence whose site is
                // deleted still produces a row.
                String qry = "SELECT * FROM RESIDENCE R " +
                        "LEFT JOIN SITE S ON S.SIT_ID = R.SIT_ID AND S.SIT_DELETED=0 " +
                        "LEFT JOIN ADMINISTRATOR A ON A.ADM_ID=S.ADM_ID AND A.ADM_DELETED=0 " +
                        "WHERE R.RES_ID=" + resId;

                if (onlyAllowed) {
                    qry += " AND R.RES_DELETED=0";
                }

                Cursor cursor = database.rawQuery(qry, null);

                cursor.moveToFirst();

                if (!cursor.isAfterLast()) {
                    try {
                        residenceInfos = new CResidenceInfos();
                        CursorHelper.apply(cursor, residenceInfos.administrator);
                        CursorHelper.apply(cursor, residenceInfos.residence);
                        CursorHelper.apply(cursor, residenceInfos.site);
                    } catch (Exception ex) {
                        LOGService.e(TAG, "getResidenceInfos", ex);
                    }
                }
                cursor.close();
            }
        } finally {
            close();
        }
        return residenceInfos;
    }

    /**
     * Mise à jour des informations d'une résidence (si l'id n'est pas renseigné un nouveau code est généré automatiquement)
     *
     * @param resInfos Information à mettre à jour
     * @return Vrai si modifications ou une mise à jour nécessaire
     */
    public boolean updateResidenceInfos(CResidenceInfos resInfos) throws Exception {
        CResidenceInfos uResInfos;

        // An unknown residence id is an error, whereas an unknown site code only leads to new
        // records being created.
        if (resInfos.residence.resId > 0L) {
            uResInfos = getResidenceInfosByResId(resInfos.residence.resId, true);
            if (uResInfos == null) {
                throw new BeanNotFound("Informations résidence non trouvées");
            }
        } else if (resInfos.site.sitCode > 0L) {
            uResInfos = getResidenceInfos(resInfos.site.sitCode, true);
            if (uResInfos == null) {
                uResInfos = new CResidenceInfos();
            }
        } else uResInfos = new CResidenceInfos();

        // Only these administrator fields are copied; the ids stay those of the stored record, so
        // the save updates it.
        uResInfos.administrator.admName = resInfos.administrator.admName;
        uResInfos.administrator.admFirstname = resInfos.administrator.admFirstname;
        uResInfos.administrator.admAddress = resInfos.administrator.admAddress;
        uResInfos.administrator.admCity = resInfos.administrator.admCity;
        uResInfos.administrator.admZipcode = resInfos.administrator.admZipcode;
        uResInfos.administrator.admMail1 = resInfos.administrator.admMail1;
        uResInfos.administrator.admMail2 = resInfos.administrator.admMail2;
        uResInfos.administrator.admPhone1 = resInfos.administrator.admPhone1;
        uResInfos.administrator.admPhone2 = resInfos.administrator.admPhone2;

        boolean dataUpdated = false;

        // Saved in dependency order: administrator, then the site pointing to it, then the
        // residence pointing to the site, each using the id produced by the save before. All three
        // get the next sync indice.
        dataUpdated |= updateOrAppend(uResInfos.administrator, getIndice() + 1);

        uResInfos.site.admId = uResInfos.administrator.admId;
        // The site takes the residence's name.
        uResInfos.site.sitName = resInfos.residence.resName;
        uResInfos.site.sitAddress = resInfos.site.sitAddress;
        uResInfos.site.sitZipcode = resInfos.site.sitZipcode;
        uResInfos.site.sitCity = resInfos.site.sitCity;
        // A code of 0, or one outside this base's range, is replaced by the next free code when
        // the site is saved.
        uResInfos.site.sitCode = resInfos.site.sitCode;

        dataUpdated |= updateOrAppend(uResInfos.site, getIndice() + 1);

        uResInfos.residence.sitId = uResInfos.site.sitId;
        uResInfos.residence.resName = resInfos.residence.resName;

        dataUpdated |= updateOrAppend(uResInfos.residence, getIndice() + 1);

        //Met à jour les identifiants de l'appelant
        resInfos.site.sitId = uResInfos.site.sitId;
        // The code may have been generated during the save, so it is copied back along with the
        // ids.
        resInfos.site.sitCode = uResInfos.site.sitCode;
        resInfos.residence.resId = uResInfos.residence.resId;
        resInfos.administrator.admId = uResInfos.administrator.admId;
        return dataUpdated;
    }

    /**
     * Comparaison entre l'indice de la dernière synchronisation et l'indice du bean pour savoir
     * si une actualisation envers le serveur distant est requise
     *
     * @param bean Bean à tester
     * @return Vrai si une mise à jour distant est à effectuer, faux sinon
     */
    public boolean hasBeenUpdated(SmartBleBean bean) {
        // Local writes stamp rows with the last sync indice + 1, so rows changed since the last
        // synchronisation are above it. Example: sync indice 41, row saved at 42 -> true; row at
        // 41 -> false.
        return bean.getIndice() > getIndice();
    }


    /**
     * Recherche si la platine existe
     *
     * @param pcc Périphérique BLE ayant servi à la communication
     * @return Informations de la platine (créée automatiquement si elle n'existe pas), null si pas d'adresse MAC
     */
    public CPlatine searchAndCreateIfNotExists(PeriphBLE pcc) throws Exception {
        // Null, empty or blank MAC: nothing is looked up or created and null is returned.
        if (pcc.mac != null && !pcc.mac.trim().isEmpty()) {

            // Same normalisation as searchPlatine, so "aa:bb:cc" matches a row stored as "AABBCC".
            String pairingMac = pcc.mac.trim().toUpperCase().replace(":", "");
            CPlatine pla = getBean(CPlatine.class, "PLA_ADRMAC=? AND PLA_DELETED=0", new String[]{pairingMac});
            // Unknown platine: a new row will be created and the device password held by pcc is
            // cleared.
            if (pla == null) {
                pla = new CPlatine();
                pcc.mdpBLE = "";
            } else {
                // A missing sub-application number (0, negative or 255) is restored from the
                // stored value's high byte. Example: plaAppNum 0x0207 gives 2.
                if (pcc.numSousApp <= 0 || pcc.numSousApp == 255)
                    pcc.numSousApp = (int) ((pla.plaAppNum & 0xFF00L) >> 8);
            }

            //Recherche et création de la platine si besoin

            CPlatine changedPlatine = new CPlatine();
            changedPlatine.plaAdrmac = pairingMac;
            changedPlatine.plaName = pcc.nomPeriph;
            changedPlatine.plaModif = pcc.indexPeripherique;
            changedPlatine.plaPassword = pcc.mdpBLE;
            changedPlatine.plaVersion = pcc.version;
            changedPlatine.plaVersionBle = pcc.versionInterfaceBLE;
            changedPlatine.plaDateversion = pcc.versionDate;
            changedPlatine.plaDateversionBle = pcc.versionDateInterfaceBLE;
            // Packs the sub-application into the high byte and the application into the low byte:
            // sub 2, app 7 -> 0x0207 = 519.
            changedPlatine.plaAppNum = ((pcc.numSousApp & 0xFF) << 8) + (pcc.numApp & 0xFF);
            // 1 for a TwoVoiceTFT device, otherwise 0.
            changedPlatine.plaIsGraphic = pcc.getTypeMateriel().equals(PeriphBLE.Type.TwoVoiceTFT) ? (byte) (1 & 0x00FF) : (byte) (0 & 0xFF);
            // Type, index, timings and display level come from the stored row, so a BLE read does
            // not overwrite settings kept locally.
            changedPlatine.plaType = pla.plaType;
            changedPlatine.plaIndex = pla.plaIndex;
            changedPlatine.plaTimeOpen = pla.plaTimeOpen;
            changedPlatine.plaTimeComm = pla.plaTimeComm;
            changedPlatine.plaTimeBusy = pla.plaTimeBusy;
            changedPlatine.plaTimeAnswer = pla.plaTimeAnswer;
            changedPlatine.plaDisplayLevel = pla.plaDisplayLevel;

            // Device values are copied onto the stored bean, keeping its id, so the save below
            // updates the existing row.
            CursorHelper.assign(changedPlatine, pla);

            // The save result is ignored; the caller always gets the bean back, now with a local
            // id.
            updateOrAppend(pla);
            return pla;
        }
        return null;
    }

    /**
     * Mise à jour d'une donnée reçue du serveur distant avec l'indice local de synchronisation
     *
     * @param remoteBean  Bean à synchroniser
     * @param indice      Indice local de synchronisation à utiliser
     * @param updateExist Si vrai, met à jour une données existante
     */
    public void updateFromRemoteData(SmartBleBean remoteBean, long indice, boolean updateExist) throws Exception {

        // updateExist: only the web id of the local row is taken from the remote bean and local
        // data stays; otherwise the remote bean itself is merged through updateOrAppend, matched
        // by id, web id or natural key.
        if (updateExist) {
            SmartBleBean localBean = getBean(remoteBean.getClass(), remoteBean.getTrigram() + "_ID=?", new String[]{Long.toString(remoteBean.getId())});
            if (localBean != null) {
                localBean.setIdVsw(remoteBean.getIdVsw());
                updateOrAppend(localBean, indice);
            }
        } else {
            updateOrAppend(remoteBean, indice);
        }
    }

    /**
     * Met à jour un bean s'il existe, sinon l'ajoute.
     * Un bean existant est recherché par son id local, son id web puis sa clé naturelle (site, platine) ;
     * la mise à jour utilise l'id de l'enregistrement existant.
     *
     * @param bean Bean à ajouter ou mettre à jour
     */
    public boolean updateOrAppend(SmartBleBean bean) throws Exception {
        // Writes with the next sync indice (last sync + 1) and marks linked platines as modified.
        return updateOrAppend(bean, getIndice() + 1, true);
    }

    private boolean updateOrAppend(SmartBleBean bean, long indice) throws Exception {
        return updateOrAppend(bean, indice, true);
    }

    private void setCodeSiteIfRequired(CSite site) throws Exception {
        if (site.sitCode > 0L) {
            // A site code holds the account's base id above its low 16 bits; a code from another
            // base is dropped. Example: basId 5 owns 327680 (5 << 16) to 393215; code 327690 is
            // kept, 262150 (base 4) is replaced.
            if (((site.sitCode & ~0xFFFFL) >> 16) != getBasId()) {
                site.sitCode = 0L;
            }
        }
        // Zero or dropped codes get the lowest free code in this base's range.
        if (site.sitCode <= 0L) {
            site.sitCode = getAvailableSiteCode();
        }
    }

    private boolean updateOrAppend(SmartBleBean bean, long indice, boolean propagate) throws Exception {
        boolean updated;
        try {
            open();
            SmartBleBean existBean = null;

            // Deleted state 3 marks a bean without a usable id, so the lookups by local and web id
            // are skipped for it.
            if (bean.getDeleted() != 3) {
                if (bean.getId() > 0L) {
                    //Recherche d'un bean existant
                    existBean = getBean(bean.getClass(), bean.getTrigram() + "_ID=?", new String[]{Long.toString(bean.getId())});
                }

                // The web id is tried only when no row has the local id.
                if (existBean == null && bean.getIdVsw() > 0L) {
                    //Recherche par ID Web
                    existBean = getBean(bean.getClass(), bean.getTrigram() + "_ID_VSW=?", new String[]{Long.toString(bean.getIdVsw())});
                }
            }

            //Si toujours pas de résultats et que le bean pourrait exister, re-requête selon la clé naturelle
            if (existBean == null) {
                // Natural keys: a site by code when the code belongs to this base, a platine by
                // MAC; both ignore deleted rows.
                if (bean instanceof CSite) {
                    CSite site = (CSite) bean;
                    if (site.sitCode > 0L && ((site.sitCode & ~0xFFFFL) >> 16) == getBasId()) {
                        existBean = getBean(bean.getClass(), "SIT_CODE=? AND SIT_DELETED=0", new String[]{Long.toString(site.sitCode)});
                    }
                } else if (bean instanceof CPlatine) {
                    CPlatine platine = (CPlatine) bean;
                    if (platine.plaAdrmac != null && !platine.plaAdrmac.isEmpty()) {
                        existBean = getBean(bean.getClass(), "PLA_ADRMAC=? AND PLA_DELETED=0", new String[]{platine.plaAdrmac});
                    }
                }
            }

            if (existBean != null) {
                // Deleted state 1 on the incoming bean removes the stored row and its dependants
                // physically instead of updating it.
                if (bean.getDeleted() == 1) {
                    //Suppression physique de l'enregistrement existant
                    updated = deleteCascade(bean);
                } else {
                    //L'id à mettre à jour est l'id réel
                    bean.setId(existBean.getId());

                    //Retire le flag suppression APP
                    if (bean.getDeleted() == 2) {
                        // A logically deleted bean is thus stored with deleted = 1.
                        bean.setDeleted(1);
                    }
                    //Si site, on assure une cohérence
                    if (bean instanceof CSite) {
                        // Existing site: its code is kept only if it falls in this base's range,
                        // otherwise a new free code is assigned.
                        setCodeSiteIfRequired((CSite) bean);
                    }

                    //Vérification si doublon de platine
                    if (bean instanceof CPlatine) {
                        CPlatine cplatine = (CPlatine) bean;
                        CPlatine ecplatine = (CPlatine) existBean;

                        // A change of type or index must not collide with another live platine of
                        // the residence; the check is skipped once when
                        // skipCheckPlatineAlreadyExists is set.
                        if ((ecplatine.plaType != cplatine.plaType) || (ecplatine.plaIndex != cplatine.plaIndex)) {
                            //Controle de l'unicité de la platine
                            if (platineAlreadyExists(cplatine)) {
                                throw new BeanError(8, "La platine " + cplatine.getCode() + " exite déjà dans la résidence");
                            }
                        }
                    }

                    if (bean instanceof CApartment) {
                        // Enforced only when physical delete is available and the apartment is
                        // live: its combine must be unique in its column (error 13) and its call
                        // number unique among the residence's other columns (error 14).
                        if (isPhysicalDeleteAvailable()) {
                            if (((CApartment) bean).aptDeleted == 0) {
                                checkUnicityApartmentCombineFromColumn((CApartment) bean);
                                CResColumn column = getBean(CResColumn.class, "COL_ID=?", new String[]{Long.toString(((CApartment) bean).colId)});
                                if (column != null) {
                                    checkUnicityCallnumberFromColumn(column, (CApartment) bean);
                                }
                            }
                        }
                    }

                    if (bean instanceof CResColumn) {
                        //Attribution d'un numéro de colonne si nécessaire
                        if (isPhysicalDeleteAvailable()) {
                            CResColumn column = (CResColumn) bean;
                            // An unnumbered column of a residence gets the lowest free number when
                            // its origin platine is live and of type 0 or 3, or of type 1 with
                            // residents in the column.
                            if (column.colNum < 0 && column.resId > 0L) {
                                if (column.refPlatine == null) {
                                    column.refPlatine = searchPlatineByColId(column.colId);
                                }

                                if (column.refPlatine != null && column.refPlatine.plaDeleted == 0) {
                                    if (column.refPlatine.plaType == 0 ||
                                            column.refPlatine.plaType == 3 ||
                                            (column.refPlatine.plaType == 1 && column.nbResident > 0)) {
                                        column.colNum = getAvailableColNum(column.resId);
                                    }
                                }
                            }
                        }
                    }

                    // Fills the foreign web id from the parent's local id, or the reverse, before
                    // comparing and writing.
                    applyForeignIdVsw(bean);

                    //Si mise à jour est réelle alors l'indice est mis à jour, on considére que le tag a été mis à jour en amont
                    if (!bean.equals(existBean)) {
                        updated = true;
                        bean.setIndice(indice);

                        if (bean instanceof CPlatine) {
                            //Date de modification mise à jour si les données (hors marqueurs) changent en mode local,
                            //ou si elle n'est pas encore définie
                            if ((isPhysicalDeleteAvailable() && !((CPlatine) bean).equalsWithoutModifsFlags(existBean)) || ((CPlatine) bean).plaModifSmart == 0) {
                                ((CPlatine) bean).plaModifSmart = getCurrentCodedModifDate();
                            }
                        }
                    } else {
                        updated = false;
                    }

                    //On met à jour dans tous les cas
                    if (database.update(getTableName(bean.getClass()), CursorHelper.getContentValues(bean), bean.getTrigram() + "_ID=?", new String[]{Long.toString(bean.getId())}) > 0) {
                        // The row is written even when nothing changed, and an affected row counts
                        // as an update; type changes of a live platine then adjust its origin
                        // column.
                        updated = true;
                        //Si mise à jour des données liées
                        if (bean instanceof CPlatine && ((CPlatine) bean).plaDeleted == 0 && ((CPlatine) bean).plaType == 2 && ((CPlatine) existBean).plaType != 2) {
                            //Passage en type 2 : la colonne d'origine n'a plus de numéro
                            CResColumn column = getOrgColumn((CPlatine) bean);
                            column.colNum = -1;
                            column.colName = ((CPlatine) bean).plaName;
                            updateOrAppend(column);
                        } else if (bean instanceof CPlatine && ((CPlatine) bean).plaDeleted == 0 && ((CPlatine) bean).plaType == 1 && ((CPlatine) existBean).plaType != 1) {
                            //Passage en type 1 : la colonne d'origine sans résident n'a plus de numéro
                            CResColumn column = getOrgColumn((CPlatine) bean);
                            if (column.nbResident == 0 && column.colNum >= 0) {
                                column.colNum = -1;
                                column.colName = ((CPlatine) bean).plaName;
                                updateOrAppend(column);
                            }
                        } else if (bean instanceof CPlatine && ((CPlatine) bean).plaDeleted == 0) {
                            //Mise à jour du nom de la colonne d'origine
                            CResColumn column = getOrgColumn((CPlatine) bean);
                            if (column != null && !column.colName.equals(((CPlatine) bean).plaName)) {
                                column.colName = ((CPlatine) bean).plaName;
                                // Saved without propagation so a rename alone does not mark linked
                                // platines as modified.
                                updateOrAppend(column, indice, false);
                            }
                        }
                    }

                    if (database.inTransaction() && bean.getIdVsw() > 0L) {
                        // Inside a transaction the local id is cached by web id so children saved
                        // later resolve their parent without a query.
                        cacheIds.put(bean.getTrigram() + "_ID_VSW=" + bean.getIdVsw(), bean.getId());
                    }

                    if (bean instanceof CResident) {
                        // Refreshes the resident's indexes on each platine linked to its
                        // apartment's column.
                        initIndexForResident((CResident) bean);
                    }
                }
            } else {
                //Nouvel enregistrement
                updated = true;
                // A new row starts with the given indice whatever its content.
                bean.setIndice(indice);
                applyForeignIdVsw(bean);

                if (bean.getDeleted() == 3) {
                    //Correction si le bean vient d'un objet BDD manipulé par MOBILE sans id BDD
                    bean.setDeleted(1);
                }

                if (bean instanceof CPlatine) {
                    if (isPhysicalDeleteAvailable() || ((CPlatine) bean).plaModifSmart == 0) {
                        ((CPlatine) bean).plaModifSmart = getCurrentCodedModifDate();
                    }
                }

                if (bean instanceof CResColumn) {
                    CResColumn column = (CResColumn) bean;

                    // A new unnumbered column is numbered only when its reference platine is of
                    // type 3 or 2.
                    if (column.colNum < 0 && column.resId > 0L) {
                        if (column.refPlatine != null) {
                            if (column.refPlatine.plaType == 3 ||
                                    column.refPlatine.plaType == 2) {
                                column.colNum = getAvailableColNum(column.resId);
                            }
                        }
                    }
                }

                if (bean instanceof CSite) {
                    // New site: a code is generated when missing or belonging to another base.
                    setCodeSiteIfRequired((CSite) bean);
                }

                if (bean instanceof CApartment) {
                    if (isPhysicalDeleteAvailable()) {
                        checkUnicityApartmentCombineFromColumn((CApartment) bean);

                        CResColumn column = getBean(CResColumn.class, "COL_ID=?", new String[]{Long.toString(((CApartment) bean).colId)});
                        if (column != null) {
                            checkUnicityCallnumberFromColumn(column, (CApartment) bean);
                        }
                    }
                }

                // insert returns -1 on failure, which is turned into an exception after the id is
                // set.
                long id = database.insert(getTableName(bean.getClass()), null, CursorHelper.getContentValues(bean));
                bean.setId(id);
                if (id < 0L) {
                    LOGService.e("TAG", "Problème d'ajout d'enregistrement");
                    throw new Exception("Erreur sur l'insertion de " + bean.toString());
                }

                if (database.inTransaction() && bean.getIdVsw() > 0L) {
                    cacheIds.put(bean.getTrigram() + "_ID_VSW=" + bean.getIdVsw(), bean.getId());
                }

                //Création de la platine et de sa colonne d'origine
                if (bean instanceof CPlatine) {
                    CPlatine platine = (CPlatine) bean;

                    // A new platine without origin column gets one: an empty RES_COLUMN row named
                    // after the platine, linked with CPL_ORIGINE=1 and added to its column list.
                    if (platine.orgColumn == null) {
                        CResColumn column = new CResColumn();
                        column.colName = platine.plaName;
                        column.colId = database.insert("RES_COLUMN", null, CursorHelper.getContentValues(column));
                        database.execSQL("INSERT INTO COL_PLA (PLA_ID,COL_ID,CPL_ORIGINE) VALUES (" + platine.plaId + ", " + column.colId + ", 1)");
                        platine.columns.add(column);
                        platine.orgColumn = column;
                    } else {
                        // A given origin column is linked only when no link row for the pair
                        // exists yet.
                        if (!recordExists("COL_PLA", "PLA_ID=" + platine.plaId + " AND COL_ID=" + platine.orgColumn.colId)) {
                            database.execSQL("INSERT INTO COL_PLA (PLA_ID,COL_ID,CPL_ORIGINE) VALUES (" + platine.plaId + ", " + platine.orgColumn.colId + ", 1)");
                        }
                    }
                    // Ties the origin column back to the platine so getOrgColumn can reuse it
                    // without a query.
                    platine.orgColumn.refPlatine = platine;
                    platine.orgColumn.cplOrigine = 1;
                } else if (bean instanceof CResident) {
                    initIndexForResident((CResident) bean);

                }

            }

            if (bean instanceof CPlatine) {
                // Keys and serving links are synchronised on each platine save; for a new platine
                // the stored lists are taken as empty.
                updated |= applyPlatineInformations((CPlatine) bean, existBean == null);
            }

            // Linked platines are marked modified only when the save changed something and the
            // indice moved (new row or real change), or a column's content differs;
            // NoUpdatePlatinePropagation beans and saves with propagate false never mark them.
            if (propagate && !(bean instanceof NoUpdatePlatinePropagation) && updated && (existBean == null || existBean.getIndice() != bean.getIndice() || (bean instanceof CResColumn && !existBean.equals(bean)))) {
                updatePLatineModifStateForLinkedBean(bean);
            }

        } finally {
            close();
        }

        return updated;
    }

    /**
     * Resets both one-shot skip flags.
     */
    private void cleanSkipers() {
        skipCheckCallNumberAlreadyExists = false;
        skipCheckPlatineAlreadyExists = false;

    }

    /**
     * Initialise les index de la platine existante
     *
     * @param resident Résident à analyser
     */
    private void initIndexForResident(CResident resident) {
        open();
        try {

            // Nothing is done for a null or deleted resident.
            if (resident != null && resident.rstDeleted == 0) {

                List<CRstPla> indexes = new ArrayList<>();
                List<CPlatine> platines = platinesLinkedWith(resident);
                List<Long> setPlaIds = new ArrayList<>();
                String strQry = "SELECT PLA_ID FROM RST_PLA WHERE RST_ID=?";

                // Platines already holding an index for this resident are left as they are.
                Cursor cursor = database.rawQuery(strQry, new String[]{Long.toString(resident.rstId)});

                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    setPlaIds.add(cursor.getLong(0));
                    cursor.moveToNext();
                }
                cursor.close();

                //Reprend les index existant depuis le cloud si possible
                if (!resident.indexes.isEmpty()) {
                    // Cloud indexes are kept for platines linked to the resident's column; an
                    // index carrying only a web platine id is first matched to the local platine
                    // by web id.
                    List<Long> setCurPlaIds = new ArrayList<>();
                    for (CPlatine pla : platines) {
                        setCurPlaIds.add(pla.plaId);
                    }

                    for (CRstPla rp : resident.indexes) {

                        if (rp.plaId <= 0 && rp.plaIdVsw > 0) {
                            for (CPlatine pla : platines) {
                                if (pla.plaIdVsw == rp.plaIdVsw) {
                                    rp.plaId = pla.plaId;
                                }
                            }
                        }

                        if (setCurPlaIds.contains(rp.plaId)) {
                            strQry = "INSERT OR REPLACE INTO RST_PLA (PLA_ID, RST_ID, RPL_INDEX) VALUES (" + rp.plaId + "," + resident.rstId + "," + rp.rplIndex + ")";
                            database.execSQL(strQry);
                            setPlaIds.add(rp.plaId);
                            indexes.add(rp);
                        }
                    }
                }

                // Each other linked platine gets the lowest free index on it and the resident is
                // stamped with the next indice so the new index is sent. Example: indexes 0, 1 and
                // 3 used on a platine -> 2.
                for (CPlatine pla : platines) {
                    if (!setPlaIds.contains(pla.plaId)) {
                        int availableIndex = getAvailableRstIndex(pla);
                        strQry = "INSERT OR REPLACE INTO RST_PLA (PLA_ID, RST_ID, RPL_INDEX) VALUES (" + pla.plaId + "," + resident.rstId + "," + availableIndex + ")";
                        database.execSQL(strQry);

                        strQry = "UPDATE RESIDENT SET RST_INDICE=" + Long.toString(getIndice() + 1) + " WHERE RST_ID = " + resident.rstId;
                        database.execSQL(strQry);

                        CRstPla rp = new CRstPla();
                        rp.plaId = pla.plaId;
                        rp.plaIdVsw = pla.plaIdVsw;
                        rp.rplIndex = availableIndex;
                        indexes.add(rp);
                    }
                }
                // The bean's list becomes the kept cloud indexes plus the newly allocated ones;
                // indexes already stored and absent from the cloud list are not added to it.
                resident.indexes = indexes;
            }
        } finally {
            close();
        }
    }

    /**
     * Controle l'utilisation du flag d'appart combiné depuis la colonne
     */
    private void checkUnicityCombineFromColumn(long colId, int minCombine, int maxCombine, long exceptAptId) throws BeanError {
        Cursor cursor = null;
        try {
            open();
            String sql = "SELECT COUNT(APT_ID) AS NB FROM APARTMENT  WHERE APT_DELETED=0 AND COL_ID=" + colId;
            // maxCombine <= minCombine means a single value, so -1 as max tests minCombine alone.
            // Example: colId 5, min 1, max 4 looks for combines 1 to 4 on column 5.
            if (maxCombine > minCombine) {
                sql += " AND APT_COMBINE BETWEEN " + minCombine + " AND " + maxCombine;
            } else {
                sql += " AND APT_COMBINE=" + minCombine;
            }

            // The apartment being saved is excluded so it does not collide with itself.
            if (exceptAptId > 0L) {
                sql += " AND APT_ID<>" + exceptAptId;
            }

            cursor = database.rawQuery(sql, null);
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                int nb = cursor.getInt(0);
                if (nb > 0) {
                    throw new BeanError(13, "N° de combiné déjà utilisé sur la colonne");
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
    }

    /**
     * Public form that checks a range without excluding any apartment.
     */
    public void checkUnicityCombineFromColumn(long colId, int minCombine, int maxCombine) throws BeanError {
        checkUnicityCombineFromColumn(colId, minCombine, maxCombine, -1L);
    }

    private void checkUnicityApartmentCombineFromColumn(CApartment apartment) throws BeanError {
        // Tests the apartment's own combine only (max -1), excluding the apartment itself.
        checkUnicityCombineFromColumn(apartment.colId, apartment.aptCombine, -1, apartment.aptId);
    }

    /**
     * Controle l'utilisation du flag du N° d'appel depuis la colonne
     */
    public void checkUnicityCallnumberFromColumn(CResColumn column, int minCallNumber, int maxCallNumber) throws BeanError {
        Cursor cursor = null;
        try {
            open();
            if (!skipCheckCallNumberAlreadyExists) {
                String sql;
                if (maxCallNumber > minCallNumber) {
                    sql = "SELECT COUNT(APT_ID) AS NB \n" +
                            "FROM RES_COLUMN C \n" +
                            "JOIN APARTMENT A ON A.COL_ID=C.COL_ID  AND A.APT_CALL_NUMBER BETWEEN " + minCallNumber + " AND " + maxCallNumber;
                } else {
                    sql = "SELECT COUNT(APT_ID) AS NB \n" +
                            "FROM RES_COLUMN C \n" +
                            "JOIN APARTMENT A ON A.COL_ID=C.COL_ID  AND A.APT_CALL_NUMBER=" + minCallNumber;
                }

                // Counts apartments with that call number in the residence's other columns;
                // apartments of the column itself are not counted.
                sql += "\nWHERE C.RES_ID=" + column.resId + " AND C.COL_ID <> " + column.colId;

                cursor = database.rawQuery(sql, null);
                cursor.moveToFirst();
                if (!cursor.isAfterLast()) {
                    int nb = cursor.getInt(0);
                    if (nb > 0) {
                        throw new BeanError(14, "N° d'appel déjà utilisé sur la résidence");
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            close();
            // The skip flag is one-shot and is cleared here even when the check threw.
            skipCheckCallNumberAlreadyExists = false;
        }
    }

    public void checkUnicityCallnumberFromColumn(CResColumn column, CApartment apartment) throws BeanError {
        checkUnicityCallnumberFromColumn(column, apartment.aptCallNumber, -1);
    }

    private void updatePLatineModifStateForLinkedBean(SmartBleBean bean) throws Exception {
        if (isPhysicalDeleteAvailable()) {
            long modifSmart;
            String qryInClause = "";
            // Picks the platines to mark from the bean type: for a platine, the others linked to
            // its origin column; for a column or apartment, those linked to that column; for a
            // resident, those linked to its apartment's column; for a residence or site, those
            // linked to any of its columns.
            if (bean instanceof CPlatine) {
                CPlatine pla = (CPlatine) bean;
                qryInClause = "SELECT " +
                        "DISTINCT CP.PLA_ID FROM COL_PLA CP " +
                        "WHERE CP.COL_ID=" + getOrgColumn(pla).colId + " AND CP.PLA_ID<>" + pla.plaId;
            } else if (bean instanceof CResColumn) {
                qryInClause = "SELECT " +
                        "DISTINCT CP.PLA_ID FROM COL_PLA CP " +
                        "WHERE CP.COL_ID=" + ((CResColumn) bean).colId;
            } else if (bean instanceof CApartment) {
                qryInClause = "SELECT " +
                        "DISTINCT CP.PLA_ID FROM COL_PLA CP " +
                        "WHERE CP.COL_ID=" + ((CApartment) bean).colId;
            } else if (bean instanceof CResident) {
                qryInClause = "SELECT " +
                        "DISTINCT CP.PLA_ID " +
                        "FROM APARTMENT A " +
                        "JOIN COL_PLA CP ON CP.COL_ID=A.COL_ID " +
                        "WHERE A.APT_ID=" + ((CResident) bean).aptId;
            } else if (bean instanceof CResidence) {
                qryInClause = "SELECT " +
                        "DISTINCT CP.PLA_ID " +
                        "FROM RES_COLUMN C " +
                        "JOIN COL_PLA CP ON CP.COL_ID=C.COL_ID " +
                        "WHERE C.RES_ID=" + ((CResidence) bean).resId;
            } else if (bean instanceof CSite) {
                qryInClause = "SELECT " +
                        "DISTINCT CP.PLA_ID " +
                        "FROM RESIDENCE R " +
                        "JOIN RES_COLUMN C ON C.RES_ID=R.RES_ID " +
                        "JOIN COL_PLA CP ON CP.COL_ID=C.COL_ID " +
                        "WHERE R.SIT_ID=" + ((CSite) bean).sitId;
            }

            // Other bean types select nothing and leave all platines untouched.
            if (!qryInClause.isEmpty()) {
                modifSmart = getCurrentCodedModifDate();
                open();
                try {
                    // Marks live platines with the current coded time and the next indice so they
                    // are sent again.
                    database.execSQL("UPDATE PLATINE SET PLA_MODIF_SMART=?, PLA_INDICE=? WHERE PLA_DELETED = 0 AND PLA_ID IN (" + qryInClause + ")", new String[]{Long.toString(modifSmart), Long.toString(getIndice() + 1)});
                } finally {
                    close();
                }
            }
        }
    }

    private int getAvailableColNum(long resId) {
        int colNum = 0;
        open();
        try {
            // First row: the lowest used number; second row: the lowest number just above a used
            // one that is itself free. If the lowest used is 0, the gap is returned, otherwise 0.
            // Example: {0, 1, 3} -> rows 0 and 2 -> 2; {2, 3} -> 0; no column -> NULL -> 0.
            String query = "SELECT MIN(C.COL_NUM) AS VAL\n" +
                    "FROM RES_COLUMN C\n" +
                    "JOIN RESIDENCE R ON R.RES_ID = C.RES_ID AND R.RES_DELETED = 0\n" +
                    "WHERE C.RES_ID = " + resId + " AND C.COL_NUM >=0\n" +
                    "UNION\n" +
                    "SELECT MIN(C.COL_NUM + 1) AS VAL\n" +
                    "FROM RES_COLUMN C\n" +
                    "JOIN RESIDENCE R ON R.RES_ID = C.RES_ID AND R.RES_DELETED = 0\n" +
                    "WHERE C.RES_ID = " + resId + "  AND C.COL_NUM >=0 AND (C.COL_NUM + 1) NOT IN (\n" +
                    "         SELECT C.COL_NUM\n" +
                    "         FROM RES_COLUMN C\n" +
                    "         JOIN RESIDENCE R ON R.RES_ID = C.RES_ID AND R.RES_DELETED = 0\n" +
                    "         WHERE C.RES_ID = " + resId + "  AND C.COL_NUM >=0)";

            Cursor cursor = null;
            try {
                cursor = database.rawQuery(query, null);
                if (cursor != null && cursor.moveToFirst()) {
                    if (!cursor.isAfterLast() && !cursor.isNull(0)) {
                        if (cursor.getInt(0) == 0) {
                            if (cursor.moveToNext()) {
                                if (!cursor.isNull(0)) {
                                    colNum = cursor.getInt(0);
                                }
                            }
                        }
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

        } finally {
            close();
        }
        return colNum;
    }

    private boolean platineAlreadyExists(long resId, CPlatine platine) {
        // Type 1 with index 0 never conflicts; when the skip flag is set the check is skipped and
        // the flag cleared.
        if (platine != null && !((platine.plaType == 1 && platine.plaIndex == 0)) && !skipCheckPlatineAlreadyExists) {

            CPlatine pla;
            // A negative residence id means the residence of the platine's own origin column.
            if (resId < 0L) {
                resId = getOrgColumn(platine).resId;
            }

            String qry = "SELECT P.*\n" +
                    "FROM RES_COLUMN C\n" +
                    "JOIN RESIDENCE R ON R.RES_ID = C.RES_ID AND R.RES_DELETED=0\n" +
                    "JOIN COL_PLA CP ON CP.COL_ID = C.COL_ID AND CP.CPL_ORIGINE=1 \n" +
                    "JOIN PLATINE P ON P.PLA_ID=CP.PLA_ID AND (P.PLA_TYPE=" + platine.plaType;

            // Types 0 and 3 share one index space, so each is matched against both.
            if (platine.plaType == 3) {
                qry += " OR P.PLA_TYPE=0) ";
            } else if (platine.plaType == 0) {
                qry += " OR P.PLA_TYPE=3) ";
            } else {
                qry += ") ";
            }

            qry += " AND P.PLA_DELETED=0 AND P.PLA_INDEX=" + platine.plaIndex + "\n" +
                    "WHERE C.RES_ID = " + resId;

            pla = getBeanWithSQL(CPlatine.class, qry);

            if (pla != null) {
                // A match conflicts when it is another saved platine or, for an unsaved platine,
                // one with a different MAC.
                if ((platine.plaId > 0 && platine.plaId != pla.plaId) || (platine.plaId == 0) && !platine.plaAdrmac.equals(pla.plaAdrmac)) {
                    return true;
                }
            }
        }
        skipCheckPlatineAlreadyExists = false;
        return false;
    }


    private boolean platineAlreadyExists(CPlatine platine) {
        return platineAlreadyExists(-1, platine);
    }


    /**
     * Account base id cached for all instances and read once from the stored user; dropDatabase
     * resets it.
     */
    private static long basId = -1L;

    private long getBasId() throws BeanError, IOException {
        if (basId <= 0L) {
            SharedPreferences sp = context.getSharedPreferences("internalSmartBleSettings", Context.MODE_PRIVATE);

            // Requires a logged-in user stored as JSON under lastLoggedUser, otherwise BeanError
            // 9.
            String lastUserJSON = sp.getString("lastLoggedUser", "");
            if (lastUserJSON.isEmpty()) {
                throw new BeanError(9, "Utilisateur non identifié");
            }
            VSWUtilisateur user;
            ObjectMapper jsonMapper = Tools.getJsonMapper();
            user = jsonMapper.readValue(lastUserJSON, VSWUtilisateur.class);

            basId = user.basId;
        }

        return basId;
    }

    private long getAvailableSiteCode() throws Exception {
        long basId = getBasId();
        // This base's codes run from basId << 16 up to that value + 0xFFFF. The lowest free one is
        // taken: with basId 5 and codes 327680 and 327681 used, 327682 is returned; with none
        // used, 327680.
        long sitCode = basId << 16;

        long sitCodeMax = 0x000000000000FFFFL + sitCode;


        try {

            open();

            String query = "SELECT MIN(S.SIT_CODE) AS VAL\n" +
                    "FROM SITE S\n" +
                    "WHERE S.SIT_CODE >= " + sitCode + " AND S.SIT_CODE < " + sitCodeMax + " AND S.SIT_DELETED=0\n" +
                    "UNION\n" +
                    "SELECT MIN(S.SIT_CODE + 1) AS VAL\n" +
                    "FROM SITE S\n" +
                    "WHERE S.SIT_CODE >= " + sitCode + " AND S.SIT_CODE < " + sitCodeMax + " AND S.SIT_DELETED=0 AND \n" +
                    " (S.SIT_CODE + 1) NOT IN (\n" +
                    "      SELECT SIT_CODE\n" +
                    "      FROM SITE\n" +
                    "      WHERE SIT_CODE >= " + sitCode + " AND SIT_CODE < " + sitCodeMax + " AND SIT_DELETED=0\n" +
                    ")";

            Cursor cursor = null;
            try {
                cursor = database.rawQuery(query, null);
                if (cursor != null && cursor.moveToFirst()) {
                    if (!cursor.isAfterLast() && !cursor.isNull(0)) {
                        if (cursor.getInt(0) == sitCode) {
                            if (cursor.moveToNext()) {
                                if (!cursor.isNull(0)) {
                                    sitCode = cursor.getInt(0);
                                }
                            }
                        }
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

        } finally {
            close();
        }
        return sitCode;
    }

    private int getAvailableRstIndex(CPlatine platine) {
        int index = 0;
        try {
            open();
            // Same gap search as for column numbers, over this platine's resident indexes.
            // Example: indexes {0, 1, 2} -> 3; none -> 0.
            String query = "SELECT MIN(S.RPL_INDEX) AS VAL\n" +
                    "FROM RST_PLA S\n" +
                    "WHERE S.PLA_ID = " + platine.plaId + "\n" +
                    "UNION\n" +
                    "SELECT MIN(S.RPL_INDEX + 1) AS VAL\n" +
                    "FROM RST_PLA S\n" +
                    "WHERE S.PLA_ID = " + platine.plaId + " AND  (S.RPL_INDEX + 1) NOT IN (\n" +
                    "      SELECT RPL_INDEX\n" +
                    "      FROM RST_PLA\n" +
                    "      WHERE PLA_ID = " + platine.plaId + ")";

            Cursor cursor = null;
            try {
                cursor = database.rawQuery(query, null);
                if (cursor != null && cursor.moveToFirst()) {
                    if (!cursor.isAfterLast() && !cursor.isNull(0)) {
                        if (cursor.getInt(0) == 0) {
                            if (cursor.moveToNext()) {
                                if (!cursor.isNull(0)) {
                                    index = cursor.getInt(0);
                                }
                            }
                        }
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

        } finally {
            close();
        }
        return index;
    }

    public boolean logicalDeleteCascade(SmartBleBean bean, boolean clearId) {

        boolean updated = false;

        Class childrenBeanClass = bean.getChildClass();
        if (childrenBeanClass != null) {
            try {
                // Children of the bean's child class that refer to it by TRI_ID are deleted first;
                // a failure there is logged and the parent is still processed.
                List<? extends SmartBleBean> children = getBeans(childrenBeanClass, bean.getTrigram() + "_ID=?", new String[]{Long.toString(bean.getId())});
                for (SmartBleBean child : children) {
                    updated |= logicalDeleteCascade(child);
                }
            } catch (Exception e) {
                LOGService.e(TAG, "logicalDeleteCascade, class \"" + childrenBeanClass.getSimpleName() + "\" error", e);
            }
        }

        try {
            if (bean instanceof CResColumn) {

                CResColumn col = (CResColumn) bean;
                // Platines serving the column are notified, then their serving links removed, the
                // column's apartments deleted and the platine whose origin it is deleted; colNum
                // -1 frees the number.
                fireCPlatineUpdated(platinesLinkedWith(bean.getId()), false);
                database.delete("COL_PLA", "COL_ID=? AND CPL_ORIGINE=0", new String[]{Long.toString(bean.getId())});

                updated |= logicalDeleteCascadeDependsOfColunn((CResColumn) bean);

                //Suppression de la platine dont c'est la colonne d'origine
                CPlatine pla = searchPlatineByColId(col.colId);
                if (pla != null && pla.plaDeleted == 0) {
                    updated |= logicalDeleteCascade(pla);
                    col.refPlatine = pla;
                }
                col.colNum = -1;
            }

            if (bean instanceof CResident) {
                // A resident loses all its platine indexes.
                database.delete("RST_PLA", "RST_ID=?", new String[]{Long.toString(bean.getId())});
            }

            if (bean instanceof CPlatine) {

                CPlatine pla = (CPlatine) bean;
                long colId = pla.plaId;
                long plaId = pla.plaId;

                //Colonnes liées uniquement à cette platine (hors colonne d'origine)
                String qry = "SELECT C.* FROM RES_COLUMN C WHERE C.COL_ID IN (SELECT DISTINCT CP.COL_ID " +
                        "                   FROM COL_PLA CP " +
                        "                   WHERE CP.PLA_ID=" + colId + " AND CP.CPL_ORIGINE=0 AND CP.COL_ID NOT IN (SELECT COL_ID FROM COL_PLA WHERE PLA_ID<>" + plaId + ")" +
                        "                 )";

                // Each such column is deleted with its content; the platine then loses its
                // resident indexes and serving links, and its index and password are reset on the
                // bean.
                List<CResColumn> columns = getBeansWithSQL(CResColumn.class, qry);
                for (CResColumn column : columns) {
                    logicalDeleteCascade(column);
                }

                database.delete("RST_PLA", "PLA_ID=?", new String[]{Long.toString(bean.getId())});
                database.delete("COL_PLA", "PLA_ID=? AND CPL_ORIGINE=0", new String[]{Long.toString(bean.getId())});

                //Réinitialise la platine
                pla.columns.clear();
                pla.plaIndex = -1;
                pla.plaPassword = "";
            }


            boolean deleteDefinitively = false;
            // A row is removed physically only when that is allowed, nothing dependent was changed
            // above and it was never synchronised (no web id); an exception leaves it logical.
            try {
                //Suppression physique si autorisée, sans modification liée et sans ID VSW
                deleteDefinitively = isPhysicalDeleteAvailable() && !updated && bean.getIdVsw() == 0;
            } catch (Exception ex) {
            }

            if (!deleteDefinitively) {
                //Une suppression logique est toujours signalée comme une modification
                updated = true;
                // State 2 is turned into deleted = 1 by updateOrAppend.
                bean.setDeleted(2);

                long id = bean.getId();
                if (clearId) {
                    //Ajout d'une copie supprimée, l'enregistrement d'origine est conservé
                    bean.setId(-1);
                    bean.setDeleted(3);
                }
                // Saved with the next indice and with propagation, so linked platines are marked
                // modified.
                updateOrAppend(bean);

                // Restores the id on the caller's bean after a copy may have been inserted under a
                // new id.
                bean.setId(id);

                if (bean instanceof CPlatine) {
                    //Mise à jour des indices des autres platines utilisées
                    CResColumn column = getOrgColumn((CPlatine) bean);
                    // A numbered origin column of the deleted platine is deleted too, and platines
                    // serving it get a new indice.
                    if (column != null && column.colNum >= 0) {
                        logicalDeleteCascade(column);
                        updatePlatineIndiceDependsOf(column);
                    }
                    // A queued notification for the deleted platine is dropped.
                    pendingPlatineUpdates.remove(((CPlatine) bean).plaAdrmac);
                }

            } else {
                if (bean instanceof CPlatine) {
                    //Mise à jour des indices des autres platines utilisées
                    CResColumn column = getOrgColumn((CPlatine) bean);

                    if (column != null) {
                        // Physical removal of a platine: apartments of its origin column are
                        // deleted and serving platines restamped; the origin link and keys go
                        // before the row itself.
                        logicalDeleteCascadeDependsOfColunn(column);
                    }

                    //Suppression de la colonne et de la platine
                    //Les autres colonnes sont oubliées.
                    database.delete("COL_PLA", "PLA_ID=? AND CPL_ORIGINE=1", new String[]{Long.toString(bean.getId())});
                    database.delete("KEY_CODE", "PLA_ID=?", new String[]{Long.toString(bean.getId())});
                    pendingPlatineUpdates.remove(((CPlatine) bean).plaAdrmac);
                }
                // The bean's own row, found by its TRI_ID.
                database.delete(getTableName(bean.getClass()), bean.getTrigram() + "_ID=?", new String[]{Long.toString(bean.getId())});
            }

        } catch (Exception e) {
            LOGService.e(TAG, "logicalDeleteCascade, bean \"" + bean.getClass().getSimpleName() + "\" error", e);

        }
        return updated;
    }

    public boolean logicalDeleteCascade(SmartBleBean bean) {
        return logicalDeleteCascade(bean, false);
    }

    private boolean deleteCascade(SmartBleBean bean) {

        boolean updated = false;

        Class cls = bean.getChildClass();
        if (cls != null) {
            List<? extends SmartBleBean> children = getBeans(cls, bean.getTrigram() + "_ID=?", new String[]{Long.toString(bean.getId())});

            for (SmartBleBean child : children) {
                // Recursion only enters children that have children of their own; leaf children
                // are not deleted by this loop.
                if (child.getChildClass() != null) {
                    updated |= deleteCascade(child);
                }
            }
        }

        try {
            if (bean instanceof CResColumn) {
                fireCPlatineUpdated(platinesLinkedWith(bean.getId()), false);
                // Serving links removed, then the column's apartments deleted.
                int delCount = database.delete("COL_PLA", "COL_ID=? AND CPL_ORIGINE=0", new String[]{Long.toString(bean.getId())});
                if (delCount > 0) {
                    updated = true;
                }

                updated |= deleteCascadeDependsOfColunn((CResColumn) bean);
            }

            if (bean instanceof CPlatine) {
                // For a platine: apartments of its origin column, its origin link, keys and
                // resident indexes are removed, then the origin column itself.
                CResColumn column = getOrgColumn((CPlatine) bean);
                if (column != null) {
                    updated |= deleteCascadeDependsOfColunn(column);
                }

                int delCount = database.delete("COL_PLA", "PLA_ID=? AND CPL_ORIGINE=1", new String[]{Long.toString(bean.getId())});
                if (delCount > 0) {
                    updated = true;
                }

                delCount = database.delete("KEY_CODE", "PLA_ID=?", new String[]{Long.toString(bean.getId())});
                if (delCount > 0) {
                    updated = true;
                }

                delCount = database.delete("RST_PLA", "PLA_ID=?", new String[]{Long.toString(bean.getId())});
                if (delCount > 0) {
                    updated = true;
                }

                if (column != null) {
                    updated |= deleteCascade(column);
                }
            }

            if (bean instanceof CResident) {
                // A resident loses its platine indexes before its row is removed.
                database.delete("RST_PLA", "RST_ID=?", new String[]{Long.toString(bean.getId())});
            }

            // The bean's own row goes last; updated reports whether any row was removed.
            int delCount = database.delete(getTableName(bean.getClass()), bean.getTrigram() + "_ID=?", new String[]{Long.toString(bean.getId())});
            if (delCount > 0) {
                updated = true;
            }

        } catch (Exception e) {
            LOGService.e(TAG, "deleteCascade, bean \"" + bean.getClass().getSimpleName() + " id: " + bean.getId() + " \" error", e);
        }
        return updated;
    }

    private boolean deleteCascadeDependsOfColunn(CResColumn column) {
        boolean updated = false;
        // Every apartment of the column, deleted or not, is removed physically with its residents.
        for (SmartBleBean b : getBeans(CApartment.class, "COL_ID=?", new String[]{Long.toString(column.colId)})) {
            updated |= deleteCascade(b);
        }
        return updated;
    }

    private boolean logicalDeleteCascadeDependsOfColunn(CResColumn column) {
        boolean updated = false;
        // Every apartment of the column is deleted, then platines serving the column get a new
        // indice.
        for (SmartBleBean b : getBeans(CApartment.class, "COL_ID=?", new String[]{Long.toString(column.colId)})) {
            updated |= logicalDeleteCascade(b);
        }
        updatePlatineIndiceDependsOf(column);
        return updated;
    }

    /**
     * Incrémente l'indice de synchronisation des platines liées
     *
     * @param column Colonne où les dépendances doivent être identifiée
     */
    private void updatePlatineIndiceDependsOf(CResColumn column) {
        // Uses the handle directly, so callers must have it open; serving platines get the next
        // indice, plus the current coded time when physical delete is available.
        Cursor cursor = database.rawQuery("SELECT PLA_ID FROM COL_PLA WHERE COL_ID=? AND CPL_ORIGINE=0", new String[]{Long.toString(column.colId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            if (isPhysicalDeleteAvailable()) {
                database.execSQL("UPDATE PLATINE SET PLA_INDICE=" + Long.toString(getIndice() + 1) + ", PLA_MODIF_SMART=" + Long.toString(getCurrentCodedModifDate()) + " WHERE PLA_ID=" + cursor.getLong(0));
            } else {
                database.execSQL("UPDATE PLATINE SET PLA_INDICE=" + Long.toString(getIndice() + 1) + " WHERE PLA_ID=" + cursor.getLong(0));
            }
            cursor.moveToNext();
        }
        cursor.close();
    }

    private long getCurrentCodedModifDate() {
        Calendar calendar = Calendar.getInstance();
        // Packs local time into 32 bits: seconds in bits 0-5, minutes 6-11, hour 12-16, day 17-21,
        // month 22-25, years since 2000 from bit 26. The time of day 10:30:15 alone gives 15 +
        // 30*64 + 10*4096 = 42895.
        long codedModif = 0;
        codedModif += ((short) calendar.get(Calendar.SECOND)); //6 bits
        codedModif |= (((short) (calendar.get(Calendar.MINUTE))) << 6); //6 bits
        codedModif |= (((short) (calendar.get(Calendar.HOUR_OF_DAY))) << 12); //5bits
        codedModif |= (((short) (calendar.get(Calendar.DAY_OF_MONTH))) << 17); //5bits
        codedModif |= (((short) (calendar.get(Calendar.MONTH) + 1)) << 22); //4bits
        codedModif |= (((short) (calendar.get(Calendar.YEAR) - 2000)) << 26); //6bits
        // Keeps the low 32 bits only.
        return codedModif & 0x00000000FFFFFFFFL;
    }

    /**
     * Donne la colonne d'origine d'une platine
     *
     * @param platine Platine à tester
     * @return Colonne origine si trouvée, null sinon
     */
    public CResColumn getOrgColumn(CPlatine platine) {
        // The cached origin column is reused only when it points back to a platine with the same
        // id; otherwise it is reloaded by id, or by MAC for an unsaved platine.
        if (platine.orgColumn == null || platine.orgColumn.refPlatine == null || platine.orgColumn.refPlatine.plaId != platine.plaId) {
            if (platine.plaId > 0L) {
                String query = "SELECT C.* , (SELECT COUNT(R.RST_ID) " +
                        "FROM APARTMENT A " +
                        "JOIN RESIDENT R ON R.APT_ID=A.APT_ID AND R.RST_DELETED=0 " +
                        "WHERE A.COL_ID=C.COL_ID AND A.APT_DELETED=0) AS NB_RESIDENT " +
                        "FROM COL_PLA CP " +
                        "JOIN PLATINE P ON P.PLA_ID = CP.PLA_ID " +
                        "JOIN RES_COLUMN C ON C.COL_ID = CP.COL_ID " +
                        "WHERE CP.PLA_ID=? AND CP.CPL_ORIGINE=1";

                // The subquery counts live residents in live apartments of the column as
                // NB_RESIDENT.
                platine.orgColumn = getBeanWithSQL(CResColumn.class, query, new String[]{Long.toString(platine.plaId)});

            } else if (platine.plaAdrmac != null && !platine.plaAdrmac.isEmpty()) {
                String query = "SELECT C.* , (SELECT COUNT(R.RST_ID) " +
                        "FROM APARTMENT A " +
                        "JOIN RESIDENT R ON R.APT_ID=A.APT_ID AND R.RST_DELETED=0 " +
                        "WHERE A.COL_ID=C.COL_ID AND A.APT_DELETED=0) AS NB_RESIDENT " +
                        "FROM COL_PLA CP " +
                        "JOIN PLATINE P ON P.PLA_ID = CP.PLA_ID " +
                        "JOIN RES_COLUMN C ON C.COL_ID = CP.COL_ID " +
                        "WHERE P.PLA_ADRMAC=? AND CP.CPL_ORIGINE=1";

                platine.orgColumn = getBeanWithSQL(CResColumn.class, query, new String[]{platine.plaAdrmac});
            }
            // A null result is stored as well; the next call queries again because the cache test
            // fails on null.
            if (platine.orgColumn != null) {
                platine.orgColumn.cplOrigine = 1;
                platine.orgColumn.refPlatine = platine;
            }
        }
        return platine.orgColumn;
    }

    public <T extends SmartBleBean> T getBean(Class<T> type, String selection, String[] selectionArgs) {
        T bean = null;
        try {
            open();
            // Only the first matching row is used; platines get their columns and keys and each
            // bean its foreign web id. A class that cannot be instantiated gives null.
            Cursor cursor = database.query(getTableName(type), null, selection, selectionArgs, null, null, null);

            cursor.moveToFirst();

            if (!cursor.isAfterLast()) {
                try {
                    bean = type.newInstance();
                    CursorHelper.apply(cursor, bean);

                    if (bean instanceof CPlatine) {
                        extendPlatine((CPlatine) bean);
                    }

                    applyForeignIdVsw(bean);
                } catch (InstantiationException e) {
                    e.printStackTrace();
                    bean = null;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    bean = null;
                }
            }
            cursor.close();
        } finally {
            close();
        }
        return bean;
    }

    private String getTableName(Class cls) {
        // Table name from the class's simple name converted to underscores, without its first
        // character.
        String tableName = Tools.toUnderScore(cls.getSimpleName()).substring(1);
        //Un nom de classe VSW se termine par _VSW, retiré pour obtenir le nom de table
        return tableName.endsWith("_VSW") ? tableName.substring(0, tableName.length() - 4) : tableName;
    }


    public <T extends SmartBleBean> List<T> getBeans(Class<T> type, String selection, String[] selectionArgs, String orderBy) {
        List<T> beans = new ArrayList<>();
        try {
            open();
            // Residents read here also get their platine indexes, unlike in getBean; a row whose
            // bean cannot be instantiated is skipped.
            Cursor cursor = database.query(getTableName(type), null, selection, selectionArgs, null, null, orderBy);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                try {
                    T bean = type.newInstance();
                    CursorHelper.apply(cursor, bean);
                    applyForeignIdVsw(bean);

                    if (bean instanceof CPlatine) {
                        extendPlatine((CPlatine) bean);
                    } else if (bean instanceof CResident) {
                        extendResident((CResident) bean);
                    }

                    beans.add(bean);
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                cursor.moveToNext();
            }
            cursor.close();
        } finally {
            close();
        }
        return beans;
    }

    private void extendResident(CResident resident) {
        // Each RST_PLA row, with the platine's web id, becomes one CRstPla; the list is cleared
        // first so repeated calls do not duplicate entries.
        String s = "SELECT C.PLA_ID, C.RPL_INDEX, P.PLA_ID_VSW " +
                "FROM RST_PLA C " +
                "JOIN PLATINE P ON P.PLA_ID=C.PLA_ID " +
                "WHERE C.RST_ID=" + resident.rstId;
        try {
            open();
            Cursor cursor = database.rawQuery(s, null);
            resident.indexes.clear();
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                CRstPla index = new CRstPla();
                CursorHelper.apply(cursor, index);
                resident.indexes.add(index);
                cursor.moveToNext();
            }
            cursor.close();
        } finally {
            close();
        }

    }

    public <T extends SmartBleBean> List<T> getBeans(Class<T> type, String selection, String[] selectionArgs) {
        return getBeans(type, selection, selectionArgs, null);
    }

    public <T extends SmartBleBean> List<T> getBeans(Class<T> type) {
        return getBeans(type, null, null, null);
    }

    public <T extends SmartBleBean> List<T> getBeansWithSQL(Class<T> type, String qry, String[] selectionArgs) {
        List<T> beans = new ArrayList<>();
        try {
            open();
            // Raw query; selectionArgs bind its ? placeholders. Platines are extended here but
            // residents are not.
            Cursor cursor = database.rawQuery(qry, selectionArgs);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                try {
                    T bean = type.newInstance();
                    CursorHelper.apply(cursor, bean);

                    if (bean instanceof CPlatine) {
                        extendPlatine((CPlatine) bean);
                    }

                    applyForeignIdVsw(bean);
                    beans.add(bean);
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                cursor.moveToNext();
            }
            cursor.close();
        } finally {
            close();
        }
        return beans;
    }

    public <T extends SmartBleBean> List<T> getBeansWithSQL(Class<T> type, String qry) {
        return getBeansWithSQL(type, qry, null);
    }

    public <T extends SmartBleBean> T getBeanWithSQL(Class<T> type, String qry, String[] selectionArgs) {
        T bean = null;
        // All rows are loaded and the first is returned, null when there is none.
        List<T> beans = getBeansWithSQL(type, qry, selectionArgs);
        if (beans.size() > 0) {
            bean = beans.get(0);
        }
        return bean;
    }

    public <T extends SmartBleBean> T getBeanWithSQL(Class<T> type, String qry) {
        return getBeanWithSQL(type, qry, null);
    }

    private void applyForeignIdVsw(SmartBleBean bean) {
        if (bean.getLinkParentVswId() != null) {
            try {
                open();
                // getLinkParentVswId has the form "TABLE.COLUMN"; any other shape is ignored.
                String[] tags = bean.getLinkParentVswId().split("\\.");
                if (tags.length == 2) {
                    try {
                        // The local foreign id is read by reflection from the field named after
                        // COLUMN in camel case.
                        Field xfield = bean.getClass().getField(Tools.toCamelCase(tags[1]));
                        long id = xfield.getLong(bean);
                        // Local parent id known: COLUMN_VSW is read from the parent row and
                        // applied to the bean.
                        if (id > 0L) {
                            String qry = "SELECT " + tags[1] + "_VSW FROM " + tags[0] + " WHERE " + tags[1] + "=" + id;
                            Cursor cursor = database.rawQuery(qry, null);
                            cursor.moveToFirst();
                            if (!cursor.isAfterLast()) {
                                CursorHelper.apply(cursor, bean);
                            }
                            cursor.close();
                        } else if (bean.getParentVswId() > 0L) {

                            //Pour limiter les impacts sur la BDD en transaction, permet de réduire le nombre d'appels des jointures
                            String key = tags[1] + "_VSW=" + bean.getParentVswId();
                            // Only the web parent id known: the local id comes from cacheIds when
                            // the parent was saved in this transaction, else from the parent
                            // table; any failure is ignored.
                            if (cacheIds.containsKey(key)) {
                                CursorHelper.applyValue(bean, tags[1], cacheIds.get(key));
                            } else {

                                String qry = "SELECT " + tags[1] + " FROM " + tags[0] + " WHERE " + tags[1] + "_VSW=" + bean.getParentVswId();
                                Cursor cursor = database.rawQuery(qry, null);
                                cursor.moveToFirst();
                                if (!cursor.isAfterLast()) {
                                    CursorHelper.apply(cursor, bean);
                                }
                                cursor.close();
                            }
                        }

                    } catch (Exception e) {
                    }
                }
            } finally {
                close();
            }
        }
    }

    private void extendPlatine(CPlatine platine) {
        // Origin links sort first (CPL_ORIGINE DESC), so when an origin exists the loop stops at
        // the first column.
        platine.columns = getExistingColumns(platine);

        //Détermine la colonne origine
        for (CResColumn column : platine.columns) {
            if (column.cplOrigine == 1) {
                platine.orgColumn = column;
                column.refPlatine = platine;
                break;
            }
        }

        platine.keys = getExistingKeys(platine);
    }

    private List<String> getExistingKeys(CPlatine platine) {
        List<String> keys = new ArrayList<>();

        // Keys are read only when the origin column belongs to a residence, otherwise the list is
        // empty.
        if (platine.orgColumn != null && platine.orgColumn.resId > 0L) {
            try {
                open();

                Cursor cursor = database.query("KEY_CODE", new String[]{"KEY_VALUE"}, "PLA_ID=?", new String[]{Long.toString(platine.plaId)}, null, null, "KEY_VALUE");
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    keys.add(CursorHelper.getString(cursor, "KEY_VALUE").toUpperCase());
                    cursor.moveToNext();
                }
                cursor.close();
            } finally {
                close();
            }
        }
        return keys;
    }

    private List<CResColumn> getExistingColumns(CPlatine platine) {
        String qry = "SELECT P.CPL_ORIGINE, C.* , (SELECT COUNT(R.RST_ID) " +
                "FROM APARTMENT A " +
                "JOIN RESIDENT R ON R.APT_ID=A.APT_ID AND R.RST_DELETED=0 " +
                "WHERE A.COL_ID=C.COL_ID AND A.APT_DELETED=0) AS NB_RESIDENT " +
                "FROM COL_PLA P " +
                "JOIN RES_COLUMN C ON C.COL_ID = P.COL_ID " +
                "WHERE P.PLA_ID=? ORDER BY P.CPL_ORIGINE DESC, P.COL_ID";

        List<CResColumn> columns = getBeansWithSQL(CResColumn.class, qry, new String[]{Long.toString(platine.plaId)});

        return columns;
    }

    private boolean applyPlatineInformations(CPlatine platine, boolean newPlatine) {
        //Prendre les colonnes
        boolean updated = false;

        // Deleted platines keep their keys and links untouched.
        if (platine.plaDeleted == 0) {

            List<String> dbKeys;
            // For a new platine the stored keys and columns are treated as empty.
            if (newPlatine) {
                dbKeys = new ArrayList<>();
            } else {
                dbKeys = getExistingKeys(platine);
            }

            List<CResColumn> dbColumns;
            if (newPlatine) {
                dbColumns = new ArrayList<>();
            } else {
                dbColumns = getExistingColumns(platine);
            }

            // Natural order; List.equals below is order-sensitive, so platine.keys must also be
            // sorted to compare equal.
            Collections.sort(dbKeys, new Comparator<String>() {
                @Override
                public int compare(String lhs, String rhs) {
                    return lhs.compareTo(rhs);
                }
            });

            try {
                open();

                // Any key difference rewrites all keys; a key longer than 8 characters is cut to
                // its first 7, and keys are stored upper-case.
                if (!platine.keys.equals(dbKeys)) {
                    database.execSQL("DELETE FROM KEY_CODE WHERE PLA_ID=" + platine.plaId);

                    for (String key : platine.keys) {
                        ContentValues values = new ContentValues();
                        values.put("PLA_ID", platine.plaId);
                        if (key.length() > 8) {
                            key = key.substring(0, 7);
                        }
                        values.put("KEY_VALUE", key.toUpperCase());

                        database.insert("KEY_CODE", null, values);
                    }

                    updated = true;

                }

                // Compared with CResColumn.equals, stored columns ordered origin first then by id.
                if (!platine.columns.equals(dbColumns)) {
                    updated = true;

                    // Stored columns no longer listed lose their serving link, and their residents
                    // lose their index on this platine with a new indice.
                    for (CResColumn column : dbColumns) {
                        if (!platine.columns.contains(column)) {
                            database.execSQL("DELETE FROM COL_PLA WHERE PLA_ID=" + platine.plaId + " AND COL_ID=" + column.colId + " AND CPL_ORIGINE=0");
                            StringBuilder sbIds = new StringBuilder();
                            String sql = "SELECT R.RST_ID " +
                                    "FROM APARTMENT A " +
                                    "JOIN RESIDENT R ON R.APT_ID=A.APT_ID AND R.RST_DELETED=0 " +
                                    "WHERE A.APT_DELETED=0 " +
                                    "AND A.COL_ID=" + column.colId;
                            Cursor cursor = database.rawQuery(sql, null);
                            cursor.moveToFirst();

                            boolean first = true;
                            while (!cursor.isAfterLast()) {
                                if (!first) {
                                    sbIds.append(",");
                                }
                                sbIds.append(Long.toString(cursor.getLong(0)));
                                cursor.moveToNext();
                                first = false;
                            }
                            cursor.close();

                            database.execSQL("DELETE FROM RST_PLA WHERE PLA_ID=" + platine.plaId + " AND RST_ID IN (" + sbIds.toString() + ")");
                            database.execSQL("UPDATE RESIDENT SET RST_INDICE=" + Long.toString(getIndice() + 1) + " WHERE RST_ID IN (" + sbIds.toString() + ")");
                        }
                    }

                    // Listed columns other than the origin get a serving link when none exists,
                    // unless the list holds a single column; residents of a newly linked column
                    // get indexes.
                    for (CResColumn column : platine.columns) {
                        if (column != null && ((platine.orgColumn == null) || (column.colId != platine.orgColumn.colId))) {
                            if (platine.columns.size() != 1) {
                                if (!recordExists("COL_PLA", "PLA_ID=" + platine.plaId + " AND COL_ID=" + column.colId)) {
                                    ContentValues values = new ContentValues();
                                    values.put("PLA_ID", platine.plaId);
                                    values.put("COL_ID", column.colId);
                                    try {
                                        if (database.insert("COL_PLA", null, values) < 0) {
                                            Log.e("SmartBleDatasource", "Erreur insertion PLA_ID=" + platine.plaId + " COL_ID=" + column.colId);
                                        } else {
                                            InitIndexForResidents(platine, column.colId);
                                        }
                                    } catch (Throwable th) {
                                    }
                                }
                            }
                        }
                    }
                }
            } finally {
                close();
            }
        }

        return updated;
    }

    public boolean recalcResidentsIndex(CPlatine platine) {
        boolean updated = false;

        if (platine.plaDeleted == 0) {
            try {
                open();
                CRstPla maxUsedRstPla = getMaxUsedIndex(platine);

                // Compacts indexes: while a free index lies below the highest used one, the
                // highest is moved into it. Example: 0, 1, 4 -> 4 moved to 2; the next free index
                // 3 is not below 2, so it stops.
                if (maxUsedRstPla.rplIndex > 0) {
                    // Runs in its own transaction; beginTransaction clears cacheIds and commit
                    // delivers queued notifications.
                    beginTransaction();
                    try {

                        int newIndex = getAvailableRstIndex(platine);
                        boolean changed = false;

                        while (newIndex < maxUsedRstPla.rplIndex) {
                            String qry = "UPDATE RST_PLA SET RPL_INDEX = " + newIndex + " WHERE PLA_ID=" + maxUsedRstPla.plaId + " AND RST_ID=" + maxUsedRstPla.rstId;
                            database.execSQL(qry);
                            qry = "UPDATE RESIDENT SET RST_INDICE=" + Long.toString(getIndice() + 1) + " WHERE RST_ID=" + maxUsedRstPla.rstId;
                            database.execSQL(qry);

                            newIndex = getAvailableRstIndex(platine);
                            maxUsedRstPla = getMaxUsedIndex(platine);
                            changed = true;
                        }
                        commit();
                        updated = changed;
                    } catch (Exception e) {
                        LOGService.e(TAG, "recalcResidentsIndex", e);
                        // Any failure undoes every move made in the loop.
                        rollback();
                    }
                }
            } finally {
                close();
            }
        }
        return updated;
    }

    private CRstPla getMaxUsedIndex(CPlatine platine) {
        CRstPla rpl = new CRstPla();
        // -1 is returned when the platine has no index at all.
        rpl.rplIndex = -1;
        String qry = "SELECT * FROM RST_PLA WHERE PLA_ID=" + platine.plaId + " ORDER BY RPL_INDEX DESC LIMIT 1" + platine.plaId;

        Cursor cursor = database.rawQuery(qry, null);
        if (cursor.moveToFirst() && !cursor.isAfterLast()) {
            CursorHelper.apply(cursor, rpl);
        }
        cursor.close();
        return rpl;
    }

    private void InitIndexForResidents(CPlatine platine, long colId) {
        String qry;
        if (platine.plaDeleted == 0) {
            // Each live resident of a live apartment in the column gets the next free index on the
            // platine, written with INSERT OR REPLACE, and a new indice.
            List<CResident> residents = getBeansWithSQL(CResident.class, "SELECT R.* " +
                    "FROM APARTMENT A " +
                    "JOIN RESIDENT R ON R.APT_ID=A.APT_ID AND R.RST_DELETED=0 " +
                    "WHERE A.APT_DELETED=0 " +
                    "AND A.COL_ID=" + colId);
            for (CResident res : residents) {
                long index = getAvailableRstIndex(platine);
                qry = "INSERT OR REPLACE INTO RST_PLA (PLA_ID, RST_ID, RPL_INDEX) VALUES (" + platine.plaId + "," + res.rstId + "," + index + ")";
                database.execSQL(qry);

                qry = "UPDATE RESIDENT SET RST_INDICE=" + Long.toString(getIndice() + 1) + " WHERE RST_ID=" + res.rstId;
                database.execSQL(qry);
            }
        }
    }

    private boolean recordExists(String tableName, String clause) {
        boolean exists;
        try {
            open();

            // clause is inserted as raw SQL; LIMIT 1 stops at the first row.
            String qry = "SELECT * FROM " + tableName;
            if (clause != null && !clause.isEmpty()) {
                qry += " WHERE " + clause;
            }
            qry += " LIMIT 1";

            Cursor cursor = database.rawQuery(qry, null);

            exists = cursor.moveToFirst() && !cursor.isAfterLast();

            cursor.close();

        } finally {
            close();
        }

        return exists;
    }

    /**
     * Mise à jour du type de platine. Appelé si une suppression/ajout de colonne est effectué ou mise à jour des
     * résidents (suppression résident)
     *
     * @param sitId        Code du site à mettre à jour
     * @param priorityPlaf Platine traitée en dernier, mise à jour sans notification
     * @return Vrai si modification de type/index a été détectée, faux sinon
     */
    public boolean updatePlatinesTypes(long sitId, CPlatine priorityPlaf) throws Exception {
        if (sitId <= 0L) return false;

        boolean updated = false;
        try {
            open();

            // Live platines whose origin column is in the site; each comes with its columns,
            // origin first, and their resident counts.
            List<CPlatine> platines = searchPlatinesByCodeSite(sitId, true);
            List<TempPlatineTypeUpdate> updateList = new ArrayList<>();
            HashMap<Long, TempPlatineTypeUpdate> columnsToTest = new HashMap<>();
            if (priorityPlaf != null) {
                // indexOf relies on CPlatine.equals; the stored copy replaces the caller's and is
                // moved to the end so it is settled last and not notified.
                int idx = platines.indexOf(priorityPlaf);
                if (idx != -1) {
                    priorityPlaf = platines.get(idx); //Utilisé plus tard
                    platines.remove(idx); //Place la platine en dernier
                    platines.add(priorityPlaf);
                }
            }

            // Becomes true when this pass sets some platine to type 1; without one, type 0
            // platines are saved as 3.
            boolean hasDistribPlaf = false;
            //Analyse et détermine le type de platine
            for (CPlatine pla : platines) {
                TempPlatineTypeUpdate pu = new TempPlatineTypeUpdate(pla);
                updateList.add(pu);

                // The origin column is present because the query reaches platines through their
                // origin link.
                boolean hasOriginalResident = pla.orgColumn.nbResident > 0;
                long firstColIdAvailable = -1;
                int colsWithResidentCount = 0;

                //Compte les colonnes ayant des résidents
                for (CResColumn col : pla.columns) {
                    if (col.nbResident > 0) {
                        colsWithResidentCount++;
                        if (firstColIdAvailable < 0L) {
                            firstColIdAvailable = col.colId;
                        }
                    }
                }

                // Rules: residents in several columns -> 1; residents only in the origin column ->
                // 0; residents in one other column -> 2 for the first platine claiming it, later
                // claimants 1; no residents -> 0.
                if (colsWithResidentCount > 1) { //Plusieurs colonnes de résidents
                    pu.newType = 1;
                } else if (colsWithResidentCount == 1) {
                    if (!hasOriginalResident) {
                        if (!columnsToTest.containsKey(firstColIdAvailable)) {
                            pu.newType = 2;
                            columnsToTest.put(firstColIdAvailable, pu);
                            continue;
                        } else {
                            //Colonne déjà desservie par une autre platine
                            TempPlatineTypeUpdate ppu = columnsToTest.get(firstColIdAvailable);
                            // Claim conflict: if the first claimant is currently type 1 and this
                            // one type 2, this one keeps 2 and takes the column while the first
                            // becomes 1; otherwise this one becomes 1.
                            if (ppu.platine.plaType == 1 && pu.platine.plaType == 2) {
                                columnsToTest.put(firstColIdAvailable, pu);
                                ppu.newType = 1;
                            } else {
                                pu.newType = 1;
                            }
                        }
                    } else {
                        pu.newType = 0;
                        continue;
                    }
                } else {
                    pu.newType = 0;
                    continue;
                }
                // Reached whenever this pass has set some platine to 1.
                hasDistribPlaf = true;
            }

            //Regénère les index et met à jour les platines
            for (TempPlatineTypeUpdate platUpd : updateList) {
                // Index recomputed when the type changed or, for types other than 1, when the
                // origin column's number differs from the planned index: type 1 -> 0, type 2 ->
                // number of its first non-origin column, type 0 -> origin column number, assigned
                // first if negative.
                if (platUpd.newType != platUpd.platine.plaType
                        || (platUpd.newType != 1 && platUpd.platine.orgColumn.colNum != platUpd.newIndex)) {
                    if (platUpd.newType == 1) {
                        platUpd.newIndex = 0;
                    } else if (platUpd.newType == 2) {
                        for (CResColumn col : platUpd.platine.columns) {
                            if (col.colId != platUpd.platine.orgColumn.colId) { //On n'utilise pas la colonne origine
                                platUpd.newIndex = col.colNum;
                                break;
                            }
                        }
                    } else {
                        if (platUpd.platine.orgColumn.colNum < 0) {
                            platUpd.platine.orgColumn.colNum = getAvailableColNum(platUpd.platine.orgColumn.resId);
                            // Consumed by the next platine uniqueness check.
                            skipCheckPlatineAlreadyExists = true;
                            updateOrAppend(platUpd.platine.orgColumn);
                        }
                        platUpd.newIndex = platUpd.platine.orgColumn.colNum;
                    }
                }

                // Without any type 1 platine in the site, type 0 platines are saved as 3.
                if (platUpd.newType == 0 && !hasDistribPlaf) {
                    platUpd.newType = 3;
                }

                // Only real changes are written; the skip flag stops the save from rejecting the
                // new index as a duplicate.
                if (platUpd.newIndex != platUpd.platine.plaIndex || platUpd.newType != platUpd.platine.plaType) {
                    platUpd.platine.plaIndex = platUpd.newIndex;
                    platUpd.platine.plaType = platUpd.newType;

                    skipCheckPlatineAlreadyExists = true;
                    updated |= updateOrAppend(platUpd.platine);
                    // The caller's priority object receives the new values instead of a
                    // notification.
                    if (priorityPlaf != null && priorityPlaf.plaId == platUpd.platine.plaId) {
                        priorityPlaf.plaIndex = platUpd.platine.plaIndex;
                        priorityPlaf.plaType = platUpd.platine.plaType;
                    }

                    if (priorityPlaf == null || priorityPlaf.plaId != platUpd.platine.plaId) {
                        // Notified with dataOnly true, queued until commit inside a transaction.
                        fireCPlatineUpdated(platUpd.platine, true);
                    }
                }
            }
        } finally {
            close();
        }
        return updated;
    }

    /**
     * Recherche d'un appartement
     *
     * @param codeSite Code Site de la résidence
     * @param aptCall  Numéro d'appel recherché
     * @return Appartment trouvé, null sinon
     */
    private CApartment getApartment(long codeSite, long aptCall, boolean onlyAllowed) {
        CApartment apartment = null;
        // First apartment in the site's live residences with that call number; onlyAllowed
        // excludes deleted apartments.
        String qry = "SELECT A.* " +
                "FROM SITE S " +
                "JOIN RESIDENCE R ON R.SIT_ID=S.SIT_ID AND R.RES_DELETED=0 " +
                "JOIN RES_COLUMN C ON C.RES_ID = R.RES_ID " +
                "JOIN APARTMENT A ON A.COL_ID = C.COL_ID " + (onlyAllowed ? "AND A.APT_DELETED=0 " : "") + "AND A.APT_CALL_NUMBER=" + aptCall + " " +
                "WHERE S.SIT_CODE = " + codeSite;

        apartment = getBeanWithSQL(CApartment.class, qry);

        return apartment;
    }

    public CResColumn getColumn(long codeSite, int colNum) {
        // Column with that number linked to a live platine; with several links the first row
        // decides CPL_ORIGINE. NB_RESIDENT counts live residents.
        String qry = "SELECT C.*, CP.CPL_ORIGINE, (SELECT COUNT(R.RST_ID) " +
                "FROM APARTMENT A " +
                "JOIN RESIDENT R ON R.APT_ID=A.APT_ID AND R.RST_DELETED=0 " +
                "WHERE A.COL_ID=C.COL_ID AND A.APT_DELETED=0) AS NB_RESIDENT " +
                "FROM SITE S " +
                "JOIN RESIDENCE R ON R.SIT_ID=S.SIT_ID AND R.RES_DELETED=0 " +
                "JOIN RES_COLUMN C ON C.RES_ID = R.RES_ID AND C.COL_NUM=" + colNum + " " +
                "JOIN COL_PLA CP ON CP.COL_ID=C.COL_ID " +
                "JOIN PLATINE P ON P.PLA_ID=CP.PLA_ID AND P.PLA_DELETED=0 " +
                "WHERE S.SIT_CODE = " + codeSite;

        return getBeanWithSQL(CResColumn.class, qry);
    }

    /**
     * Recherche d'un résident par son nom et prénom dans un appartement
     *
     * @param aptId     Identifiant de l'appartement
     * @param lastlame  Nom du résident
     * @param firstname Prénom du résident
     * @return Résidant trouvé, null sinon
     */
    private CResident getResidentByName(long aptId, String lastlame, String firstname) {
        String qry = "SELECT * FROM RESIDENT WHERE APT_ID=? AND RST_NAME=? AND RST_FIRSTNAME=? AND RST_DELETED=0 COLLATE NOCASE";
        // Names are trimmed before being bound, so they must not be null.
        return getBeanWithSQL(CResident.class, qry, new String[]{Long.toString(aptId), lastlame.trim(), firstname.trim()});
    }

    /**
     * Supprime la base de données
     */
    public void dropDatabase() {


        LOGService.d(TAG, "----------------- DROP DATABASE -----------------");
        // The handle is closed at once even if other calls hold it, and the counter is reset to
        // zero.
        if (database != null) {
            database.close();
            database = null;
        }

        synchronized (openCounter) {
            openCounter.set(0);
            String dbPath = SmartBleSQLHelper.DB_PATH + "smartble.db";
            File file = new File(dbPath);
            // Deletes the database file from the helper's directory.
            file.delete();
        }

        // Clears the cached base id and both sync indices so the next session starts from 0.
        basId = -1L;
        SharedPreferences sp = context.getSharedPreferences("internalSmartBleSettings", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        spe.putLong("syncIndice", 0L);
        spe.putLong("syncIndiceVsw", 0L);
        spe.commit();

    }

    /**
     * Donne l'indice de la dernière synchronisation effectué
     *
     * @return Indice de synchronisation
     */
    public long getIndice() {
        // Last synchronisation indice, 0 before any synchronisation; local writes use this value +
        // 1.
        SharedPreferences sp = context.getSharedPreferences("internalSmartBleSettings", Context.MODE_PRIVATE);
        return sp.getLong("syncIndice", 0L);
    }

    /**
     * Supprime les données non synchronisées, mais effacées logiquement
     */
    public void cleanUnsynchronizedData() {
        try {

            //On supprime les résidents en fonction de l'id VSW
            open();
            // Logically deleted residents that were never synchronised are removed physically.
            database.delete("RESIDENT", "RST_DELETED=1 AND RST_ID_VSW=0", null);

            //Suppression des appartements vides ou supprimés sans id VSW
            String qry = "APT_ID IN (SELECT A.APT_ID " +
                    "                  FROM APARTMENT A " +
                    "                  LEFT JOIN RESIDENT R ON R.APT_ID = A.APT_ID AND R.RST_DELETED = 0 " +
                    "                  WHERE APT_ID_VSW=0 AND A.APT_DELETED = 0 " +
                    "                 GROUP BY A.APT_ID " +
                    "                 HAVING COUNT(R.RST_ID) = 0) " +
                    "OR (APT_DELETED=1 AND APT_ID_VSW=0)";

            // Apartments never synchronised that are empty or deleted go physically; remaining
            // empty apartments, sites and administrators are then flagged.
            database.delete("APARTMENT", qry, null);

            logicalDeleteEmptyApartments();
            logicalDeleteEmptySitesAndAdmins();

        } finally {
            close();
        }
    }

    /**
     * Supprimes les colonnes qui ne sont pas associées à une platine
     */
    public void cleanOrpheanColumns() {
        try {
            // Runs without open(), so the handle must already be open; removes columns with no
            // link row at all and logs errors.
            String query = "DELETE FROM RES_COLUMN\n" +
                    "WHERE COL_ID NOT IN (SELECT DISTINCT COL_ID FROM COL_PLA)";

            database.execSQL(query);
        } catch (Exception ex) {
            LOGService.w(TAG, "cleanOrpheanColumns() error ", ex);
        }
    }

    public boolean backup() {
        try {
            // The open() keeps the counter above zero during the backup so closeIfPossible cannot
            // close the handle meanwhile.
            open();
            return dbHelper.backup();
        } finally {
            close();
        }
    }

    private void open() {
        // Writable, not in create mode.
        open(false, false);
    }


    private void open(boolean readOnly, boolean createMode) {
        // Counted before any check, so even a failed open must be matched by close().
        openCounter.incrementAndGet();
        lastActionTime.set(System.currentTimeMillis());

        // A handle is created only when missing or closed; later calls just count.
        if (database == null || !database.isOpen()) {

            SharedPreferences sp = context.getSharedPreferences("internalSmartBleSettings", Context.MODE_PRIVATE);
            String lastUserJSON = sp.getString("lastLoggedUser", "");

            // Without a stored user no handle is created and database stays as it was.
            if (!lastUserJSON.isEmpty()) {

                ObjectMapper jsonMapper = Tools.getJsonMapper();
                VSWUtilisateur user;
                try {
                    user = jsonMapper.readValue(lastUserJSON, VSWUtilisateur.class);

                    // The stored user's basSign is the passphrase given to the helper.
                    String passwordHash = user.basSign;
                    if ("release".equals("debug")) {

                        boolean userAllowedReleaseConfig = user.basMobile != 2;
                        boolean passwordUpdated;

                        if (dbHelper.exists()) {
                            if (dbHelper.isCiphered()) {
                                database = readOnly ? dbHelper.getReadableDatabase(passwordHash) : dbHelper.getWritableDatabase(passwordHash);
                                passwordUpdated = userAllowedReleaseConfig;
                                if (!passwordUpdated)
                                    passwordUpdated = createMode;

                                if (!passwordUpdated) {
                                    changePassword(passwordHash, "");
                                }
                            } else {
                                database = readOnly ? dbHelper.getReadableDatabase("") : dbHelper.getWritableDatabase("");
                                passwordUpdated = (!userAllowedReleaseConfig);
                                if (!passwordUpdated)
                                    passwordUpdated = createMode;

                                if (!passwordUpdated) {
                                    changePassword("", passwordHash);
                                }
                            }
                        } else {
                            if (!userAllowedReleaseConfig) {
                                passwordHash = "";
                            }
                            database = readOnly ? dbHelper.getReadableDatabase(passwordHash) : dbHelper.getWritableDatabase(passwordHash);
                        }
                    } else {
                        database = readOnly ? dbHelper.getReadableDatabase(passwordHash) : dbHelper.getWritableDatabase(passwordHash);
                    }

                    if (!readOnly) {
                        //Sqlite désactive les clé étrangères "off" par défaut
                        database.execSQL("PRAGMA foreign_keys=ON;");
                    }

                } catch (Exception e) {
                    // Parse or open failures are logged and the handle stays as it was.
                    LOGService.e(TAG, "Impossible d'identifier l'utilisateur pour la BDD", e);
                }
            }
        }
    }

    private void close() {
        // Only decrements; the handle stays open for reuse until closeIfPossible.
        openCounter.decrementAndGet();
        lastActionTime.set(System.currentTimeMillis());
    }

    public long getLastActionTime() {
        return lastActionTime.get();
    }

    private void changePassword(String currentPassword, String newPassword) {
    }

    public void closeIfPossible() {
        lastActionTime.set(System.currentTimeMillis());

        long opens = openCounter.get();
        // Closes only when no open() is pending; VACUUM first compacts the file when the handle is
        // writable.
        if (database != null && opens == 0) {

            LOGService.d(TAG, "Fermeture de la connexion BDD");
            synchronized (this) {
                try {
                    if (!database.isReadOnly()) {
                        database.execSQL("VACUUM;");
                    }
                } catch (Exception e) {
                    // A VACUUM failure does not prevent the close.
                    LOGService.e(TAG, "VACUUM erreur!", e);
                }

                database.close();
                database = null;
            }
        }
    }

    private void fireCPlatineUpdated(CPlatine pla, boolean dataOnly) {
        if (context instanceof CPlatineTypeUpdatedDelegate) {
            // Deleted platines are never notified.
            if (pla.plaDeleted == 0) {
                if (inTransaction) { //En transaction, la notification est différée jusqu'au commit
                    // Entries merge per MAC: the latest platine object replaces the earlier one,
                    // and a full request (dataOnly false) wins over data-only.
                    if (pendingPlatineUpdates.containsKey(pla.plaAdrmac)) {
                        PendingPlatineUpdate ppu = pendingPlatineUpdates.get(pla.plaAdrmac);
                        ppu.platine = pla;
                        if (ppu.dataOnly && !dataOnly) {
                            ppu.dataOnly = false;
                        }
                    } else {
                        pendingPlatineUpdates.put(pla.plaAdrmac, new PendingPlatineUpdate(pla, dataOnly));
                    }
                } else {
                    ((CPlatineTypeUpdatedDelegate) context).onCPlatineTypeUpdated(pla, dataOnly);
                }
            }
        }
    }

    private void fireCPlatineUpdated(List<CPlatine> pla, boolean dataOnly) {
        for (CPlatine p : pla) {
            fireCPlatineUpdated(p, false);
        }
    }

    /**
     * Planned type and index for one platine in updatePlatinesTypes, initialised from its current
     * values so an unchanged platine is not written.
     */
    private class TempPlatineTypeUpdate {
        CPlatine platine;
        int newType;
        int newIndex;

        public TempPlatineTypeUpdate(CPlatine pla) {
            platine = pla;
            newType = platine.plaType;
            newIndex = platine.plaIndex;
        }
    }
}
