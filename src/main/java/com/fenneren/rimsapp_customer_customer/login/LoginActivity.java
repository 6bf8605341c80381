/*
 * Runs the phone-number login screen: the user types a number or picks one from Google's hint
 * picker, and Sign in asks the backend to send a one-time code. A nonzero status for a known user
 * collapses the sign-in layout, expands the OTP layout, starts a 60-second countdown and registers
 * an SMS Retriever receiver. An unknown user returned by loginUserApi is sent to RegisterActivity
 * instead. A six-character code, read from SMS, typed or submitted with Verify, goes to verifyOtp,
 * which saves the profile and opens the dashboard. smsBroadcastReceiver is shared by these paths
 * and is unregistered and nulled on each way out, while the otpVerifiyCall flag keeps verification
 * requests from overlapping.
 */
package com.fenneren.rimsapp_customer_customer.login;

import android.Manifest;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.broadcast_reciver.SmsBroadcastReceiver;
import com.fenneren.rimsapp_customer_customer.dashboard.DashBoardActivity;
import com.fenneren.rimsapp_customer_customer.login.model.LoginModel;
import com.fenneren.rimsapp_customer_customer.login.model.ResendOtpModel;
import com.fenneren.rimsapp_customer_customer.login.model.VerifyOtpModel;
import com.fenneren.rimsapp_customer_customer.nointernet.NoInternetActivity;
import com.fenneren.rimsapp_customer_customer.register.RegisterActivity;
import com.fenneren.rimsapp_customer_customer.rest.APIs;
import com.fenneren.rimsapp_customer_customer.rest.ApiClient;
import com.fenneren.rimsapp_customer_customer.rest.ApiInterface;
import com.fenneren.rimsapp_customer_customer.utils.AppSignHashHelper;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;
import com.fenneren.rimsapp_customer_customer.utils.CheckNetwork;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.Logger;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The GoogleApiClient callbacks are implemented so this activity can be passed to
 * addConnectionCallbacks and enableAutoManage, and their bodies here do nothing.
 * OTPReceiveListener is how SmsBroadcastReceiver hands a code or an error back through
 * onOTPReceived and onOTPReceivedError.
 */
public class LoginActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, SmsBroadcastReceiver.OTPReceiveListener {
    /**
     * Request code given to startIntentSenderForResult in getHintPhoneNumber and matched in
     * onActivityResult to pick up the chosen number.
     */
    private int RESOLVE_HINT = 11212;
    GoogleApiClient mGoogleApiClient;
    private AppCompatEditText etMobileNo, etOtp;
    private AppCompatButton btnSignin, btnVerifyOtp;
    private AppCompatTextView tvSignUp, tvGuestAccess, tvTimer, tvResendOtp, tvPhoneText;
    private CustomProgress customProgress;
    private ApiInterface apiInterface;
    private LinearLayout signinLayout, otpLayout;
    private MyAppPrefs myAppPrefs;
    private boolean clicked = false;
    /**
     * Set in onCreate from the first app signature and sent as the code argument with both login
     * requests and the resend request; it is null until then.
     */
    private String messageHash = null;
    /**
     * Set by startSMSListener and nulled after every unregister. The null checks before each
     * unregister matter because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private SmsBroadcastReceiver smsBroadcastReceiver;
    private AppSignHashHelper appSignHashHelper;
    private Snackbar mySnackbar;              //Snackbar
    /**
     * Latest timer created by showTimer; MyUndoListener calls its onFinish directly to reset the
     * OTP views.
     */
    private CountDownTimer countDownTimer;
    /**
     * True when no verification is pending. Each trigger clears it before or as it calls
     * verifyOtp, and every onNext and onError branch there sets it back to true so the user can
     * retry.
     */
    private boolean otpVerifiyCall = true;
    private int progressBarStatus = 0;
    private String TOKEN = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // etMobileNo, etOtp, myAppPrefs and context are all read further down in this method, so
        // the fields set by initContext and initViews must already hold values when this call
        // returns.
        startMyActivtiy();
        askForPermission();
        // A fresh random UUID on each creation; in the shown code it is only logged.
        TOKEN = UUID.randomUUID().toString();
        Log.e("TOKENUUID", TOKEN);
        // The READ_PHONE_STATE request runs only on API 23 and later, where runtime permissions
        // exist. Its outcome only feeds log output, so a denial changes nothing else on this
        // screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            Dexter.withContext(LoginActivity.this)
                    .withPermissions(
                            Manifest.permission.READ_PHONE_STATE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {

                                // SubscriptionManager reads need READ_PHONE_STATE, so the grant is
                                // checked directly again before the calls; without it the listener
                                // returns without logging.
                                if (ActivityCompat.checkSelfPermission(LoginActivity.this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                SubscriptionManager mSubscriptionManager = SubscriptionManager.from(LoginActivity.this.getApplicationContext());
                                // Loop through the subscription list i.e SIM list.
                                List<SubscriptionInfo> mSubscriptionInfoList = mSubscriptionManager.getActiveSubscriptionInfoList();
                                // getActiveSubscriptionInfoList returns null when no SIM is
                                // active, so this return is the no-SIM case.
                                if (mSubscriptionInfoList == null) {
                                    return;
                                }
                                for (int i = 1; i < mSubscriptionInfoList.size(); i++) {
                                    SubscriptionInfo mSubscriptionInfo = mSubscriptionInfoList.get(i);
                                    Log.e("MY_PHONE_NO", "Mobile_number " + mSubscriptionInfo.getNumber());
                                }
                            }

                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continuing the token lets the system permission dialog appear
                            // instead of leaving the request pending.
                            token.continuePermissionRequest();
                        }
                    })
                    .check();

