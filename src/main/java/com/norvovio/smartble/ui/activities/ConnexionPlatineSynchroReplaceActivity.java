/*
 * Gives the user two follow-ups for the platine identified by the inherited mBleMac and
 * mPlatineUid, and shows that platine's BLE peripheral once setPlatine delivers it. non opens
 * PlatineActivity and closes this screen at once. oui starts SynchroPlatineActivity under request
 * code 5, and onActivityResult closes this screen only when that sync returns RESULT_OK.
 */
package com.norvovio.smartble.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivityConnexionPlatineSynchroReplaceBinding;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.ui.activities.base.BasePlatineActivity;

public class ConnexionPlatineSynchroReplaceActivity extends BasePlatineActivity {
    private ActivityConnexionPlatineSynchroReplaceBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_connexion_platine_synchro_replace);
        mBinding.setActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5 matches the one used in oui; any other result, such as a cancelled sync,
        // leaves this screen open so the user can choose again.
        if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                finish(RESULT_OK);
            }
        }
    }

    @Override
    protected void setPlatine(Platine platine) {
        
        super.setPlatine(platine);
        // A null platine is still passed to the base class but leaves the peripheral view
        // unchanged.
        if (platine != null) {
            mBinding.periphBLEView.setPeriphBLE(platine.periphBLE);
        }
    }

    public void non() {
        
        startActivity(new Intent(this, PlatineActivity.class)
                .putExtra("bleMac", mBleMac)
                .putExtra("platineUid", mPlatineUid));
        finish(RESULT_OK);
    }

    public void oui() {
        
        startActivityForResult(new Intent(this, SynchroPlatineActivity.class)
                .putExtra("bleMac", mBleMac)
                .putExtra("platineUid", mPlatineUid)
                .putExtra("typeDemandeSynchro", "DemandeSynchroSmartphonePeriph"),
                5);
    }
}
