/*
 * Loads a web page into a WebView and labels the screen with a header text, both taken from the
 * launching intent. initContext sets the shared context fields, initViews looks up the views and
 * sets up the WebView, and initListners wires the back button. onCreate then fills the title and
 * starts loading, and a tap on back closes the screen.
 */
package com.fenneren.rimsapp_customer_customer.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;

/**
 * Shows the web page at the "url" extra under the "title" extra (about us, privacy policy, terms).
 */
public class AboutUsActivity extends BaseActivity {

    private ImageView ivBack;
    private TextView tvTitle;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        startMyActivtiy();

        // tvTitle and webView are assigned only in initViews, so these two lines rely on that
        // setup having run first.
        tvTitle.setText(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initContext() {
        context = this;
        currentActivity = AboutUsActivity.this;
    }

    @Override
    protected void initViews() {
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        webView = findViewById(R.id.webView);
        // Pages that depend on scripts only work with JavaScript turned on here.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links inside the page stay in this screen.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initListners() {
        ivBack.setOnClickListener(this);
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