        // enableAutoManage ties the client to this activity, connecting and disconnecting it with
        // the lifecycle. The credentials API added here is what getHintPhoneNumber needs to build
        // the picker intent.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .enableAutoManage(this, this)
                .addApi(Auth.CREDENTIALS_API)
                .build();

        // A number passed in the intent fills the field and the picker is skipped. Otherwise the
        // picker is shown, and a chosen number flows through onActivityResult straight into
        // loginUserApi.
        if (getIntent().getStringExtra("number") != null && CommonUtils.isValidString(getIntent().getStringExtra("number"))) {
            etMobileNo.setText(getIntent().getStringExtra("number"));
        } else {
            getHintPhoneNumber();
        }
        appSignHashHelper = new AppSignHashHelper(this);
        // get(0) assumes at least one signature; an empty list throws IndexOutOfBoundsException
        // here and onCreate fails.
        ArrayList<String> appSignatures = appSignHashHelper.getAppSignatures();
        final String code = appSignatures.get(0);
        messageHash = code;

        // With no connection the screen is replaced by NoInternetActivity. Otherwise Firebase is
        // initialised and the messaging token is fetched asynchronously, then stored in prefs,
        // where the login, resend and verify requests read it.
        if (CheckNetwork.isInternetAvailable(getApplicationContext())) { //if internet available
            clicked = true;
            FirebaseApp.initializeApp(context);
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (!task.isSuccessful()) {
                        // On failure a fixed string is stored instead, so later reads of the token
                        // from prefs still get a value.
                        myAppPrefs.setFcmToken("qwerty1234567890");
                        Log.w("token_failed", "getInstanceId failed", task.getException());
                        return;
                    }
                    // Get new Instance ID token
                    String token = task.getResult();
                    myAppPrefs.setFcmToken(token);
                    if (token != null) {
                        getIntent().getStringExtra("number");
                    }
                }
            });
        } else {
            startNewActivityClearTask(currentActivity, NoInternetActivity.class);
        }

        etOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Verification starts as soon as the field reaches six characters. The flag check
                // stops a second request while one is running, including the text change caused by
                // onOTPReceived filling the field.
                if (etOtp.getText().toString().length() == 6 && otpVerifiyCall) {
                    verifyOtp(etOtp.getText().toString().trim());
                    otpVerifiyCall = false;
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Any exception thrown while starting the login is swallowed, leaving the screen on the
        // sign-in step.
        try {
            // onStart runs on every return to the foreground, so the "sendotp" extra is dropped
            // once used: a second request would send a new OTP and start a second OTP step.
            if (getIntent().getBooleanExtra("sendotp", false)) {
                loginUser();
                getIntent().removeExtra("sendotp");
            }
        } catch (Exception ex) {
        }
    }


    /**
     * Shows the credentials API phone-number hint picker, and the selection arrives in
     * onActivityResult under RESOLVE_HINT. A SendIntentException is only printed, leaving the
     * field empty for typing.
     */
    public void getHintPhoneNumber() {
        HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();
        PendingIntent mIntent = Auth.CredentialsApi.getHintPickerIntent(
                mGoogleApiClient, hintRequest);
        try {
            startIntentSenderForResult(mIntent.getIntentSender(), RESOLVE_HINT, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Volley form POST used only by onStart for the sendotp extra. The address comes from the
     * system property api.login.url, with a built-in default when it is unset. Unlike
     * loginUserApi, an unknown user here only sees the server's message as a toast and is not sent
     * to registration.
     */
    private void loginUser() {
        customProgress.show();
        final com.android.volley.toolbox.StringRequest stringRequest = new com.android.volley.toolbox.StringRequest(com.android.volley.Request.Method.POST, System.getProperty("api.login.url", "https://api.freight.example/admin/user-login"),
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        customProgress.dismiss();
                        Log.e("LoginResponse", response);
                        // The same OTP step as loginUserApi's answer, for a known user.
                        try {
                            JSONObject object = new JSONObject(response);
                            Toast.makeText(context, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            // Moves to the OTP step only when status is nonzero and the message is
                            // not "User Not Exist!", compared without regard to case; a response
                            // missing status or msg lands in the JSONException branch.
                            if (object.getInt("status") != 0 && !object.getString("msg").equalsIgnoreCase("User Not Exist!")) {
                                showTimer();
                                tvPhoneText.setText("OTP sent successfully to ******" + etMobileNo.getText().toString().substring(6, 10));
                                collapseView(signinLayout);
                                expandView(otpLayout);
                                btnSignin.setVisibility(View.INVISIBLE);
                                startSMSListener();
                            }
                        } catch (JSONException e) {
                            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                customProgress.dismiss();
                Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("number", etMobileNo.getText().toString().trim());
                params.put("token", myAppPrefs.getFcmToken().trim());
                params.put("code", messageHash);
                CommonUtils.printParams(params, APIs.getLeadHistory);
                return params;
            }
        };
        // Each attempt waits 6000 ms, and Volley's defaults allow one retry with a backoff
        // multiplier of 1, so the retry waits 6000 + 6000 × 1 = 12000 ms, up to about 18 seconds
        // in all.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(6000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        //adding the string request to request queue
        RequestQueue requestQueue = CommonUtils.getRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Retrofit and RxJava login used by Sign in and by the hint picker result. The call runs on
     * the io scheduler and its result is delivered on the main thread, so the handlers below can
     * change views. The subscription is added to the inherited disposables collection.
     */
    private void loginUserApi() {
        if (CheckNetwork.isInternetAvailable(getApplicationContext())) {
            customProgress.show();
            apiInterface.login(myAppPrefs.getFcmToken(), etMobileNo.getText().toString().trim(), messageHash).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<LoginModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(LoginModel loginModel) {
                            customProgress.dismiss();
                            Log.e("LoginResponse", etMobileNo.getText().toString() + " " + messageHash);
                            Log.e("LoginResponse", loginModel.getMsg() + "\n" + loginModel.getUserId() + "\n" + loginModel.getStatus());
                            // A nonzero status with "User Not Exist!" (case ignored) leads to
                            // registration, any other nonzero status starts the OTP step, and zero
                            // only shows "Try Again".
                            if (loginModel.getStatus() != 0) {
                                if (!loginModel.getMsg().equalsIgnoreCase("User Not Exist!")) {
                                    Toast.makeText(context, loginModel.getMsg(), Toast.LENGTH_SHORT).show();
                                    showTimer();
                                    String maskedNumber = "";
                                    // This assumes at least 10 characters, which Sign in's check and
                                    // a picked number of ten or more digits supply. For example,
                                    // "9876543210" is shown as "******3210".
                                    maskedNumber = "******" + etMobileNo.getText().toString().substring(6, 10);
                                    tvPhoneText.setText("OTP sent successfully to " + maskedNumber);
                                    collapseView(signinLayout);
                                    expandView(otpLayout);
                                    btnSignin.setVisibility(View.INVISIBLE);
                                    startSMSListener();
                                } else {
                                    Toast.makeText(context, loginModel.getMsg(), Toast.LENGTH_SHORT).show();
                                    // The receiver is released before leaving for registration,
                                    // because this screen stops listening for SMS once it is left.
                                    if (smsBroadcastReceiver != null) {
                                        unregisterReceiver(smsBroadcastReceiver);
                                        smsBroadcastReceiver = null;
                                    }
                                    if (etMobileNo.getText().toString().trim() != null)
                                        bundle.putString("number", etMobileNo.getText().toString().trim());
                                    startNewActivity(currentActivity, RegisterActivity.class, bundle);
                                }
                            } else {
                                Toast.makeText(context, "Try Again", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            customProgress.dismiss();
                            Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // Unlike the other no-network branches, this one opens NoInternetActivity normally and
            // then finishes this activity.
            startNewActivity(currentActivity, NoInternetActivity.class);
            finish();
        }
    }

    @Override
    protected void initContext() {
        // context and currentActivity are inherited fields used below for toasts, prefs and every
        // navigation call.
        context = LoginActivity.this;
        currentActivity = LoginActivity.this;
    }

    @Override
    protected void initViews() {
        // Creates the prefs wrapper, progress dialog, API client and the bundle that carries the
        // number to RegisterActivity.
        myAppPrefs = new MyAppPrefs(context);
        customProgress = new CustomProgress(context);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        bundle = new Bundle();

        etMobileNo = findViewById(R.id.etMobileNumber);
        etOtp = findViewById(R.id.etOtp);
        btnSignin = findViewById(R.id.btnSignin);
        btnVerifyOtp = findViewById(R.id.btnVerifyOtp);
        tvSignUp = findViewById(R.id.tvSignUp);
        tvGuestAccess = findViewById(R.id.tvGuestAccess);
        tvTimer = findViewById(R.id.tvTimer);
        tvResendOtp = findViewById(R.id.tvResendOtp);
        tvPhoneText = findViewById(R.id.tvPhoneText);
        signinLayout = findViewById(R.id.signin_layout);
        otpLayout = findViewById(R.id.otp_layout);
        // The OTP layout starts collapsed so that only the sign-in step shows until a login
        // succeeds.
        collapseView(otpLayout);
    }

    @Override
    protected void initListners() {
        // All five clickable views share onClick, which branches on the view id.
        btnSignin.setOnClickListener(this::onClick);
        tvSignUp.setOnClickListener(this::onClick);
        tvGuestAccess.setOnClickListener(this::onClick);
        btnVerifyOtp.setOnClickListener(this::onClick);
        tvResendOtp.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnSignin:
                // Sign in requires a non-empty field and exactly ten digits before calling
                // loginUserApi. That check is what keeps the substring(6, 10) masking in
                // loginUserApi in range on this path.
                if (CommonUtils.isValidString(etMobileNo.getText().toString())) {
                    if (isValidMobileNo(etMobileNo.getText().toString())) {
                        loginUserApi();
                    } else {
                        showToast("Invalid mobile number",true);
                    }
                } else {
                    showToast("Please enter mobile number",true);
                }

                break;

            case R.id.btnVerifyOtp:
                // A manual verify ends the SMS wait, so the receiver is released first. The
                // request is sent only for six characters with no verification pending; otherwise
                // the tap does nothing beyond the unregister.
                if (smsBroadcastReceiver != null) {
                    unregisterReceiver(smsBroadcastReceiver);
                    smsBroadcastReceiver = null;
                }
                if (etOtp.getText().toString().length() == 6 && otpVerifiyCall) {
                    verifyOtp(etOtp.getText().toString().trim());
                    otpVerifiyCall = false;
                }
                break;

            case R.id.tvGuestAccess:
                if (smsBroadcastReceiver != null) {
                    unregisterReceiver(smsBroadcastReceiver);
                    smsBroadcastReceiver = null;
                }
                startNewActivity(currentActivity, DashBoardActivity.class);
                break;

            case R.id.tvResendOtp:
                // The old receiver is dropped because a successful resend registers a new one
                // through startSMSListener.
                if (smsBroadcastReceiver != null) {
                    unregisterReceiver(smsBroadcastReceiver);
                    smsBroadcastReceiver = null;
                }
                resendOtpApi();
                break;

            case R.id.tvSignUp:
                // Releases the receiver and carries the typed number to RegisterActivity in the
                // shared bundle.
                if (smsBroadcastReceiver != null) {
                    unregisterReceiver(smsBroadcastReceiver);
                    smsBroadcastReceiver = null;
                }
                if (etMobileNo.getText().toString().trim() != null)
                    bundle.putString("number", etMobileNo.getText().toString().trim());
                startNewActivity(currentActivity, RegisterActivity.class, bundle);
                break;
        }
    }

    /**
     * Sends the same token, number and messageHash as loginUserApi. A nonzero status that is not
     * "User Not Exist!" restarts the countdown, shows the OTP layout and listens again. Errors are
     * only logged, with no toast.
     */
    private void resendOtpApi() {
        if (CheckNetwork.isInternetAvailable(getApplicationContext())) {
            customProgress.show();
            apiInterface.resendOtp(myAppPrefs.getFcmToken(), etMobileNo.getText().toString().trim(), messageHash)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<ResendOtpModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(ResendOtpModel resendOtpModel) {
                            customProgress.dismiss();
                            if (resendOtpModel.getStatus() != 0) {
                                Toast.makeText(context, resendOtpModel.getMsg(), Toast.LENGTH_SHORT).show();
                                if (!resendOtpModel.getMsg().equalsIgnoreCase("User Not Exist!")) {
                                    showTimer();
                                    expandView(otpLayout);
                                    btnSignin.setVisibility(View.INVISIBLE);
                                    startSMSListener();
                                }
                            } else {
                                Toast.makeText(context, resendOtpModel.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            customProgress.dismiss();
                            Logger.error(TAG, e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            startNewActivityClearTask(currentActivity, NoInternetActivity.class);
        }
    }

    void showTimer() {
        tvTimer.setVisibility(View.VISIBLE);
        // A 60-second countdown that ticks every second. For example, with 45300 ms left, 45300 /
        // 1000 gives 45 and the label reads "00:45".
        countDownTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                tvTimer.setText("00:" + millisUntilFinished / 1000);
                // The resend link stays hidden while more than one second remains, and onFinish
                // shows it once the minute is over.
                if (millisUntilFinished / 1000 > 1) {
                    tvResendOtp.setVisibility(View.GONE);
                }
            }

            public void onFinish() {
                tvTimer.setVisibility(View.GONE);
                tvResendOtp.setVisibility(View.VISIBLE);
                // Clearing the OTP field on expiry leaves the user to request a new code with
                // resend.
                etOtp.setText("");
                clicked = true;
            }
        }.start();
    }

    /**
     * Returns the screen to the sign-in step: it hides the timer, resend link and OTP field, drops
     * the SMS receiver, runs the timer's finish actions and shows Sign in again. It reads
     * mySnackbar, so that field must be set before this listener is clicked.
     */
    public class MyUndoListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            tvTimer.setVisibility(View.GONE);
            tvResendOtp.setVisibility(View.GONE);
            etOtp.setVisibility(View.INVISIBLE);
            mySnackbar.dismiss();
            if (smsBroadcastReceiver != null) {
                unregisterReceiver(smsBroadcastReceiver);
                smsBroadcastReceiver = null;
            }
            etMobileNo.requestFocus();
            etMobileNo.setFocusable(true);
            if (countDownTimer != null)
                countDownTimer.onFinish();
            btnSignin.setVisibility(View.VISIBLE);
            btnVerifyOtp.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * find locates the first run of ten digits, and comparing it with the whole input makes this a
     * full match. "9876543210" passes, while "98765432101" fails because the group is its first
     * ten digits, and "+919876543210" fails too. A null argument throws NullPointerException.
     */
    public static boolean isValidMobileNo(String mobileNo) {
        String regex = "[0-9]{10}";
        //Compile the ReGex
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(mobileNo);
        return m.find() && m.group().equals(mobileNo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only hint picker results are handled. A cancelled picker leaves the field empty for
        // typing, while a picked number is sent to loginUserApi at once without the ten-digit
        // check that Sign in applies.
        if (requestCode == RESOLVE_HINT) {
            if (resultCode == RESULT_OK) {
                Credential credentials = data.getParcelableExtra(Credential.EXTRA_KEY);
                // Keeps the last ten characters of the credential id, so "+919876543210" and
                // "9876543210" both become "9876543210".
                String number = credentials.getId().substring(Math.max(0, credentials.getId().length() - 10));
                etMobileNo.setText(number);
                loginUserApi();
            }
        }
    }

    /**
     * Registers a receiver for SMS_RETRIEVED_ACTION and then starts the SMS Retriever, which waits
     * up to five minutes for one matching message. The receiver passes the code to onOTPReceived
     * or reports onOTPTimeOut. Any exception is only printed, so the user can still type the code.
     */
    private void startSMSListener() {
        try {
            smsBroadcastReceiver = new SmsBroadcastReceiver();
            smsBroadcastReceiver.setAutoReadOTPListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            // The receiver is registered before startSmsRetriever so that a message arriving right
            // after the retriever starts is not missed.
            this.registerReceiver(smsBroadcastReceiver, intentFilter);

            SmsRetrieverClient client = SmsRetriever.getClient(this);

            Task<Void> task = client.startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // API successfully started
                }
            });

            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // Fail to start API
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onOTPReceived(String otp) {
        if (smsBroadcastReceiver != null) {
            unregisterReceiver(smsBroadcastReceiver);
            smsBroadcastReceiver = null;
        }
        otp = otp.trim();
        if (otp.length() == 6) {
            otp.split("");
            // The flag is cleared before setText, so the text watcher, which fires on that change,
            // skips its own verify and only the call below is sent.
            otpVerifiyCall = false;
            etOtp.setText(otp);
            verifyOtp(otp);
        }
    }

    @Override
    public void onOTPTimeOut() {
    }

    /**
     * Sends the number, the code and the stored token. Success means a nonzero status whose
     * message is not "Invalid Otp!" (case ignored), which stores the profile and opens the
     * dashboard. Every other outcome shows a message and re-enables verification.
     */
    private void verifyOtp(String otp) {
        if (CheckNetwork.isInternetAvailable(getApplicationContext())) {
            customProgress.show();
            apiInterface.otpVerify(etMobileNo.getText().toString().trim(), otp, myAppPrefs.getFcmToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<VerifyOtpModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(VerifyOtpModel verifyOtpModel) {
                            customProgress.dismiss();
                            if (verifyOtpModel.getStatus() != 0) {
                                if (!verifyOtpModel.getMsg().equalsIgnoreCase("Invalid Otp!")) {
                                    // The messaging token stored in prefs is also saved as the
                                    // access token.
                                    myAppPrefs.setAccessToken(myAppPrefs.getFcmToken());
                                    // Each profile field is written only when isValidString
                                    // accepts it, so a missing or empty value leaves the
                                    // previously stored one in place.
                                    if (CommonUtils.isValidString(verifyOtpModel.getNumber()))
                                        myAppPrefs.setMobileNumber(verifyOtpModel.getNumber());
                                    if (CommonUtils.isValidString(verifyOtpModel.getEmail()))
                                        myAppPrefs.setEmailId(verifyOtpModel.getEmail());
                                    if (CommonUtils.isValidString(verifyOtpModel.getName()))
                                        myAppPrefs.setUserName(verifyOtpModel.getName());
                                    if (CommonUtils.isValidString(verifyOtpModel.getUserID()))
                                        myAppPrefs.setUserId(verifyOtpModel.getUserID());
                                    startNewActivityClearTask(currentActivity, DashBoardActivity.class);
                                } else {
                                    Toast.makeText(context, verifyOtpModel.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                                // Re-enabled on both the success and the invalid-code branches, so
                                // a wrong code can be retyped and sent again.
                                otpVerifiyCall = true;
                            } else {
                                otpVerifiyCall = true;
                                if (verifyOtpModel.getMsg() != null)
                                    Toast.makeText(context, verifyOtpModel.getMsg(), Toast.LENGTH_SHORT).show();
                                else
                                    Toast.makeText(context, "Something went wrong, try again later.", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            customProgress.dismiss();
                            // A failed request also re-enables verification, so the next
                            // six-character entry or Verify tap sends again.
                            otpVerifiyCall = true;
                            Logger.error(TAG, e.getMessage());
                            Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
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
    public void onOTPReceivedError(String error) {
        // Errors from the SMS receiver are shown as a toast and leave the OTP step open for
        // typing.
        showToast(error);
    }

    /**
     * Single-argument toast for receiver errors; the two-argument showToast calls in onClick are a
     * different overload.
     */
    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onBackPressed() {
        // setCancelable(false) keeps Back and outside touches from dismissing the question. Yes
        // releases the receiver and calls finishAffinity, closing this activity and those below it
        // in the task, while No only closes the dialog.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (smsBroadcastReceiver != null) {
                            unregisterReceiver(smsBroadcastReceiver);
                            smsBroadcastReceiver = null;
                        }
                        finishAffinity();
                    }
                })
                .setNegativeButton("No", null);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Last place to release the receiver; a receiver still registered when the activity is
        // destroyed is reported as leaked.
        if (smsBroadcastReceiver != null) {
            unregisterReceiver(smsBroadcastReceiver);
            smsBroadcastReceiver = null;
        }
        super.onDestroy();
    }
}
