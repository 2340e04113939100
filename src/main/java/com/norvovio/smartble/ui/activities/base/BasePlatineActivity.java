/*
 * Base for screens about one platine. It reads the BLE address and platine uid from the intent and
 * asks DataManager for the matching platine on every resume. The first platine of a successful
 * reply goes to setPlatine, which subclasses override to fill their views. Errors go through
 * BaseActivity.onEvent, which shows a snackbar.
 */
package com.norvovio.smartble.ui.activities.base;

import android.os.Bundle;
import android.text.TextUtils;

import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.datamanager.models.Platine2Voice.DemandePlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponsePlatine;
import com.norvovio.smartble.ui.utils.Utils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

public class BasePlatineActivity extends BaseActivity {

    protected Platine mPlatine;
    protected String mBleMac;
    protected long mPlatineUid;

    private DemandePlatine mDemandePlatine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBleMac = getIntent().getStringExtra("bleMac");
        // -1 marks a missing uid; when the address is also empty, no request is posted.
        mPlatineUid = getIntent().getLongExtra("platineUid", -1);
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

        // Posting on each resume refreshes the platine when returning from another screen.
        if (!TextUtils.isEmpty(mBleMac) || mPlatineUid != -1) {
            DataManager.getInstance().post(mDemandePlatine = new DemandePlatine(new Platine(new PeriphBLE(mBleMac)).setUid(mPlatineUid)));
        }
    }

    protected void setPlatine(Platine platine) {
        mPlatine = platine;
    }

    private Object mEventsListener = new Object() {

        @Subscribe(tags = {
                @Tag("ReponsePlatine")
        }, thread = EventThread.MAIN_THREAD)
        public void onEvent(ReponsePlatine reponse) {
            // Replies are matched to the latest request by identity, so older or foreign replies
            // are ignored; a handled request is cleared.
            if (reponse.demande == mDemandePlatine) {
                if (BasePlatineActivity.this.onEvent(reponse.statut)) {
                    setPlatine(Utils.getFirst(reponse.platines));
                }
                mDemandePlatine = null;
            }
        }
    };
}
