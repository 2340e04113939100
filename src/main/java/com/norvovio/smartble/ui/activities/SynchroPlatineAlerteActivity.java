/*
 * Intermediate step of the platine synchronisation: once the base class has loaded the platine,
 * its BLE peripheral is shown, and synchroniser() moves on to the direction-choice screen.
 */
package com.norvovio.smartble.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivitySynchroPlatineAlerteBinding;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.ui.activities.base.BasePlatineActivity;

public class SynchroPlatineAlerteActivity extends BasePlatineActivity {

    private ActivitySynchroPlatineAlerteBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_synchro_platine_alerte);
        mBinding.setActivity(this);
    }

    @Override
    protected void setPlatine(Platine platine) {
        super.setPlatine(platine);
        if (platine != null) {
            mBinding.periphBLEView.setPeriphBLE(platine.periphBLE);
        }
    }

    /**
     * Forwards the BLE address and platine uid read by the base class, then closes itself, so
     * going back from the choice screen skips this one.
     */
    public void synchroniser() {
        startActivityForResult(new Intent(this, SynchroPlatineSensActivity.class)
                        .putExtra("bleMac", mBleMac)
                        .putExtra("platineUid", mPlatineUid),
                5);
        finish();
    }
}
