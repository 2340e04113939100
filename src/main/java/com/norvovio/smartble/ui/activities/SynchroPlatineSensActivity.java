/*
 * Lets the user pick the synchronisation direction between smartphone and peripheral, then opens
 * the synchronisation screen with that choice. The two click handlers keep the radio buttons
 * exclusive, and the checked one decides the typeDemandeSynchro extra. When the synchronisation
 * screen ends with RESULT_OK for request 5, this screen also closes with RESULT_OK, passing
 * success on to its own caller.
 */
package com.norvovio.smartble.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivitySynchroPlatineSensBinding;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.ui.activities.base.BasePlatineActivity;

public class SynchroPlatineSensActivity extends BasePlatineActivity {

    private ActivitySynchroPlatineSensBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_synchro_platine_sens);
        mBinding.setActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 5 && resultCode == RESULT_OK) {
            finish(RESULT_OK);
        }
    }

    @Override
    protected void setPlatine(Platine platine) {
        super.setPlatine(platine);
        // A null platine leaves both peripheral views unchanged.
        if (platine == null) {
            return;
        }
        mBinding.periphBLE1View.setPeriphBLE(platine.periphBLE);
        mBinding.periphBLE2View.setPeriphBLE(platine.periphBLE);
    }

    public void smartphonePeriph() {
        mBinding.smartphonePeriphRadioButton.setChecked(true);
        mBinding.periphSmartphoneRadioButton.setChecked(false);
    }

    public void periphSmartphone() {
        mBinding.smartphonePeriphRadioButton.setChecked(false);
        mBinding.periphSmartphoneRadioButton.setChecked(true);
    }

    /**
     * Unlike the alert and error screens, this one stays open and waits for the result with
     * request code 5. For example, if periphSmartphone is checked the extra is
     * DemandeSynchroPeriphSmartphone. In every other case it is DemandeSynchroSmartphonePeriph,
     * including when neither button was ever checked.
     */
    public void synchroniser() {
        startActivityForResult(new Intent(this, SynchroPlatineActivity.class)
                        .putExtra("bleMac", mBleMac)
                        .putExtra("platineUid", mPlatineUid)
                        .putExtra("typeDemandeSynchro", mBinding.periphSmartphoneRadioButton.isChecked() ?
                                "DemandeSynchroPeriphSmartphone" : "DemandeSynchroSmartphonePeriph"),
                5);
    }
}
