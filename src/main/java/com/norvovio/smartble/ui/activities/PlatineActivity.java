/*
 * Shows one platine as two tabs, residents and infos, each a fragment built from the BLE MAC and
 * platine uid held by the base class. When the base class hands over the platine through
 * setPlatine, the header is filled with its BLE peripheral's name and MAC. setAppBarLayoutExpanded
 * lets callers expand or collapse the header.
 */
package com.norvovio.smartble.ui.activities;

import android.app.Fragment;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivityPlatineBinding;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.ui.activities.base.BasePlatineActivity;
import com.norvovio.smartble.ui.adapters.FragmentsPagerAdapter;
import com.norvovio.smartble.ui.fragments.PlatineInfosFragment;
import com.norvovio.smartble.ui.fragments.PlatineResidentsFragment;

import java.util.Arrays;

/**
 * Une platine : ses résidents et ses informations, dans deux onglets.
 */
public class PlatineActivity extends BasePlatineActivity {

    private ActivityPlatineBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_platine);
        mBinding.setActivity(this);

        // The fragments receive mBleMac and mPlatineUid as they stand after super.onCreate. The
        // titles list is indexed like the fragments list, so both must keep the same order:
        // residents first, infos second.
        mBinding.viewPager.setAdapter(new FragmentsPagerAdapter(getFragmentManager(),
            Arrays.<Fragment>asList(
                PlatineResidentsFragment.newInstance(mBleMac, mPlatineUid),
                PlatineInfosFragment.newInstance(mBleMac, mPlatineUid)),
            Arrays.<CharSequence>asList(getString(R.string.residents), getString(R.string.infos))));
        // The tabs take their labels from the adapter's getPageTitle.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    @Override
    protected void setPlatine(Platine platine) {
        super.setPlatine(platine);

        // A null platine leaves the header as it was.
        if (platine != null) {
            mBinding.setPeriphBLE(platine.periphBLE);
            mBinding.nomView.setText(platine.periphBLE.getNomPeriph());
            mBinding.macView.setText(platine.periphBLE.getMac());
        }
    }

    public void setAppBarLayoutExpanded(boolean expanded) {
        mBinding.appBarLayout.setExpanded(expanded);
    }
}
