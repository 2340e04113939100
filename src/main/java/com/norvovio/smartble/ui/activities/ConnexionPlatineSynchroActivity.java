/*
 * Asks whether to synchronize the platine that BasePlatineActivity identifies by mBleMac and
 * mPlatineUid. oui() starts SynchroPlatineActivity in "DemandeSynchroPeriphSmartphone" mode under
 * request code 5, and its RESULT_OK closes this screen. non() opens PlatineActivity and finishes
 * with RESULT_OK, so a caller waiting on code 5 closes too.
 */
package com.norvovio.smartble.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivityConnexionPlatineSynchroBinding;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.ui.activities.base.BasePlatineActivity;

public class ConnexionPlatineSynchroActivity extends BasePlatineActivity {

    private ActivityConnexionPlatineSynchroBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_connexion_platine_synchro);
        mBinding.setActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 5 && resultCode == RESULT_OK) finish(RESULT_OK);
    }

    @Override
    protected void setPlatine(Platine platine) {
        super.setPlatine(platine);
        // The device view is updated only for a non-null platine.
        if (platine != null) {
            mBinding.periphBLEView.setPeriphBLE(platine.periphBLE);
        }
    }

    public void non() {
        startActivity(
            new Intent(this, PlatineActivity.class)
                .putExtra("bleMac", mBleMac)
                .putExtra("platineUid", mPlatineUid)
        );
        // RESULT_OK lets a caller that started this screen for a result close as well.
        finish(RESULT_OK);
    }

    public void oui() {
        startActivityForResult(
            new Intent(this, SynchroPlatineActivity.class)
                .putExtra("bleMac", mBleMac)
                .putExtra("platineUid", mPlatineUid)
                .putExtra("typeDemandeSynchro", "DemandeSynchroPeriphSmartphone")
        , 5);
    }
}
