package com.fenneren.rimsapp_customer_customer.nointernet;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.databinding.ActivityNoInternetBinding;
import com.fenneren.rimsapp_customer_customer.splash.SplashActivity;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;
import com.fenneren.rimsapp_customer_customer.utils.CheckNetwork;

/**
 * Tells the user the connection is lost. OK retries: opened on top of a screen it returns to that
 * screen; opened as the only screen of the task it starts the app again from the splash.
 */
public class NoInternetActivity extends BaseActivity {

    private ActivityNoInternetBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoInternetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        startMyActivtiy();
    }

    @Override
    protected void initContext() {
        context = this;
        currentActivity = NoInternetActivity.this;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListners() {
        binding.btnOkNoInternet.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok_no_internet:
                if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
                    if (isTaskRoot()) {
                        startNewActivityClearTask(currentActivity, SplashActivity.class);
                    }
                    finish();
                } else {
                    Toast.makeText(context, getString(R.string.no_internet_still_offline), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
