/*
 * Shows one residence, filled in when the base class calls setResidence and setPlatines. Those
 * overrides write the address and the manager's details into text views, rebuild the phone and
 * mail lines, and refresh a paged list of platines. editer opens ResidenceEditActivity for
 * mCodeSite. gestionnaireAdresse opens a map search on the manager's address, but only if some app
 * can handle it. supprimer asks for confirmation, then posts a deletion request. The matching
 * response closes the screen when its status is 1. The nested PlatinesAdapter is reused by
 * ResidenceEditActivity.
 */
package com.norvovio.smartble.ui.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivityResidenceBinding;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.datamanager.models.Residence.DemandeSuppressionResidence;
import com.norvovio.smartble.datamanager.models.Residence.ReponseSuppressionResidence;
import com.norvovio.smartble.datamanager.models.Residence.Residence;
import com.norvovio.smartble.ui.activities.base.BaseActivity;
import com.norvovio.smartble.ui.activities.base.BaseResidenceActivity;
import com.norvovio.smartble.ui.adapters.base.BasePlatinesAdapter;
import com.norvovio.smartble.ui.utils.Utils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.List;

/**
 * Fiche d'une résidence : son adresse, ses platines et son gestionnaire.
 */
public class ResidenceActivity extends BaseResidenceActivity {

    private ActivityResidenceBinding mBinding;
    private PlatinesAdapter mPlatinesAdapter;
    /**
     * The last deletion request posted; onEvent compares responses against it by reference, so
     * responses to other requests are ignored.
     */
    private DemandeSuppressionResidence mDemandeSuppressionResidence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_residence);
        mBinding.setActivity(this);
        // The adapter is kept in a field so that setPlatines can replace its items later; with
        // dynamic count on, the page indicator follows the number of pages.
        mBinding.platinesViewPager.setAdapter(mPlatinesAdapter = new PlatinesAdapter(this));
        mBinding.pageIndicatorView.setViewPager(mBinding.platinesViewPager);
        mBinding.pageIndicatorView.setDynamicCount(true);
    }

    @Override
    protected void setResidence(Residence residence) {
        super.setResidence(residence);

        // The residence's fields are read without a null check, so setResidence must receive a
        // non-null residence.
        mBinding.nomView.setText(residence.nom);
        mBinding.rueView.setText(residence.rue);
        // Postal code and city are shown on one line, joined by a space.
        mBinding.codePostalVilleView.setText(Utils.join(" ", residence.codePostal, residence.ville));
        mBinding.prenomNomGestionnaireView.setText(Utils.join(" ", residence.prenomGestionnaire, residence.nomGestionnaire));
        mBinding.adresseGestionnaireView.setText(getAdresseGestionnaire());
        // Called on every setResidence; setLignes clears the layout first, so the lines are
        // replaced rather than appended.
        setLignes(mBinding.telephonesGestionnaireLayout, residence.telephonesGestionnaire);
        setLignes(mBinding.mailsGestionnaireLayout, residence.mailsGestionnaire);
    }

    @Override
    protected void setPlatines(List<Platine> platines) {
        super.setPlatines(platines);

        mPlatinesAdapter.setItems(platines);
        // The platines section is hidden when the list is empty; the list itself must not be null.
        mBinding.platinesLayout.setVisibility(platines.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void setLignes(LinearLayout layout, List<String> lignes) {
        // Clearing first keeps repeated calls from stacking duplicate lines.
        layout.removeAllViews();
        // Entries dropped by Utils.removeEmpty get no line.
        for (String ligne : Utils.removeEmpty(lignes)) {
            // Each line is a plain TextView that takes R.style.TextView as its default style
            // resource.
            TextView textView = new TextView(this, null, -1, R.style.TextView);
            textView.setText(ligne);
            layout.addView(textView);
        }
    }

    /**
     * Builds two lines: the manager's street first, then postal code and city joined by a space.
     * It reads mResidence, so it only works after setResidence has run.
     */
    private String getAdresseGestionnaire() {
        return Utils.join("\n", mResidence.rueGestionnaire,
            Utils.join(" ", mResidence.codePostalGestionnaire, mResidence.villeGestionnaire));
    }

    public void editer() {
        startActivity(new Intent(this, ResidenceEditActivity.class).putExtra("codeSite", mCodeSite));
    }

    public void gestionnaireAdresse() {
        // Newlines become ", " so the address forms a one-line query after "geo:0,0?q=". For
        // example, "street" and "code city" on two lines become "street, code city".
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + getAdresseGestionnaire().replace("\n", ", ")));
        // If no app resolves the geo intent, the tap does nothing instead of starting an activity
        // that cannot be found.
        if (mapIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(mapIntent);
        }
    }

    public void supprimer() {
        new AlertDialog.Builder(this)
            .setTitle(R.string.suppression)
            .setMessage(getString(R.string.souhaitez_vous_supprimer_la_residence, mResidence.nom))
            .setPositiveButton(R.string.supprimer, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The request is stored before it is posted so that onEvent can recognise its
                    // response.
                    DataManager.getInstance().post(mDemandeSuppressionResidence = new DemandeSuppressionResidence(mResidence));
                }
            })
            .setNegativeButton(R.string.annuler, null)
            .show();
    }

    @Subscribe(tags = {@Tag("ReponseSuppressionResidence")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseSuppressionResidence reponse) {
        // FDIApplication affiche le résultat ; la fiche se ferme quand sa résidence est supprimée.
        if (reponse.demande == mDemandeSuppressionResidence) {
            mDemandeSuppressionResidence = null;
            // Any status other than 1 leaves the screen open.
            if (reponse.statut == 1) {
                finish();
            }
        }
    }

    /**
     * Shared with ResidenceEditActivity so that both screens show platines the same way.
     */
    public static class PlatinesAdapter extends BasePlatinesAdapter<Platine> {

        public PlatinesAdapter(BaseActivity activity) {
            super(activity, false);
        }

        @Override
        protected PeriphBLE getPeriphBLE(Platine item) {
            // Each page is built from the platine's BLE peripheral.
            return item.periphBLE;
        }
    }
}
