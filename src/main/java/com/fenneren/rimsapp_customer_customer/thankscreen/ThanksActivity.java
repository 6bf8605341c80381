/*
 * Final confirmation screen. onCreate sets the layout and then runs startMyActivtiy, where
 * initViews must find the button before initListners attaches the handler. Both the button and the
 * system Back call startNewActivityClearTask toward DashBoardActivity. Its NEW_TASK and CLEAR_TASK
 * flags remove this screen and everything beneath it.
 */
package com.fenneren.rimsapp_customer_customer.thankscreen;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.dashboard.DashBoardActivity;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;

/**
 * Shown alone in its task once an enquiry is submitted. The button and Back both lead to a fresh
 * dashboard.
 */
public class ThanksActivity extends BaseActivity {
    private Button btnGoHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);
        startMyActivtiy();
    }

    @Override
    protected void initContext() {
        context = this;
        currentActivity = this;
    }

    @Override
    protected void initViews() {
        btnGoHome = findViewById(R.id.btnGoHome);
    }

    @Override
    protected void initListners() {
        // A method reference to onClick behaves the same as passing this, since this class is
        // itself the View.OnClickListener.
        btnGoHome.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnGoHome) {
            startNewActivityClearTask(currentActivity, DashBoardActivity.class);
        }
    }

    /**
     * super is not called, so Back never pops to the previous screen; after the cleared task there
     * is nothing left beneath to return to.
     */
    @Override
    public void onBackPressed() {
        startNewActivityClearTask(currentActivity, DashBoardActivity.class);
    }
}
