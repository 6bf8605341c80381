/*
 * Update prompt. startMyActivtiy runs initViews, which finds the single button, and then
 * initListners, which registers this activity as its listener. A click builds a store link from
 * the running package name and starts a view intent for it. Back is not overridden here, so it
 * closes the screen as usual.
 */
package com.fenneren.rimsapp_customer_customer.updateapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;

/**
 * Shown when the server reports a newer app version. Update opens the app's store page.
 */
public class UpdateAppActivity extends BaseActivity {

    private AppCompatButton btnUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_app);
        startMyActivtiy();
    }

    @Override
    protected void initContext() {
        context = this;
        currentActivity = UpdateAppActivity.this;
    }

    @Override
    protected void initViews() {
        btnUpdate = findViewById(R.id.btnUpdate);
    }

    @Override
    protected void initListners() {
        btnUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnUpdate:
                // getPackageName returns the installed applicationId, so the link points at the
                // right listing for whatever id the build carries.
                String packageName = getPackageName();
                // The store app when there is one, else the store's web page.
                try {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the market: scheme, for example on a device without the store app.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    // The https form of the same listing can be opened by a browser, so the button
                    // still leads somewhere.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                break;
        }
    }
}
