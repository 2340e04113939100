/*
 * Validates an email field, posts a request to send a new password through the DataManager bus,
 * and handles the response event on the main thread. The pending request field ties the steps
 * together. reinitialiserLeMotDePasse sets it when posting, cancelling the progress dialog clears
 * it, and onEvent acts only while it is set, so a response that arrives after a cancel is ignored.
 * On a status the inherited check accepts, a non-cancelable dialog names the login the password
 * was sent to, and its OK button closes the screen.
 */
package com.norvovio.smartble.ui.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivityMotDePasseOublieBinding;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.Utilisateur.DemandeEnvoiNouveauMotDePasse;
import com.norvovio.smartble.datamanager.models.Utilisateur.ReponseEnvoiNouveauMotDePasse;
import com.norvovio.smartble.datamanager.models.Utilisateur.Utilisateur;
import com.norvovio.smartble.ui.activities.base.BaseActivity;
import com.norvovio.smartble.ui.utils.FormUtils;
import com.norvovio.smartble.ui.views.base.FormTextInputLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

/**
 * Mot de passe oublié : le serveur envoie un nouveau mot de passe à l'email saisi.
 */
public class MotDePasseOublieActivity extends BaseActivity {

    private ActivityMotDePasseOublieBinding mBinding;

    /**
     * Non-null only while a request is pending; cleared either by cancelling the progress dialog
     * or by the response.
     */
    private DemandeEnvoiNouveauMotDePasse mDemandeEnvoiNouveauMotDePasse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mot_de_passe_oublie);
        mBinding.setActivity(this);

        mBinding.emailView.setMandatory(true);
        mBinding.emailView.setMaxLength(64);
        // Returns null when the value matches the email pattern and an error message otherwise;
        // the mandatory and 64-character rules are set separately above.
        mBinding.emailView.setValidator(new FormTextInputLayout.Validator() {
            @Override
            public String getErrorMessage(View view) {
                return FormUtils.match(mBinding.emailView.getValue(), FormTextInputLayout.EMAIL_MATCHER) ?
                    null : getString(R.string.email_non_valide);
            }
        });
        // Prefills the field with the "email" extra from the starting intent; without that extra
        // the value passed is null.
        mBinding.emailView.setValue(getIntent().getStringExtra("email"));
    }

    public void reinitialiserLeMotDePasse() {
        // FormUtils.validate checks the fields under the root view, and nothing is sent or shown
        // unless it returns true.
        if (FormUtils.validate(mBinding.getRoot())) {
            showProgressDialog(getString(R.string.envoi_du_nouveau_mot_de_passe), new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    mDemandeEnvoiNouveauMotDePasse = null;
                }
            });
            // Only the login part of Utilisateur is filled; the two other fields are empty
            // strings. The request is stored in the field in the same expression, before posting,
            // so that onEvent sees it as pending.
            DataManager.getInstance().post(mDemandeEnvoiNouveauMotDePasse = new DemandeEnvoiNouveauMotDePasse(
                new Utilisateur(mBinding.emailView.getValue(), "", "")));
        }
    }

    @Subscribe(tags = {@Tag("ReponseEnvoiNouveauMotDePasse")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseEnvoiNouveauMotDePasse reponse) {
        // The response is accepted whenever any request is pending; it is not compared with the
        // stored request object.
        if (mDemandeEnvoiNouveauMotDePasse != null) {
            hideProgressDialog();
            mDemandeEnvoiNouveauMotDePasse = null;

            // The inherited onEvent(statut) decides whether the status counts as success, and the
            // confirmation dialog appears only then.
            if (onEvent(reponse.statut)) {
                new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.un_nouveau_mot_de_passe_a_ete_envoye_a_, reponse.utilisateur.login))
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setCancelable(false)
                    .show();
            }
        }
    }
}
