/*
 * Error screen of the platine synchronisation: it shows the message matching the errorCode extra
 * and lets the user either close it or start again from the direction-choice screen.
 */
package com.norvovio.smartble.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.TextView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivitySynchroPlatineErreurBinding;
import com.norvovio.smartble.ui.activities.base.BasePlatineActivity;

public class SynchroPlatineErreurActivity extends BasePlatineActivity {

    private ActivitySynchroPlatineErreurBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_synchro_platine_erreur);
        // The error text below comes from the errorCode extra. A missing extra gives 0, which
        // falls to the default case and shows la_platine_rencontre_un_probleme; a code of 1 gives
        // an empty text.
        mBinding.setActivity(this);

        ((TextView) findViewById(R.id.platine_text_error)).setText(getErrorMessage(getIntent().
                getIntExtra("errorCode", 0), R.string.la_platine_rencontre_un_probleme));
    }

    public void abandonner() {
        finish();
    }

    /**
     * Reopens the choice screen with the same identifiers and closes this one, so going back does
     * not return to the error.
     */
    public void reessayer() {
        startActivityForResult(new Intent(this, SynchroPlatineSensActivity.class)
                        .putExtra("bleMac", mBleMac)
                        .putExtra("platineUid", mPlatineUid),
                5);
        finish();
    }
}
