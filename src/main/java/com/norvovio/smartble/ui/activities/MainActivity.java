/*
 * Builds the main screen as a tab bar over a pager of three pages, and sends each options-menu
 * choice to another screen or to logging out. Creation stops early when the launching intent
 * carries the "quit" extra set to true. Pressing back opens a confirmation dialog instead of
 * closing the screen.
 */
package com.norvovio.smartble.ui.activities;

import android.app.Fragment;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.norvovio.smartble.FDIApplication;
import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivityMainBinding;
import com.norvovio.smartble.ui.activities.base.BaseActivity;
import com.norvovio.smartble.ui.adapters.FragmentsPagerAdapter;
import com.norvovio.smartble.ui.dialogs.QuitDialogFragment;
import com.norvovio.smartble.ui.fragments.PlatinesFragment;
import com.norvovio.smartble.ui.fragments.ResidencesFragment;
import com.norvovio.smartble.ui.fragments.ResidentsFragment;

import java.util.Arrays;

/**
 * Écran principal : les platines détectées, les résidences et l'annuaire des résidents, dans trois
 * onglets ; le menu mène au contact SAV, au signalement d'anomalie, aux questions fréquentes et à
 * la déconnexion.
 */
public class MainActivity extends BaseActivity {

    private ActivityMainBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Quitting confirmed on another screen brings this one back only to finish it.
        if (getIntent().getBooleanExtra("quit", false)) {
            finish();
            // The return is needed because finish() does not end onCreate, so without it the
            // layout and pager would still be built for a screen that is closing.
            return;
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mBinding.setActivity(this);

        // The two lists are parallel: the fragment at index i goes with the title at index i, so
        // reordering one list without the other mislabels the tabs.
        mBinding.viewPager.setAdapter(new FragmentsPagerAdapter(getFragmentManager(),
            Arrays.<Fragment>asList(PlatinesFragment.newInstance(), ResidencesFragment.newInstance(), ResidentsFragment.newInstance()),
            Arrays.<CharSequence>asList(getString(R.string.platines), getString(R.string.residences), getString(R.string.residents))));
        // Links the tabs to the pager, so each page gets a tab and the tab selection and the shown
        // page follow each other.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to mark the selection consumed, and any other id falls
        // through to the base class.
        switch (item.getItemId()) {
            case R.id.menuContactSav:
                startActivity(new Intent(this, ContactSavActivity.class));
                return true;
            case R.id.menuSignalerUneAnomalie:
                startActivity(new Intent(this, SignalerAnomalieActivity.class));
                return true;
            case R.id.menuQuestionsFrequentes:
                startActivity(new Intent(this, QuestionsFrequentesActivity.class));
                return true;
            case R.id.menuSeDeconnecter:
                FDIApplication.getInstance().deconnexion();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so back never finishes this screen directly;
        // leaving goes through the dialog.
        new QuitDialogFragment().show(getFragmentManager(), QuitDialogFragment.class.getSimpleName());
    }
}
