/*
 * Checks the code received by SMS for the phone number given in the intent, and can create the
 * account first. Email, password and phone come from extras; with creationCompte set, a
 * user-creation request is posted as soon as the screen opens. Typing six characters posts a
 * validation request under a cancelable progress dialog. Bus replies arrive on the main thread,
 * and each handler acts only while its request field is non-null, clearing it afterwards.
 */
package com.norvovio.smartble.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import com.norvovio.smartble.FDIApplication;
import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivityValidationSmsBinding;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.Utilisateur.DemandeCreationUtilisateur;
import com.norvovio.smartble.datamanager.models.Utilisateur.DemandeValidationSMS;
import com.norvovio.smartble.datamanager.models.Utilisateur.ReponseCreationUtilisateur;
import com.norvovio.smartble.datamanager.models.Utilisateur.ReponseValidationSMS;
import com.norvovio.smartble.datamanager.models.Utilisateur.Utilisateur;
import com.norvovio.smartble.ui.activities.base.BaseActivity;
import com.norvovio.smartble.ui.utils.FormUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

public class ValidationSMSActivity extends BaseActivity {

    private ActivityValidationSmsBinding mBinding;

    private String mEmail;
    private String mMotDePasse;
    private String mTelephone;
    private boolean mCreationUtilisateur;

    /**
     * Pending requests; null means no reply is awaited, so a reply arriving then is ignored.
     */
    private DemandeValidationSMS mDemandeValidationSMS;
    private DemandeCreationUtilisateur mDemandeCreationUtilisateur;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_validation_sms);
        mBinding.setActivity(this);

        mEmail = getIntent().getStringExtra("email");
        mMotDePasse = getIntent().getStringExtra("motDePasse");
        mTelephone = getIntent().getStringExtra("telephone");
        mCreationUtilisateur = getIntent().getBooleanExtra("creationCompte", false);

        // The phone number is inserted into the string before it is parsed as HTML. The maximum
        // length of 6 matches the automatic trigger in onValidationCodeChanged.
        mBinding.titleView.setText(Html.fromHtml(getString(R.string.saisissez_le_code_de_verification, mTelephone)));
        mBinding.validationCodeView.setMandatory(true);
        mBinding.validationCodeView.setMaxLength(6);

        if (mCreationUtilisateur) {
            creerUtilisateur();
        }
    }

    /**
     * Returns to CreationCompte2Activity with the phone field emptied. It is started only when it
     * is not already the previous screen; otherwise that screen is simply returned to. In both
     * cases this screen closes with RESULT_CANCELED.
     */
    public void numeroIncorrect() {
        if (!(FDIApplication.getInstance().getPreviousActivity() instanceof CreationCompte2Activity)) {
            // On relance l'ecran de creation de compte avec un numero de telephone vide
            startActivity(new Intent(this, CreationCompte2Activity.class)
                    .putExtra("email", mEmail)
                    .putExtra("motDePasse", mMotDePasse)
                    .putExtra("telephone", ""));
        }
        finish(RESULT_CANCELED);
    }

    public void validerCodeSMS() {
        if (FormUtils.validate(mBinding.getRoot())) {
            showProgressDialog(getString(R.string.verification_du_code), new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling the dialog forgets the request, so its late reply is ignored by
                    // onEvent.
                    mDemandeValidationSMS = null;
                }
            });
            Utilisateur utilisateur = new Utilisateur(mEmail, mMotDePasse, mTelephone);
            utilisateur.codeSMS = String.valueOf(mBinding.validationCodeView.getValue());
            DataManager.getInstance().post(mDemandeValidationSMS = new DemandeValidationSMS(utilisateur));
        }
    }

    public void creerUtilisateur() {
        showSnackbar(getString(R.string.envoi_du_sms));
        DataManager.getInstance().post(mDemandeCreationUtilisateur = new DemandeCreationUtilisateur(new Utilisateur(mEmail, mMotDePasse, mTelephone)));
    }

    @SuppressWarnings("unused")
    public void onValidationCodeChanged(Object newValue) {
        // Example: typing the sixth digit of 123456 gives a trimmed length of 6 and sends the code
        // at once; surrounding spaces are not counted.
        if (TextUtils.getTrimmedLength((String) newValue) == 6) {
            validerCodeSMS();
        }
    }

    @Subscribe(tags = {
            @Tag("ReponseValidationSMS")
    }, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseValidationSMS reponse) {
        // Any reply with this tag is taken while a request is pending; it is not compared with the
        // request sent.
        if (mDemandeValidationSMS != null) {
            hideProgressDialog();
            // On success, a non-cancelable dialog is shown for the account creation. On failure,
            // the base class has already shown the error snackbar.
            if (super.onEvent(reponse.statut)) {
                showProgressDialog(getString(R.string.creation_du_compte));
            }
            mDemandeValidationSMS = null;
        }
    }

    @Subscribe(tags = {
            @Tag("ReponseCreationUtilisateur")
    }, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseCreationUtilisateur reponse) {
        if (mDemandeCreationUtilisateur != null) {
            hideProgressDialog();
            // Success opens BravoActivity with the confirmation text and closes this screen with
            // RESULT_OK; a failure leaves it open behind the error snackbar.
            if (super.onEvent(reponse.statut)) {
                startActivity(new Intent(this, BravoActivity.class)
                        .putExtra("text", getString(R.string.votre_compte_est_maintenant_cree)));
                finish(RESULT_OK);
            }
            mDemandeCreationUtilisateur = null;
        }
    }
}
