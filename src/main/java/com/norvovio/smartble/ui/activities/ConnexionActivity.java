/*
 * Login screen that validates the email and password fields and posts a
 * DemandeAuthentificationUtilisateur through DataManager. It then handles the matching
 * ReponseAuthentificationUtilisateur on the main thread via RxBus. The pending request kept in
 * mDemandeAuthentificationUtilisateur links the two: it is set when posting and cleared on cancel
 * or once a reply is handled. Success, whether from login or from account creation returning
 * RESULT_OK, goes through finish(int), which opens MainActivity when this screen is the task root.
 * Back asks FDIApplication to finish instead of only closing this screen.
 */
package com.norvovio.smartble.ui.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v13.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.norvovio.smartble.FDIApplication;
import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivityConnexionBinding;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.Utilisateur.DemandeAuthentificationUtilisateur;
import com.norvovio.smartble.datamanager.models.Utilisateur.ReponseAuthentificationUtilisateur;
import com.norvovio.smartble.datamanager.models.Utilisateur.Utilisateur;
import com.norvovio.smartble.ui.activities.base.BaseActivity;
import com.norvovio.smartble.ui.utils.FormUtils;
import com.norvovio.smartble.ui.views.base.FormTextInputLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.List;

/**
 * Activité de connexion
 */
public class ConnexionActivity extends BaseActivity {

    private ActivityConnexionBinding mBinding;

    /**
     * The request still awaiting a reply, or null. Replies are matched by reference to its
     * Utilisateur object, not by content.
     */
    private DemandeAuthentificationUtilisateur mDemandeAuthentificationUtilisateur;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_connexion);
        mBinding.setActivity(this);

        mBinding.emailView.setMandatory(true);
        mBinding.emailView.setMaxLength(64);
        mBinding.emailView.setValidator(new FormTextInputLayout.Validator() {
            @Override
            public String getErrorMessage(View view) {
                return FormUtils.match(mBinding.emailView.getValue(), "[a-zA-Z0-9._-]+@[a-z0-9._-]{2,}\\.[a-z]{2,4}") ?
                    null : getString(R.string.email_non_valide);
            }
        });

        mBinding.passwordView.setMaxLength(16);
        mBinding.passwordView.setMandatory(true);


        // Both fields are prefilled from the "email" and "motDePasse" extras, and stay empty when
        // those are absent.
        mBinding.emailView.setValue(getIntent().getStringExtra("email"));
        mBinding.passwordView.setValue(getIntent().getStringExtra("motDePasse"));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so permissions are checked again after the system dialog or a
        // return from another screen.
        checkPermissions();
    }

    private void checkPermissions() {
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        List<String> permissionsToRequest = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                // A permission for which a rationale should be shown is only logged, with the same
                // message as a granted one, and is not requested. Only permissions denied without
                // that flag are added to the request.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, p)) {
                    Log.d(TAG, "Autorisation : " + p + " ok");
                }
                else {
                    permissionsToRequest.add(p);
                }
            }
            else {
                Log.d(TAG, "Autorisation : " + p + " ok");
            }
        }
        if (!permissionsToRequest.isEmpty()) {
            // The permissions are requested together under request code 200.
            ActivityCompat.requestPermissions(this, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 200);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 3 is the account-creation flow from creationCompte. A RESULT_OK there ends
        // this screen as a successful login would.
        if (requestCode == 3 && resultCode == RESULT_OK) finish(RESULT_OK);
    }

    @Override
    public void onBackPressed() {
        FDIApplication.getInstance().finish();
    }

    @Override
    public void finish(int resultCode) {
        // MainActivity is opened only when nothing lies below this activity in the task. Otherwise
        // the caller just receives RESULT_OK.
        if (resultCode == RESULT_OK && isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.finish(resultCode);
    }

    public void connexion() {
        if (FormUtils.validate(mBinding.getRoot())) {
            showProgressDialog(getString(R.string.connexion), new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Forgetting the request makes onEvent ignore its late reply.
                    mDemandeAuthentificationUtilisateur = null;
                }
            });

            // The request is stored before posting so the reply can be matched by reference. The
            // third Utilisateur field is left empty.
            DataManager.getInstance().post(mDemandeAuthentificationUtilisateur = new DemandeAuthentificationUtilisateur(
                new Utilisateur(
                    mBinding.emailView.getValue(),
                    mBinding.passwordView.getValue(),
                    ""
                )
            ));
        }
    }

    public void creationCompte() {
        // Request code 3 matches the check in onActivityResult.
        startActivityForResult(new Intent(this, CreationCompte1Activity.class), 3);
    }

    public void motDePasseOublie() {
        // Passes the "email" extra this screen was started with, not what the user typed.
        startActivity(new Intent(this, MotDePasseOublieActivity.class)
            .putExtra("email", getIntent().getStringExtra("email")));
    }

    @Subscribe(tags = {@Tag("ReponseAuthentificationUtilisateur")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseAuthentificationUtilisateur event) {
        // A null pending request means cancelled or already handled, and a reply to another
        // request is that of a cancelled attempt; the progress dialog is not touched then.
        if (mDemandeAuthentificationUtilisateur != null && event.utilisateurDemande == mDemandeAuthentificationUtilisateur.utilisateur) {
            hideProgressDialog();

            // Status 1 means success. Statuses 3, 6 and 7 are shown as unknown email, invalid
            // password and temporarily disabled account. Any other status goes to
            // handleDefaultReponse with a retry that calls connexion() again, which re-validates
            // and posts a new request.
            switch (event.statut) {
                case 1:
                    finish(RESULT_OK);
                    break;
                case 3:
                    mBinding.emailView.setErrorMessage(getString(R.string.email_inconnu));
                    FormUtils.setInvalidView(mBinding.getRoot(), mBinding.emailView);
                    break;
                case 6:
                    mBinding.passwordView.setErrorMessage(getString(R.string.mot_de_passe_non_valide));
                    FormUtils.setInvalidView(mBinding.getRoot(), mBinding.passwordView);
                    break;
                case 7:
                    new AlertDialog.Builder(this)
                        .setMessage(R.string.votre_compte_a_ete_temporairement_desactive)
                        .setPositiveButton(R.string.ok, null)
                        .show();
                    break;
                default:
                    super.handleDefaultReponse(event.statut, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            connexion();
                        }
                    });
                    break;
            }

            // Cleared after every status, so a repeated reply for the same request is ignored.
            mDemandeAuthentificationUtilisateur = null;
        }
    }
}
