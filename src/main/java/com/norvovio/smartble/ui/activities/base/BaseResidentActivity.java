/*
 * Loads a resident and the platines of its site through the DataManager event bus, then builds the
 * list of columns shown for that site. onCreate reads the site code, resident uid and column uid
 * from the intent extras and registers the listener. onResume either requests the resident by uid
 * or builds a new one from the extras, and setResident then requests the site's platines. The
 * platine reply feeds initColumns, which also picks mPlatineUid from the resident's column. Each
 * reply is matched by identity against the request it answers, so replies to other requests are
 * ignored.
 */
package com.norvovio.smartble.ui.activities.base;

import android.os.Bundle;

import com.norvovio.smartble.R;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.Platine2Voice.DemandePlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponsePlatine;
import com.norvovio.smartble.datamanager.models.Resident.DemandeResident;
import com.norvovio.smartble.datamanager.models.Resident.ReponseResident;
import com.norvovio.smartble.datamanager.models.Resident.Resident;
import com.norvovio.smartble.ui.utils.Utils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseResidentActivity extends BaseActivity
{
    /**
     * One column offered to the user; platine stays null unless a platine owns the column through
     * its colonneUID or colonne2Voice.
     */
    public static class ColumnInfo {
        public Platine platine = null;
        public long colId = -1L;                                // ID de colonne stocké dans la base
        public int colNum;                                      // numero de la colonne (barre latérale)
        public String name;                                     // Nom de la colonne (periphBLE.getNomPeriph())

        public ColumnInfo(int colNum, String name) {
            this.colNum = colNum;
            this.name = name;
        }
    }
    /**
     * -1 means "not given" for each id; mPlatineUid is reset in onCreate and later set by
     * setColumn and initColumns.
     */
    protected long mCodeSite, mResidentUid, mColonneUid, mPlatineUid;
    protected Resident mResident;
    protected List<ColumnInfo> mColonnesAffichees = new ArrayList<>();

    /**
     * Kept so the listener can tell its own replies apart; each is cleared once its reply arrives.
     */
    private DemandeResident mDemandeResident;
    private DemandePlatine mDemandeSitePlatine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPlatineUid = -1;
        mCodeSite = getIntent().getLongExtra("codeSite", -1L);
        mResidentUid = getIntent().getLongExtra("residentUid", -1L);
        mColonneUid = getIntent().getLongExtra("colonneUID", -1L);

        // Paired with unregister in onDestroy so the listener only receives events while the
        // activity exists.
        DataManager.getInstance().register(mEventsListener);
    }

    @Override
    protected void onDestroy() {
        // Without this the bus would keep a reference to the listener and so to the destroyed
        // activity.
        DataManager.getInstance().unregister(mEventsListener);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so an existing resident is reloaded each time the activity comes
        // back. A new resident gets codeSite and colonneUID from the extras and goes straight to
        // setResident without a request.
        if (mResidentUid != -1L)
            DataManager.getInstance().post(mDemandeResident = new DemandeResident(new Resident().setUid(mResidentUid)));
        else {
            Resident _resident = new Resident();
            _resident.codeSite = mCodeSite;
            _resident.colonneUID = mColonneUid;
            setResident(_resident);
        }
    }

    protected void setResident(Resident resident) {
        mResident = resident;
        // The title is the "new resident" string when uid is -1, otherwise name and first name
        // joined by a space.
        getToolBar().setTitle(resident.uid == -1L ? getString(R.string.nouveau_resident) : Utils.join(" ", resident.nom, resident.prenom));

        // Replaces the stored request, so only the reply to the latest platine request is used.
        DataManager.getInstance().post(mDemandeSitePlatine = new DemandePlatine(new Platine().setCodeSite(resident.codeSite)));
    }

    protected void setColonnesAffichees(List<ColumnInfo> colonnesAffichees) {
        mColonnesAffichees = colonnesAffichees;
    }

    /**
     * Falls back to -1 when there is no column or the column has no platine.
     */
    protected void setColumn(ColumnInfo colInfo) {
        if (colInfo != null && colInfo.platine != null)
            mPlatineUid = colInfo.platine.uid;
        else
            mPlatineUid = -1;
    }

