/*
 * Synchronises the phone with a platine's BLE peripheral, in the direction given by the
 * "typeDemandeSynchro" extra. When the base class delivers the platine through setPlatine, the
 * activity connects first if needed and then posts the matching sync request. A connection
 * response is matched to its request by identity, and a sync response by peripheral MAC address.
 * Each Demande field doubles as a pending marker, and annuler clears them all so late responses
 * are ignored. On a result it opens either PlatineActivity with a success screen or the error
 * screen, then finishes.
 */
package com.norvovio.smartble.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AnimationUtils;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ble.BLE_functions;
import com.norvovio.smartble.databinding.ActivitySynchroPlatineBinding;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeConnexionBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeSynchroPeriphSmartphone;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeSynchroSmartphonePeriph;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseConnexionBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseSynchroPeriphSmartphone;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseSynchroSmartphonePeriph;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.ui.activities.base.BasePlatineActivity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

public class SynchroPlatineActivity extends BasePlatineActivity {
    private ActivitySynchroPlatineBinding mBinding;

    private DemandeConnexionBLE mDemandeConnexionBLE;
    private DemandeSynchroPeriphSmartphone mDemandeSynchroPeriphSmartphone;
    private DemandeSynchroSmartphonePeriph mDemandeSynchroSmartphonePeriph;

    private String mTypeSynchro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_synchro_platine);
        mBinding.setActivity(this);

        // Any value other than the two known directions, including a missing extra, leaves the
        // text unchanged and makes startSynchro post nothing.
        mTypeSynchro = getIntent().getStringExtra("typeDemandeSynchro");

        mBinding.synchroAnimatedView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_anim));

        if (TextUtils.equals(mTypeSynchro, "DemandeSynchroPeriphSmartphone")) {
            mBinding.synchroText.setText(R.string.attention_la_synchronisation_va_remplacer_des_donnees_dans_l_application);
        } else if (TextUtils.equals(mTypeSynchro, "DemandeSynchroSmartphonePeriph")) {
            mBinding.synchroText.setText(R.string.attention_la_synchronisation_va_remplacer_des_donnees_dans_la_platine);
        }
    }

    @Override
    public void onBackPressed() {
        // Back acts as cancel, clearing the pending requests before finishing.
        annuler();
    }

    public void annuler() {
        mDemandeConnexionBLE = null;
        mDemandeSynchroPeriphSmartphone = null;
        mDemandeSynchroSmartphonePeriph = null;
        finish();
    }

    @Override
    protected void setPlatine(final Platine platine) {
        super.setPlatine(platine);
        // A null platine is only passed to the base class; nothing is displayed or started.
        if (platine == null) {
            return;
        }

        mBinding.periphBLEView.setPeriphBLE(platine.periphBLE);

        // When the peripheral is not connected, the connection request is stored so that
        // onEvent(ReponseConnexionBLE) can recognise its reply; when it is already connected, sync
        // starts at once.
        if (!BLE_functions.isConnected(platine.periphBLE.mac)) {
            DataManager.getInstance().post(mDemandeConnexionBLE = new DemandeConnexionBLE(platine.periphBLE));
        } else {
            startSynchro(platine);
        }
    }

    private void startSynchro(final Platine platine) {
        // Both views are removed and reinserted so their order shows the direction: the source
        // goes to index 0 and the target to index 2, after whatever child now sits at index 1.
        mBinding.synchroSensLayout.removeView(mBinding.periphBLEView);
        mBinding.synchroSensLayout.removeView(mBinding.smartphoneView);

        if (TextUtils.equals(mTypeSynchro, "DemandeSynchroPeriphSmartphone")) {
            mBinding.synchroSensLayout.addView(mBinding.periphBLEView, 0);
            mBinding.synchroSensLayout.addView(mBinding.smartphoneView, 2);
            // The null check keeps a second request from being posted if startSynchro runs again
            // while one is still pending.
            if (null == mDemandeSynchroPeriphSmartphone) {
                DataManager.getInstance().post(mDemandeSynchroPeriphSmartphone = new DemandeSynchroPeriphSmartphone(platine.periphBLE));
            }
        } else if (TextUtils.equals(mTypeSynchro, "DemandeSynchroSmartphonePeriph")) {
            mBinding.synchroSensLayout.addView(mBinding.smartphoneView, 0);
            mBinding.synchroSensLayout.addView(mBinding.periphBLEView, 2);
            if (null == mDemandeSynchroSmartphonePeriph) {
                DataManager.getInstance().post(mDemandeSynchroSmartphonePeriph = new DemandeSynchroSmartphonePeriph(platine.periphBLE));
            }
        }
    }

    @Subscribe(tags = @Tag("ReponseConnexionBLE"), thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseConnexionBLE reponse) {
        // Reference equality ensures that only the reply to this activity's own request starts the
        // sync. It uses mPlatine from the base class, and the field is cleared afterwards so a
        // repeated reply is ignored.
        if ((mDemandeConnexionBLE != null) && (mDemandeConnexionBLE == reponse.demande)) {
            startSynchro(mPlatine);
            mDemandeConnexionBLE = null;
        }
    }

    @Subscribe(tags = @Tag("ReponseSynchroPeriphSmartphone"), thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseSynchroPeriphSmartphone reponse) {
        // The sync reply carries a peripheral rather than the request, so it is matched by MAC
        // address. Both peripheral objects are null-checked before the comparison.
        if ((mDemandeSynchroPeriphSmartphone != null)
                && (mDemandeSynchroPeriphSmartphone.periphBLE != null)
                && (reponse.periphBLE != null)
                && TextUtils.equals(reponse.periphBLE.getMac(), mDemandeSynchroPeriphSmartphone.periphBLE.getMac())) {
            onReponse(reponse.statut);

            mDemandeSynchroPeriphSmartphone = null;
        }
    }

    @Subscribe(tags = @Tag("ReponseSynchroSmartphonePeriph"), thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseSynchroSmartphonePeriph reponse) {
        if ((mDemandeSynchroSmartphonePeriph != null)
                && (mDemandeSynchroSmartphonePeriph.periphBLE != null)
                && (reponse.periphBLE != null)
                && TextUtils.equals(reponse.periphBLE.getMac(), mDemandeSynchroSmartphonePeriph.periphBLE.getMac())) {
            onReponse(reponse.statut);

            mDemandeSynchroSmartphonePeriph = null;
        }
    }

    public void onReponse(final int statut) {
        // On success, startActivities stacks BravoActivity on top of PlatineActivity: the success
        // message shows first, and back then leads to the platine screen. On failure, statut is
        // passed as errorCode.
        if (statut == 1) {
            startActivities(new Intent[]{
                    new Intent(this, PlatineActivity.class)
                            .putExtra("bleMac", mBleMac)
                            .putExtra("platineUid", mPlatineUid),
                    new Intent(this, BravoActivity.class)
                            .putExtra("text", getString(R.string.la_synchronisation_est_reussie))
            });
        } else {
            startActivity(new Intent(this, SynchroPlatineErreurActivity.class)
                    .putExtra("errorCode", statut)
                    .putExtra("bleMac", mBleMac)
                    .putExtra("platineUid", mPlatineUid));
        }

        // The activity finishes with RESULT_OK in both branches, so the caller gets OK even when
        // the sync failed.
        finish(Activity.RESULT_OK);
    }
}
