/*
 * Runs an enquiry form. It pre-fills name, email and mobile from stored preferences, checks the
 * typed values, and sends them to the enquiry API together with the trip details passed in the
 * launching intent. The launching screen must supply the intent extras (service ids, start and end
 * points, coordinates, date, time, service type), and they are read again on each submit. When a
 * reply with a non-zero status arrives, the user goes to number verification if no access token is
 * stored, or to the thanks screen if one is. Leaving the screen always asks for confirmation
 * first.
 */
package com.fenneren.rimsapp_customer_customer.enqform;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.enqform.model.SubmitEnquiryModel;
import com.fenneren.rimsapp_customer_customer.leadverification.LeadVerificationActivity;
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
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The type form activity.
 */
public class FormActivity extends BaseActivity implements CustomDialog.AlertDialogCallback {

    /**
     * Back arrow; its clicks go through the same confirmation as the system back action.
     */
    private ImageView ivBack;

    private Button btnSignUp;
    private EditText etName, etEmail, etMobileNumber;
    /**
     * Parent view that every validation and error toast on this screen is shown in.
     */
    private RelativeLayout rlMainForm;
    private MyAppPrefs myAppPrefs;
    private ApiInterface apiInterface;
    private CustomProgress customProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
        // Must come after setContentView, because the views that getIntentData uses are looked up
        // from this layout.
        startMyActivtiy();
        getIntentData();
    }

    /**
     * Needs bundle, myAppPrefs and etMobileNumber, which are all assigned in initViews, so those
     * must be set before this runs. Copies eleven trip extras into the shared bundle; a missing
     * extra is stored as null.
     */
    private void getIntentData() {
        if (getIntent() != null) {
            bundle.putString("service_id", getIntent().getStringExtra("service_id"));
            bundle.putString("subService_id", getIntent().getStringExtra("subService_id"));
            bundle.putString("startPoint", getIntent().getStringExtra("startPoint"));
            bundle.putString("endPoint", getIntent().getStringExtra("endPoint"));
            bundle.putString("latitude_from", getIntent().getStringExtra("latitude_from"));
            bundle.putString("longitude_from", getIntent().getStringExtra("longitude_from"));
            bundle.putString("latitude_to", getIntent().getStringExtra("latitude_to"));
            bundle.putString("longitude_to", getIntent().getStringExtra("longitude_to"));
            bundle.putString("date", getIntent().getStringExtra("date"));
            bundle.putString("time", getIntent().getStringExtra("time"));
            bundle.putString("service_type", getIntent().getStringExtra("service_type"));
            // This pre-fill is overwritten in onStart, which sets the mobile field again from the
            // same preference.
            if (CommonUtils.isValidString(myAppPrefs.getMobileNumber().trim())) {
                etMobileNumber.setText(myAppPrefs.getMobileNumber().toString().trim());
            }
        }
    }

    @Override
    protected void initContext() {
        // Sets the base-class context fields, which later calls such as toasts, dialogs and
        // navigation use.
        context = this;
        currentActivity = this;
    }

    @Override
    protected void initViews() {
        // The bundle starts empty for each new activity instance; getIntentData and submit then
        // fill it.
        bundle = new Bundle();
        myAppPrefs = new MyAppPrefs(context);
        // One API proxy is built per screen and is reused for every submit tap.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        customProgress = new CustomProgress(this);

        ivBack = findViewById(R.id.ivBack);
        btnSignUp = findViewById(R.id.btnSignUp);
        etName = findViewById(R.id.etName);
        etEmail = findViewById(R.id.etEmail);
        etMobileNumber = findViewById(R.id.etMobileNumber);
        rlMainForm = findViewById(R.id.rlMainForm);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the stored name, email and mobile replace whatever the user
        // typed before leaving the screen. An email that was never stored is null.
        etName.setText(myAppPrefs.getUserName().trim());
        etEmail.setText(myAppPrefs.getEmailId() == null ? "" : myAppPrefs.getEmailId().trim());
        etMobileNumber.setText(myAppPrefs.getMobileNumber().toString().trim());
    }

    @Override
    protected void initListners() {
        // Both listeners send clicks to onClick, which tells them apart by view id.
        ivBack.setOnClickListener(this::onClick);
        btnSignUp.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.btnSignUp:
                // The checks run in order: name, email, mobile present, mobile valid. Each failure
                // shows one toast and breaks, so only the first failing rule is reported and
                // nothing is sent.
                if (!CommonUtils.isValidString(etName.getText().toString())) {
                    customToast(context, rlMainForm, "please enter name");
                    break;
                }
                // Email is optional, but must be valid when entered
                if (CommonUtils.isValidString(etEmail.getText().toString()) && !CommonUtils.isValidEmail(etEmail.getText().toString())) {
                    customToast(context, rlMainForm, "please enter email");
                    break;
                }
                if (!CommonUtils.isValidString(etMobileNumber.getText().toString().trim())) {
                    customToast(context, rlMainForm, "please enter mobile number");
                    break;
                }
                // Uses the untrimmed text, while the presence check above uses the trimmed text.
                if (!CommonUtils.isValidNumber(etMobileNumber.getText().toString())) {
                    customToast(context, rlMainForm, "Invalid number");
                    break;
                }
                // Refreshes eight location extras in the bundle; date, time and service type stay
                // as getIntentData stored them.
                bundle.putString("service_id", getIntent().getStringExtra("service_id"));
                bundle.putString("subService_id", getIntent().getStringExtra("subService_id"));
                bundle.putString("startPoint", getIntent().getStringExtra("startPoint"));
                bundle.putString("endPoint", getIntent().getStringExtra("endPoint"));
                bundle.putString("latitude_from", getIntent().getStringExtra("latitude_from"));
                bundle.putString("longitude_from", getIntent().getStringExtra("longitude_from"));
                bundle.putString("latitude_to", getIntent().getStringExtra("latitude_to"));
                bundle.putString("longitude_to", getIntent().getStringExtra("longitude_to"));

                // Passes the field text as typed, untrimmed; only the verification hand-off later
                // trims the mobile number.
                submitEnquiryForm(etName.getText().toString(), etEmail.getText().toString(), etMobileNumber.getText().toString(),
                        getIntent().getStringExtra("service_id"),
                        getIntent().getStringExtra("subService_id"),
                        getIntent().getStringExtra("startPoint"),
                        getIntent().getStringExtra("endPoint"),
                        getIntent().getStringExtra("latitude_from"), getIntent().getStringExtra("longitude_from"),
                        getIntent().getStringExtra("latitude_to"), getIntent().getStringExtra("longitude_to"),
                        getIntent().getStringExtra("date"), getIntent().getStringExtra("time"),
                        getIntent().getStringExtra("service_type"));
                break;
        }
    }

    private void submitEnquiryForm(String name, String email, String mob, String service_id, String subservice_id, String startPoint,
                                   String endPoint, String source_lat, String source_long, String dest_lat, String dest_long,
                                   String date, String time, String service_type) {
        // Without a connection, no request is made and the task is replaced by the no-internet
        // screen, so the entered form data is not carried over.
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            customProgress.show();
            // The four coordinate extras must be decimal strings such as "12.97". They are parsed
            // here on the calling thread while the request is built, so a bad value throws at this
            // point and never reaches onError. The request runs on the io scheduler, and its
            // results are delivered on the main thread.
            apiInterface.submitEnquiryForm(myAppPrefs.getUserId(), name, email, mob, service_id, subservice_id,
                            startPoint, endPoint, Double.parseDouble(source_lat), Double.parseDouble(source_long),
                            Double.parseDouble(dest_lat), Double.parseDouble(dest_long), date,
                            time, service_type, myAppPrefs.getFcmToken(),
                            myAppPrefs.getToState(), myAppPrefs.getFromState())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SubmitEnquiryModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Adds the subscription to the shared disposables container, so the
                            // base class can cancel it with the others.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(SubmitEnquiryModel submitEnquiryModel) {
                            customProgress.dismiss();
                            // Only a non-zero status moves on. A zero status closes the progress
                            // dialog and leaves the user on the form with no message.
                            if (submitEnquiryModel.getStatus() != 0) {
                                // Users without an access token must verify their number first
                                if (!CommonUtils.isValidString(myAppPrefs.getAccessToken())) {
                                    // Replaces the bundle, so the verification screen receives
                                    // only the trimmed mobile number and none of the trip extras.
                                    bundle = new Bundle();
                                    bundle.putString("number",
                                            etMobileNumber.getText().toString().trim());
                                    startNewActivity(currentActivity, LeadVerificationActivity.class, bundle);
                                } else {
                                    // Clears the task, so going back from the thanks screen cannot
                                    // return to this form.
                                    startNewActivityClearTask(currentActivity, ThanksActivity.class);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors close the dialog, log and tell the user; the user stays on
                            // the form and can tap again.
                            customProgress.dismiss();
                            Logger.error(TAG, e.getMessage());
                            // Prefixing an empty string turns a null exception message into the
                            // text "null", so the toast still shows.
                            customToast(context, rlMainForm, "" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            startNewActivityClearTask(currentActivity, NoInternetActivity.class);
        }
    }

    @Override
    public void onBackPressed() {
        // Overrides the system back action, so leaving the screen always shows this confirmation
        // dialog.
        CustomDialog.permissionDialog(context, this,
                "If you want back your selection will be lost.Are you sure you want to back?");
    }

    /**
     * Cancelling the dialog does nothing, and the user stays on the form.
     */
    @Override
    public void alertCancelDialog(String msg) {

    }

    @Override
    public void alertDialogRightback() {
        // Calls the superclass back action, because this class's own onBackPressed would only show
        // the dialog again.
        super.onBackPressed();
    }

    @Override
    public void alertDialogCallback(Bundle bundle) {

    }
}
