/*
 * Second step of account creation: receives the email and password from the first step and asks
 * for a phone number. After a confirmation dialog it passes all three to ValidationSMSActivity,
 * with creationCompte set, under request code 4. A RESULT_OK from the SMS step closes this screen,
 * and that result in turn lets the first step close as well.
 */
package com.norvovio.smartble.ui.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivityCreationCompte2Binding;
import com.norvovio.smartble.ui.activities.base.BaseActivity;
import com.norvovio.smartble.ui.utils.FormUtils;

public class CreationCompte2Activity extends BaseActivity {
    private ActivityCreationCompte2Binding mBinding;
    private String mEmail;
    private String mMotDePasse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_creation_compte2);
        mBinding.setActivity(this);
        mEmail = getIntent().getStringExtra("email");
        mMotDePasse = getIntent().getStringExtra("motDePasse");
        mBinding.phoneView.setMandatory(true);
        mBinding.phoneView.setMaxLength(12);
        // A telephone extra, when present, pre-fills the field, and focus goes to the field only
        // when nothing was pre-filled.
        mBinding.phoneView.setValue(getIntent().getStringExtra("telephone"));
        if (TextUtils.isEmpty(mBinding.phoneView.getValue())) {
            mBinding.phoneView.focus();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                finish(RESULT_OK);
            }
        }
    }

    public void next() {
        
        // The dialog shows the entered number inside the formatted message. OK continues to
        // creerUtilisateur, while the modify button has no listener and only closes the dialog so
        // the number can be corrected.
        if (FormUtils.validate(mBinding.getRoot())) {
            new AlertDialog.Builder(this)
                    .setMessage(Html.fromHtml(getString(R.string.nous_allons_verifier_le_numero_de_telephone, mBinding.phoneView.getValue())))
                    .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            
                            creerUtilisateur();
                        }
                    })
                    .setNegativeButton(R.string.modifier, null)
                    .show();
        }
    }

    private void creerUtilisateur() {
        
        String phone = mBinding.phoneView.getValue();
        // The phone is read again at confirmation time; the email and password are forwarded
        // unchanged from the extras read in onCreate.
        startActivityForResult(new Intent(this, ValidationSMSActivity.class)
                .putExtra("email", mEmail)
                .putExtra("motDePasse", mMotDePasse)
                .putExtra("telephone", phone)
                .putExtra("creationCompte", true), 4);
    }

    public void cgu() {
        
        startActivity(new Intent(this, WebActivity.class)
                .putExtra("title", getString(R.string.mentions_legales))
                .putExtra("url", "file:///android_asset/mentionslegales.html"));
    }
}
