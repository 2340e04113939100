/*
 * First step of account creation: collects an email and a password, each with a confirmation
 * field, and has the server check that the email is free before next is allowed. When a valid
 * email loses focus, a DemandeTestUtilisateur is posted through DataManager. The matching
 * ReponseTestUtilisateur reaches onEvent on the main thread through RxBus, which re-enables the
 * email field and settles the next button. next passes the email and password to
 * CreationCompte2Activity under request code 3, and a RESULT_OK from there closes this screen too.
 */
package com.norvovio.smartble.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivityCreationCompte1Binding;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.Utilisateur.DemandeTestUtilisateur;
import com.norvovio.smartble.datamanager.models.Utilisateur.ReponseTestUtilisateur;
import com.norvovio.smartble.datamanager.models.Utilisateur.Utilisateur;
import com.norvovio.smartble.ui.activities.base.BaseActivity;
import com.norvovio.smartble.ui.utils.FormUtils;
import com.norvovio.smartble.ui.views.base.FormTextInputLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

public class CreationCompte1Activity extends BaseActivity {
    private ActivityCreationCompte1Binding mBinding;
    /**
     * Non-null only while an availability request is pending; onEvent ignores responses that
     * arrive while it is null.
     */
    private DemandeTestUtilisateur mDemandeTestUtilisateur;
    /**
     * Email the server last accepted; compared with the field so that an unchanged email is not
     * sent for checking again.
     */
    private String mValidatedEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_creation_compte1);
        mBinding.setActivity(this);
        mBinding.emailView.setMandatory(true);
        mBinding.emailView.setMaxLength(64);
        mBinding.emailView.setValidator(new FormTextInputLayout.Validator() {
            @Override
            public String getErrorMessage(View view) {
                
                boolean valid = FormUtils.match(mBinding.emailView.getValue(), "[a-zA-Z0-9._-]+@[a-z0-9._-]{2,}\\.[a-z]{2,4}");
                return valid ? null : getString(R.string.email_non_valide);
            }
        });
        mBinding.emailView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Check availability on the server only when the email changed since the last successful check
                if (!hasFocus && mBinding.emailView.validate()) {
                    // TextUtils.equals treats a null against text as different, so once testEmail
                    // has cleared mValidatedEmail, any valid email gets checked again.
                    if (!TextUtils.equals(mBinding.emailView.getValue(), mValidatedEmail)) {
                        testEmail();
                    }
                }
            }
        });
        mBinding.confirmEmailView.setMandatory(true);
        mBinding.confirmEmailView.setValidator(new FormTextInputLayout.Validator() {
            @Override
            public String getErrorMessage(View view) {
                
                // The raw values are compared, so the confirmation must match case as well as
                // characters.
                boolean valid = TextUtils.equals(mBinding.emailView.getValue(), mBinding.confirmEmailView.getValue());
                return valid ? null : getString(R.string.l_email_ne_correspond_pas);
            }
        });
        mBinding.passwordView.setMandatory(true);
        mBinding.passwordView.setMaxLength(16);
        mBinding.passwordView.setValidator(new FormTextInputLayout.Validator() {
            @Override
            public String getErrorMessage(View view) {
                
                // The lookaheads require at least one letter and one digit, and the body allows
                // only ASCII letters and digits, 6 to 64 in all; abc123 passes, abcdef fails for
                // lack of a digit, and abc-12 fails on the hyphen.
                boolean valid = FormUtils.match(mBinding.passwordView.getValue(), "^(?=.*[a-zA-Z])(?=.*\\d)[a-zA-Z\\d]{6,64}$");
                return valid ? null : getString(R.string._caracteres_alpha_et_numerique_minimum);
            }
        });
        mBinding.passwordView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    mBinding.passwordView.validate();
                }
            }
        });
        mBinding.confirmPasswordView.setMandatory(true);
        mBinding.confirmPasswordView.setValidator(new FormTextInputLayout.Validator() {
            @Override
            public String getErrorMessage(View view) {
                
                boolean valid = TextUtils.equals(mBinding.passwordView.getValue(), mBinding.confirmPasswordView.getValue());
                return valid ? null : getString(R.string.le_mot_de_passe_ne_correspond_pas);
            }
        });
        mBinding.nextButton.setEnabled(false);
        mBinding.emailView.focus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                finish(RESULT_OK);
            }
        }
    }

    public void testEmail() {
        
        // Clearing the accepted email and disabling both the field and next keeps the user from
        // editing or moving on while the check is pending.
        mValidatedEmail = null;
        mBinding.emailTestingView.setVisibility(View.VISIBLE);
        mBinding.emailView.setEnabled(false);
        mBinding.nextButton.setEnabled(false);
        // Only the email is needed for this check, so the other two Utilisateur fields are empty
        // strings; keeping the request in mDemandeTestUtilisateur is what lets onEvent accept the
        // reply.
        DataManager.getInstance().post(mDemandeTestUtilisateur = new DemandeTestUtilisateur(new Utilisateur(mBinding.emailView.getValue(), "", "")));
    }

    public void next() {
        
        if (FormUtils.validate(mBinding.getRoot())) {
            startActivityForResult(new Intent(this, CreationCompte2Activity.class)
                    .putExtra("email", mBinding.emailView.getValue())
                    .putExtra("motDePasse", mBinding.passwordView.getValue()), 3);
        }
    }

    public void cgu() {
        
        startActivity(new Intent(this, WebActivity.class)
                .putExtra("title", getString(R.string.mentions_legales))
                .putExtra("url", "file:///android_asset/mentionslegales.html"));
    }

    @Subscribe(tags = {@Tag("ReponseTestUtilisateur")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseTestUtilisateur reponse) {
        
        if (mDemandeTestUtilisateur != null) {
            mBinding.emailTestingView.setVisibility(View.GONE);
            mBinding.emailView.setEnabled(true);
            // Status 1 stores the email as accepted and enables next. Status 5 shows the
            // existing-account error and keeps next disabled. Any other status goes to the base
            // class handler, with a retry action that calls testEmail again.
            switch (reponse.statut) {
                case 1:
                    mValidatedEmail = mBinding.emailView.getValue();
                    mBinding.emailView.setErrorMessage(null);
                    mBinding.nextButton.setEnabled(true);
                    break;
                case 5:
                    mBinding.emailView.setErrorMessage(getString(R.string.il_existe_deja_un_compte_pour_cet_email));
                    mBinding.nextButton.setEnabled(false);
                    break;
                default:
                    handleDefaultReponse(reponse.statut, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            testEmail();
                        }
                    });
                    break;
            }
            // Cleared after every handled reply, so a duplicate or late response is ignored until
            // the next testEmail.
            mDemandeTestUtilisateur = null;
        }
    }
}