//region Events

    private void initColumns(List<Platine> platines) {
        // Récupérer la liste de toutes les colonnes affichees
        List<ColumnInfo> colonnesAffichees = new ArrayList<>();
        // Maps column number to its ColumnInfo so a column listed by several platines is created
        // only once, by the first platine in list order.
        Map<Integer, ColumnInfo> _tmpList = new HashMap<>();
        for (Platine _platine : platines) {
            for (Integer _colNum : _platine.colonnesAffichees.keySet()) {
                // Only the first platine listing a column number sets its colId, name and resident
                // match; later platines can change it only through colonne2Voice below.
                if (!_tmpList.containsKey((Integer)_colNum)) {
                    ColumnInfo _columnInfo;
                    _tmpList.put((Integer) _colNum, _columnInfo = new ColumnInfo((Integer)_colNum, getString(R.string.colonne_nom_defaut, (Integer)_colNum)));
                    colonnesAffichees.add(_columnInfo);
                    _columnInfo.colId = _platine.colonnesAffichees.get((Integer)_colNum);
                    // The column is this platine's own column, so it takes the peripheral name and
                    // is linked to the platine.
                    if (_columnInfo.colId == _platine.colonneUID) {
                        _columnInfo.name = _platine.periphBLE.getNomPeriph();
                        _columnInfo.platine = _platine;
                    }
                    // The resident's column. setColumn takes the linked platine's uid; if the
                    // column has no platine, mPlatineUid stays -1 and the current platine's uid is
                    // used. Example: column 3 holds the resident but belongs to no platine, so
                    // mPlatineUid goes from -1 to _platine.uid.
                    if (_columnInfo.colId == mResident.colonneUID) {
                        setColumn(_columnInfo);
                        if (mPlatineUid <= 0)
                            mPlatineUid = _platine.uid;
                    }
                }
            }

            // colonne2Voice is a column number of this platine. If that column exists, it takes
            // this platine's name, link and colonneUID, overriding what the first pass set, even
            // for a column created by an earlier platine.
            if (_platine.colonne2Voice >= 0) {
                ColumnInfo _columnInfo = _tmpList.get(_platine.colonne2Voice);
                if (_columnInfo != null) {
                    _columnInfo.name = _platine.periphBLE.getNomPeriph();
                    _columnInfo.platine = _platine;
                    _columnInfo.colId = _platine.colonneUID;
                }
            }
            else {
                // Pas de colonne 2Voice : on ajoute une colonne au nom de la platine
                ColumnInfo _columnInfo;
                // colNum -1 marks a column with no side-bar number, named after the platine.
                colonnesAffichees.add(_columnInfo = new ColumnInfo(-1, _platine.periphBLE.getNomPeriph()));
                _columnInfo.colId = _platine.colonneUID;
            }
        }
        // Sorted by name, ignoring case, so the final order does not follow column numbers; every
        // name must be non-null here.
        if (colonnesAffichees.size() > 1)
            Collections.sort(colonnesAffichees, new Comparator<ColumnInfo>() {
                @Override public int compare(ColumnInfo c1, ColumnInfo c2) {
                    return c1.name.compareToIgnoreCase(c2.name);
                }
            });
        setColonnesAffichees(colonnesAffichees);
    }

    /**
     * Both handlers run on the main thread, so they can touch the toolbar and fields directly.
     */
    private Object mEventsListener = new Object() {
        @Subscribe(tags = {@Tag("ReponseResident")}, thread = EventThread.MAIN_THREAD)
        public void onEvent(ReponseResident reponse) {
            if (reponse.demande == mDemandeResident) {
                // The resident is only applied when BaseActivity's status check returns true.
                if (BaseResidentActivity.this.onEvent(reponse.statut))
                    setResident(Utils.getFirst(reponse.residents));

                // Cleared whatever the status, so any later reply to the same request is ignored.
                mDemandeResident = null;
            }
        }

        @Subscribe(tags = {@Tag("ReponsePlatine")}, thread = EventThread.MAIN_THREAD)
        public void onEvent(ReponsePlatine reponse) {
            if (reponse.demande == mDemandeSitePlatine) {
                if (BaseResidentActivity.this.onEvent(reponse.statut)) {
                    initColumns(reponse.platines);
                }

                mDemandeSitePlatine = null;
            }
        }
    };

//endregion
}
