/*
 * Shows the "text" extra and closes on its own after 1500 ms, or earlier with RESULT_OK through
 * ok(). It uses the mHandler inherited from BaseActivity.
 */
package com.norvovio.smartble.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivityBravoBinding;
import com.norvovio.smartble.ui.activities.base.BaseActivity;

public class BravoActivity extends BaseActivity {

    private ActivityBravoBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bravo);
        mBinding.setActivity(this);

        mBinding.textView.setText(getIntent().getStringExtra("text"));

        // The timed close calls plain finish() with no result code, unlike ok().
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, so the delayed finish cannot run after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void ok() {
        finish(RESULT_OK);
    }
}
