/*
 * Shows the frequently asked questions address as text, and faq() opens that same address in
 * WebActivity. The page title is passed as an extra alongside the address.
 */
package com.norvovio.smartble.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivityQuestionsFrequentesBinding;
import com.norvovio.smartble.datamanager.models.Constants;
import com.norvovio.smartble.ui.activities.base.BaseActivity;

/**
 * Questions fréquentes : l'adresse de la page, qui s'ouvre dans l'application.
 */
public class QuestionsFrequentesActivity extends BaseActivity {

    private ActivityQuestionsFrequentesBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_questions_frequentes);
        mBinding.setActivity(this);
        mBinding.urlView.setText(Constants.QUESTIONS_FREQUENTES_URL);
    }

    public void faq() {
        // The title and address travel as the "title" and "url" extras.
        startActivity(new Intent(this, WebActivity.class)
            .putExtra("title", getString(R.string.questions_frequentes))
            .putExtra("url", Constants.QUESTIONS_FREQUENTES_URL));
    }
}
