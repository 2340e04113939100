/*
 * Base for screens about one residence, chosen by the codeSite extra. On every resume it posts two
 * requests, one for the residence and one for its platines. Each reply is matched to its request
 * by identity and handed to setResidence or setPlatines, which subclasses can override. Without a
 * code site it starts an empty residence with no platines instead. A third handler keeps the
 * loaded platines in step with BLE connection replies.
 */
package com.norvovio.smartble.ui.activities.base;

import android.content.Intent;
import android.os.Bundle;

import com.norvovio.smartble.R;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseConnexionBLE;
import com.norvovio.smartble.datamanager.models.Platine2Voice.DemandePlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponsePlatine;
import com.norvovio.smartble.datamanager.models.Residence.DemandeResidence;
import com.norvovio.smartble.datamanager.models.Residence.ReponseResidence;
import com.norvovio.smartble.datamanager.models.Residence.Residence;
import com.norvovio.smartble.ui.activities.LiaisonPlatinesActivity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.List;

public class BaseResidenceActivity extends BaseActivity {

    protected long mCodeSite;
    protected Residence mResidence;
    protected List<Platine> mPlatines;

    private DemandeResidence mDemandeResidence;
    private DemandePlatine mDemandePlatine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // -1 means no code site was passed, which onResume treats as a new residence.
        mCodeSite = getIntent().getLongExtra("codeSite", -1);
        DataManager.getInstance().register(mEventsListener);
    }

    @Override
    protected void onDestroy() {
        DataManager.getInstance().unregister(mEventsListener);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both requests go out together and may reply in either order; the two fields tell each
        // reply apart from replies meant for other screens.
        if (mCodeSite != -1) {
            DataManager.getInstance().post(mDemandeResidence = new DemandeResidence(mCodeSite));
            DataManager.getInstance().post(mDemandePlatine = new DemandePlatine(new Platine().setCodeSite(mCodeSite)));
        } else {
            setResidence(new Residence());
            setPlatines(new ArrayList<Platine>());
        }
    }

    public void voirLiaisonsPlatines() {
        startActivity(new Intent(this, LiaisonPlatinesActivity.class)
                .putExtra("codeSite", mCodeSite));
    }

    protected void setResidence(Residence residence) {
        mResidence = residence;
        // The title shows nouvelle_residence when the uid is -1 and the residence name otherwise;
        // the layout must provide a toolbar.
        getToolBar().setTitle(mResidence.uid == -1 ? getString(R.string.nouvelle_residence) : mResidence.nom);
    }

    protected void setPlatines(List<Platine> platines) {
        mPlatines = platines;
    }

    private Object mEventsListener = new Object() {

        @Subscribe(tags = {
                @Tag("ReponseResidence")
        }, thread = EventThread.MAIN_THREAD)
        public void onEvent(ReponseResidence reponse) {
            if (reponse.demande == mDemandeResidence) {
                if (BaseResidenceActivity.this.onEvent(reponse.statut)) {
                    // A successful reply uses the first residence in its list.
                    setResidence(reponse.residences.get(0));
                }
                mDemandeResidence = null;
            }
        }

        @Subscribe(tags = {
                @Tag("ReponsePlatine")
        }, thread = EventThread.MAIN_THREAD)
        public void onEvent(ReponsePlatine reponse) {
            if (reponse.demande == mDemandePlatine) {
                if (BaseResidenceActivity.this.onEvent(reponse.statut)) {
                    // The list from the reply replaces the whole previous list, including any BLE
                    // updates made to it.
                    setPlatines(reponse.platines);
                }
                mDemandePlatine = null;
            }
        }

        @Subscribe(tags = {
                @Tag("ReponseConnexionBLE")
        }, thread = EventThread.MAIN_THREAD)
        public void onEvent(ReponseConnexionBLE reponse) {
            // Maj de la platine associee lors de la connexion BLE
            if (reponse.periphBLE != null && mPlatines != null) {
                // mPlatines stays null until a platform reply or the no-site branch sets it; a BLE
                // reply before that is ignored here.
                for (Platine platine : mPlatines) {
                    // Example: a reply whose peripheral has the same mac as the second platine
                    // replaces that platine's periphBLE object. Only the first match is updated,
                    // and platines without a peripheral are skipped.
                    if (platine.periphBLE != null && platine.periphBLE.mac.equals(reponse.periphBLE.mac)) {
                        platine.periphBLE = reponse.periphBLE;
                        break;
                    }
                }
            }
        }
    };
}
