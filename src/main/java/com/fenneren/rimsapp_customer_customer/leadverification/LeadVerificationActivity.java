/*
 * Shows an OTP entry screen that confirms an enquiry for a phone number passed in the intent, with
 * a 60-second countdown that controls when a resend is offered. onCreate binds the views, starts
 * the countdown and fills in the message from the number extra. The verify button and the resend
 * link both go through onClick into verifyEnquiry or resendEnqOtp. Each of those checks
 * connectivity, shows the shared progress dialog and runs an RxJava call from ApiInterface on the
 * io scheduler, handling the reply on the main thread. Back presses first open a confirmation
 * dialog, and its callback performs the real back navigation.
 */
package com.fenneren.rimsapp_customer_customer.leadverification;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.nointernet.NoInternetActivity;
import com.fenneren.rimsapp_customer_customer.rest.ApiClient;
import com.fenneren.rimsapp_customer_customer.rest.ApiInterface;
import com.fenneren.rimsapp_customer_customer.thankscreen.ThanksActivity;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;
import com.fenneren.rimsapp_customer_customer.utils.CheckNetwork;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.CustomDialog;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LeadVerificationActivity extends BaseActivity implements CustomDialog.AlertDialogCallback {

    private AppCompatTextView tvTimer, tvResendOtp, tvMessage;
    private AppCompatEditText etOtp;
    private AppCompatButton btnVerifyOtp;
    /**
     * Replaced by each showTimer call; onDestroy cancels whichever instance is current.
     */
    private CountDownTimer countDownTimer;
    private boolean clicked = false;
    private CustomProgress customProgress;
    private ApiInterface apiInterface;
    private RelativeLayout rlVerifyLead;
/**
 * Stays null unless the intent carries a valid "number" extra; both network calls do nothing while
 * it is null.
 */
String number=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead_verification);
        // showTimer below touches tvTimer and tvResendOtp, so the views must already be bound when
        // this returns.
        startMyActivtiy();

        showTimer();
        if (getIntent().hasExtra("number") &&CommonUtils.isValidString(getIntent().getStringExtra("number"))){
            number=getIntent().getStringExtra("number");
            // The number is wrapped in <b> tags so Html.fromHtml renders it bold inside the
            // sentence.
            tvMessage.setText(Html.fromHtml("Kindly enter OTP received on" + " <b>" +number+ "</b> " + "to complete your request."));

        }
    }

    void showTimer() {
        tvTimer.setVisibility(View.VISIBLE);
        // Counts 60000 ms down in 1000 ms steps, so onTick fires roughly once per second until
        // onFinish.
        countDownTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                // The seconds are not zero-padded: 59000 ms shows "00:59", but 5000 ms shows
                // "00:5".
                tvTimer.setText("00:" + millisUntilFinished / 1000);

                // Keeps the resend link hidden while more than one whole second remains, including
                // after a resend restarts the timer.
                if (millisUntilFinished / 1000 > 1) {
                    tvResendOtp.setVisibility(View.GONE);
                }
            }

            public void onFinish() {
                tvTimer.setVisibility(View.GONE);
                tvResendOtp.setVisibility(View.VISIBLE);
                // Once time runs out, the verify button is hidden and the typed OTP is cleared, so
                // resending is the only way forward until a successful resend shows the button
                // again.
                btnVerifyOtp.setVisibility(View.INVISIBLE);
                etOtp.setText("");
                clicked = true;
            }
        }.start();
    }

    @Override
    protected void initContext() {
        context = this;
        currentActivity = this;
    }

    @Override
    protected void initViews() {

        customProgress = new CustomProgress(context);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);

        tvTimer = findViewById(R.id.tvTimer);
        tvResendOtp = findViewById(R.id.tvResendOtp);
        rlVerifyLead = findViewById(R.id.rlVerifyLead);

        tvMessage = findViewById(R.id.tvmessage);
        etOtp = findViewById(R.id.etOtp);
        btnVerifyOtp = findViewById(R.id.btnVerifyOtp);

    }

    @Override
    protected void initListners() {
        // Both views share onClick, which dispatches on the view id.
        btnVerifyOtp.setOnClickListener(this::onClick);
        tvResendOtp.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.btnVerifyOtp) {


                // The OTP is trimmed first, so input made only of spaces is rejected here with a
                // toast.
                if (!(CommonUtils.isValidString(etOtp.getText().toString().trim()))) {
                    Toast.makeText(context, "Please enter otp", Toast.LENGTH_SHORT).show();
                    return;
                }
                verifyEnquiry();

        } else if (id == R.id.tvResendOtp) {
                resendEnqOtp();
        }

    }

    private void resendEnqOtp() {

        // When offline, no progress dialog is shown and the user is sent to NoInternetActivity
        // instead.
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            customProgress.show();
            // Progress is already showing here, so the else branch must dismiss it, or it would
            // stay up with no request running.
            if (number!=null){
            apiInterface.enquiryOtpResend(number).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Observer<VerifyEnquiryModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The subscription is kept in the base class's disposables collection
                            // rather than dropped.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(VerifyEnquiryModel verifyEnquiryModel) {

                            customProgress.dismiss();
                            // A status of 0 only dismisses the progress dialog, with no message;
                            // any other status restores the verify button and restarts the
                            // countdown.
                            if (verifyEnquiryModel.getStatus() != 0) {

                                Toast.makeText(context, verifyEnquiryModel.getMsg(), Toast.LENGTH_SHORT).show();

                                btnVerifyOtp.setVisibility(View.VISIBLE);
                                showTimer();

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            customProgress.dismiss();
                            Logger.error(TAG, e.getMessage());
                            // Concatenating with "" turns a null exception message into the text
                            // "null" instead of passing null to the toast.
                            Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            }else {
                customProgress.dismiss();
            }
        }else {

            startNewActivity(currentActivity, NoInternetActivity.class);
        }
    }

    private void verifyEnquiry() {

        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            customProgress.show();
            // The OTP is checked again here because this method reads the field afresh instead of
            // taking the value onClick validated.
            if (number!=null && CommonUtils.isValidString(etOtp.getText().toString().trim())) {
                apiInterface.verifyEnquiry(number,
                        etOtp.getText().toString().trim()).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Observer<VerifyEnquiryModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(VerifyEnquiryModel verifyEnquiryModel) {

                                customProgress.dismiss();
                                if (verifyEnquiryModel.getStatus() != 0) {
                                    // The status only says the call succeeded; getData tells
                                    // whether the OTP matched, and a false value shows the server
                                    // message in a custom toast on rlVerifyLead.
                                    if (verifyEnquiryModel.getData()) {

                                        // Clears the task so that back from the thanks screen
                                        // cannot return to this OTP screen.
                                        startNewActivityClearTask(currentActivity, ThanksActivity.class);

                                    } else {

                                        customToast(context, rlVerifyLead, verifyEnquiryModel.getMsg());
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                customProgress.dismiss();
                                Logger.error(TAG, e.getMessage());
                                Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }else {
                customProgress.dismiss();
            }
        } else {

            startNewActivity(currentActivity, NoInternetActivity.class);
        }
    }
    @Override
    protected void onDestroy() {
        // The countdown holds this screen and its views; it ends with the screen.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Leaving the screen is not done here; it waits for the dialog to call
        // alertDialogRightback.
        CustomDialog.permissionDialog(context,LeadVerificationActivity.this,"Are you want to sure you want to cancel enquiry & not verify your number?");

    }

    @Override
    public void alertDialogCallback(Bundle bundle) {

    }

    @Override
    public void alertDialogRightback() {
        // Calls the superclass directly, because calling this class's onBackPressed would just
        // reopen the dialog.
        super.onBackPressed();

    }

    @Override
    public void alertCancelDialog(String tag) {

    }


}
