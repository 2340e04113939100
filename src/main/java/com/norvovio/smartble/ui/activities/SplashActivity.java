/*
 * Startup screen. After a 1.5 s delay it either asks the user to enable Bluetooth (request 1) or
 * posts a DemandeUtilisateur to load the stored user. The ReponseUtilisateur handler routes to
 * login (request 2), SMS validation (request 4) or the main screen. RESULT_OK from login or
 * validation also opens MainActivity, and any other result closes the splash. mDemandeUtilisateur
 * marks the pending request, so only one response is acted on.
 */
package com.norvovio.smartble.ui.activities;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivitySplashBinding;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.Utilisateur.DemandeUtilisateur;
import com.norvovio.smartble.datamanager.models.Utilisateur.ReponseUtilisateur;
import com.norvovio.smartble.datamanager.models.Utilisateur.Utilisateur;
import com.norvovio.smartble.ui.activities.base.BaseActivity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.Date;

public class SplashActivity extends BaseActivity {
    private ActivitySplashBinding mBinding;

    private DemandeUtilisateur mDemandeUtilisateur;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        mBinding.setActivity(this);

        // The delay is posted on mHandler so that onDestroy can cancel it if the splash closes
        // before 1500 ms.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // A device without a Bluetooth adapter (null) skips the activation step and loads
                // the user directly.
                if ((bluetoothAdapter != null) && (!bluetoothAdapter.isEnabled())) {
                    startActivityForResult(new Intent(SplashActivity.this, ActivationBluetoothActivity.class), 1);
                } else {
                    DataManager.getInstance().post(mDemandeUtilisateur = new DemandeUtilisateur(new Utilisateur()));
                }
            }
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        // Clearing the pending request makes onEvent ignore a response that arrives after
        // destruction.
        mDemandeUtilisateur = null;
        mHandler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // Bluetooth activé, on continue
                DataManager.getInstance().post(mDemandeUtilisateur = new DemandeUtilisateur(new Utilisateur()));
            } else {
                // Refusing to enable Bluetooth ends the splash.
                finish();
            }
        } else if ((requestCode == 2) || (requestCode == 4)) {
            if (resultCode == Activity.RESULT_OK) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                finish();
            }
        }
    }

    @Subscribe(tags = @Tag("ReponseUtilisateur"), thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseUtilisateur reponseUtilisateur) {
        // Responses that arrive with no request pending are ignored. The field is reset at the
        // end, so a second response cannot launch another screen.
        if (null != mDemandeUtilisateur) {
            final Utilisateur utilisateur = reponseUtilisateur.utilisateur;
            // Login is required when the account is not authenticated or finSession is not
            // strictly after now; for example, a finSession equal to the current instant counts as
            // expired.
            if (!utilisateur.compteAuthentifie || !utilisateur.finSession.after(new Date())) {
                startActivityForResult(new Intent(this, ConnexionActivity.class)
                                .putExtra("email", utilisateur.login)
                                .putExtra("motDePasse", utilisateur.motDePasse)
                        , 2);
            } else {
                // An authenticated but unvalidated account goes to SMS validation, with
                // creationCompte false because the account already exists.
                if (!utilisateur.compteValide) {
                    startActivityForResult(new Intent(this, ValidationSMSActivity.class)
                                    .putExtra("email", utilisateur.login)
                                    .putExtra("motDePasse", utilisateur.motDePasse)
                                    .putExtra("telephone", utilisateur.telephone)
                                    .putExtra("creationCompte", false)
                            , 4);
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            }
            mDemandeUtilisateur = null;
        }
    }
}
