/*
 * Shows the page from the url extra in a WebView, titled by the title extra. The pull-to-refresh
 * spinner follows page loading, and back navigation walks the page history first.
 */
package com.norvovio.smartble.ui.activities;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivityWebBinding;
import com.norvovio.smartble.ui.activities.base.BaseActivity;

@SuppressWarnings("ConstantConditions")
public class WebActivity extends BaseActivity {

    private ActivityWebBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        mBinding.setActivity(this);

        // Set listener for WebView
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mBinding.swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });

        // Title of web page
        setTitle(getIntent().getStringExtra("title"));

        // Web page
        mBinding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Example: after following two links, back steps through the two earlier pages before
        // leaving the screen.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reloads the current page; the client above then restarts the spinner.
     */
    public void refresh() {
        mBinding.webView.reload();
    }
}
