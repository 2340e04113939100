/*
 * An edit form for the residence that the base class supplies. onCreate sets the mandatory flag,
 * length limits and keyboards. setResidence copies the model into the fields and then marks the
 * form as unchanged. valider checks the whole form, writes every field back into mResidence and
 * posts a modification request. Only the response matching that request is handled, and status 1
 * closes the screen with RESULT_OK. The platines are shown read-only through
 * ResidenceActivity.PlatinesAdapter.
 */
package com.norvovio.smartble.ui.activities;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivityResidenceEditBinding;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.datamanager.models.Residence.DemandeModificationResidence;
import com.norvovio.smartble.datamanager.models.Residence.ReponseModificationResidence;
import com.norvovio.smartble.datamanager.models.Residence.Residence;
import com.norvovio.smartble.ui.activities.base.BaseResidenceActivity;
import com.norvovio.smartble.ui.utils.FormUtils;
import com.norvovio.smartble.ui.utils.Utils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.List;

/**
 * Création ou modification d'une résidence (sans code site dans l'intent : nouvelle résidence).
 */
public class ResidenceEditActivity extends BaseResidenceActivity {

    private ActivityResidenceEditBinding mBinding;
    private ResidenceActivity.PlatinesAdapter mPlatinesAdapter;
    /**
     * The last modification request posted; responses are matched against it by reference.
     */
    private DemandeModificationResidence mDemandeModificationResidence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_residence_edit);
        mBinding.setActivity(this);
        mBinding.platinesViewPager.setAdapter(mPlatinesAdapter = new ResidenceActivity.PlatinesAdapter(this));
        mBinding.pageIndicatorView.setViewPager(mBinding.platinesViewPager);
        mBinding.pageIndicatorView.setDynamicCount(true);

        // The name is the only field set as mandatory here, and it is marked with "*".
        mBinding.nomView.setMandatory(true, "*");
        mBinding.nomView.setMaxLength(32);
        mBinding.rueView.setMaxLength(64);
        // Both postal code fields, this one and the manager's, allow at most 5 characters and use
        // a number keyboard.
        mBinding.codePostalView.setMaxLength(5);
        mBinding.codePostalView.setInputType(InputType.TYPE_CLASS_NUMBER);
        mBinding.villeView.setMaxLength(32);
        mBinding.prenomGestionnaireView.setMaxLength(32);
        mBinding.nomGestionnaireView.setMaxLength(32);
        // Phones and mails are multi-value fields, filled with setValues and read with getValues
        // instead of single values.
        mBinding.telephonesGestionnaireView.setInputType(InputType.TYPE_CLASS_PHONE);
        mBinding.mailsGestionnaireView.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mBinding.rueGestionnaireView.setMaxLength(64);
        mBinding.codePostalGestionnaireView.setMaxLength(5);
        mBinding.codePostalGestionnaireView.setInputType(InputType.TYPE_CLASS_NUMBER);
        mBinding.villeGestionnaireView.setMaxLength(32);
    }

    @Override
    protected void setResidence(Residence residence) {
        super.setResidence(residence);

        mBinding.nomView.setValue(residence.nom);
        mBinding.rueView.setValue(residence.rue);
        mBinding.codePostalView.setValue(residence.codePostal);
        mBinding.villeView.setValue(residence.ville);
        mBinding.prenomGestionnaireView.setValue(residence.prenomGestionnaire);
        mBinding.nomGestionnaireView.setValue(residence.nomGestionnaire);
        mBinding.telephonesGestionnaireView.setValues(residence.telephonesGestionnaire);
        mBinding.mailsGestionnaireView.setValues(residence.mailsGestionnaire);
        mBinding.rueGestionnaireView.setValue(residence.rueGestionnaire);
        mBinding.codePostalGestionnaireView.setValue(residence.codePostalGestionnaire);
        mBinding.villeGestionnaireView.setValue(residence.villeGestionnaire);

        // Loading values in code counts as a change in the form, so the change state is reset
        // afterwards; the loaded residence is then the unchanged baseline.
        FormUtils.setChanged(mBinding.getRoot(), false);
        // Focus moves to the name field only for a residence whose uid is -1.
        if (residence.uid == -1) {
            mBinding.nomView.focus();
        }
    }

    @Override
    protected void setPlatines(List<Platine> platines) {
        super.setPlatines(platines);

        // Same refresh as in ResidenceActivity: new items for the pager, and the section is hidden
        // when the list is empty.
        mPlatinesAdapter.setItems(platines);
        mBinding.platinesLayout.setVisibility(platines.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void annuler() {
        // Nothing typed is copied into mResidence, because copying happens only in valider.
        finish();
    }

    /**
     * Les valeurs ne sont copiées dans la résidence qu'une fois tout le formulaire valide.
     */
    public void valider() {
        if (FormUtils.validate(mBinding.getRoot())) {
            mResidence.nom = mBinding.nomView.getValue();
            mResidence.rue = mBinding.rueView.getValue();
            mResidence.codePostal = mBinding.codePostalView.getValue();
            mResidence.ville = mBinding.villeView.getValue();
            mResidence.prenomGestionnaire = mBinding.prenomGestionnaireView.getValue();
            mResidence.nomGestionnaire = mBinding.nomGestionnaireView.getValue();
            // Empty entries are removed from the phone and mail lists before they are stored.
            mResidence.telephonesGestionnaire = Utils.removeEmpty(mBinding.telephonesGestionnaireView.getValues());
            mResidence.mailsGestionnaire = Utils.removeEmpty(mBinding.mailsGestionnaireView.getValues());
            mResidence.rueGestionnaire = mBinding.rueGestionnaireView.getValue();
            mResidence.codePostalGestionnaire = mBinding.codePostalGestionnaireView.getValue();
            mResidence.villeGestionnaire = mBinding.villeGestionnaireView.getValue();
            // mResidence has already been changed in memory at this point, so the edited values
            // stay in it even if the server later rejects the request.
            DataManager.getInstance().post(mDemandeModificationResidence = new DemandeModificationResidence(mResidence));
        }
    }

    @Subscribe(tags = {@Tag("ReponseModificationResidence")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseModificationResidence reponse) {
        // FDIApplication affiche le résultat ; l'écran se ferme quand sa résidence est enregistrée.
        if (reponse.demande == mDemandeModificationResidence) {
            mDemandeModificationResidence = null;
            if (reponse.statut == 1) {
                // RESULT_OK reports a successful save to the caller. Any other status keeps the
                // form open, with its values, for another attempt.
                finish(Activity.RESULT_OK);
            }
        }
    }
}
