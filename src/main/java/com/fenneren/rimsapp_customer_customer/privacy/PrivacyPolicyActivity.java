/*
 * Displays a web page inside the app. onCreate inflates the view binding and runs the BaseActivity
 * setup chain (initContext, initViews, initListners) before it loads the page. That order means
 * the WebViewClient set in initViews is already attached when loading starts. The back arrow is
 * the only click handled, and it finishes the screen.
 */
package com.fenneren.rimsapp_customer_customer.privacy;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.databinding.ActivityPrivacyPolicyBinding;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;

/**
 * Shows the privacy policy page.
 */
public class PrivacyPolicyActivity extends BaseActivity {

    private ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        startMyActivtiy();

        binding.webView.loadUrl("https://www.shipping.example/privacy-policy");
    }

    @Override
    protected void initContext() {
        context = this;
        currentActivity = PrivacyPolicyActivity.this;
    }

    @Override
    protected void initViews() {
        binding.tvLocation.setText(R.string.privacy_policy_title);
        // Without a WebViewClient, the WebView hands navigations to an outside browser; the
        // default client keeps the page and its links inside this view.
        binding.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initListners() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }
}
