/*
 * Shows fixed after-sales contact details and offers two actions: mail opens a send intent to the
 * support address, and location searches the postal address in a maps app.
 */
package com.norvovio.smartble.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivityContactSavBinding;
import com.norvovio.smartble.ui.activities.base.BaseActivity;

public class ContactSavActivity extends BaseActivity {
    private ActivityContactSavBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_sav);
        mBinding.setActivity(this);
        mBinding.mailView.setText("support@company.example");
        mBinding.nomView.setText("Example Company");
        // The same address text is repeated as a literal in location, so both must be changed
        // together.
        mBinding.adresseView.setText("Service Technique\nZone Exemple\n1 rue de l'Exemple\n00000 Exempleville");
    }

    public void mail() {
        
        startActivity(new Intent(Intent.ACTION_SEND)
                .setType("plain/text")
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " : " + getString(R.string.contact_sav))
                .putExtra(Intent.EXTRA_EMAIL, new String[]{"support@company.example"}));
    }

    public void location() {
        
        // geo:0,0 with a q parameter asks the maps app to search for the text; newlines become ",
        // " so the multi-line address turns into a single-line query.
        Uri mapUri = Uri.parse("geo:0,0?q=" + "Service Technique\nZone Exemple\n1 rue de l'Exemple\n00000 Exempleville".replace("\n", ", "));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri).setPackage("com.google.android.apps.maps");
        // If the maps package is not installed, resolveActivity returns null and the tap does
        // nothing instead of failing in startActivity.
        if (mapIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(mapIntent);
        }
    }
}
