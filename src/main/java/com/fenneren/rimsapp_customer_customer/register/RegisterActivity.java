/*
 * Runs sign-up by one-time code. The user's name, mobile number, optional email and refer code are
 * posted to the register API. A successful answer reveals the code field and verify button, starts
 * a sixty-second countdown and starts the SMS Retriever so an incoming code can be read without
 * typing. Six-digit codes are checked by the verify API, either typed, entered by the button or
 * read from the SMS. A positive answer stores the returned profile in the app preferences and
 * opens the dashboard as a new task. The flag otpVerifiyCall and the receiver field are shared by
 * all these paths.
 */
package com.fenneren.rimsapp_customer_customer.register;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.broadcast_reciver.SmsBroadcastReceiver;
import com.fenneren.rimsapp_customer_customer.dashboard.DashBoardActivity;
import com.fenneren.rimsapp_customer_customer.login.LoginActivity;
import com.fenneren.rimsapp_customer_customer.login.model.RegisterModel;
import com.fenneren.rimsapp_customer_customer.login.model.VerifyOtpModel;
import com.fenneren.rimsapp_customer_customer.nointernet.NoInternetActivity;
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Acts as its own GoogleApiClient callback and failure listener for the phone-number hint picker,
 * and as the listener the SMS receiver reports codes to.
 */
public class RegisterActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SmsBroadcastReceiver.OTPReceiveListener {

    private CustomProgress customProgress;
    private ApiInterface apiInterface;
    private AppCompatTextView tvTimer, tvResendOtp;
    private CountDownTimer countDownTimer;
    private boolean clicked = false;
    private AppSignHashHelper appSignHashHelper;
    /**
     * First app signature hash, sent as "code" with register and resend so the server's SMS can
     * carry the hash the SMS Retriever matches against this app.
     */
    private String messageHash = null;
    private AppCompatButton btnSignUp, btnVerifyOtp;
    private TextView tvSignIn;
    /**
     * Non-null only while registered; every path that unregisters it also sets it to null, so
     * unregisterReceiver is never called twice for one registration.
     */
    private SmsBroadcastReceiver smsBroadcastReceiver;
    private AppCompatEditText etName, etEmail, etMobileNo, etOtp, etRefer;
    private MyAppPrefs myAppPrefs;
    private AppCompatTextView tvSignUp;
    GoogleApiClient mGoogleApiClient;
    /**
     * Request code for the hint picker, matched in onActivityResult.
     */
    private int RESOLVE_HINT = 11222;
    /**
     * Random per activity instance and sent with every verify call; a recreated activity gets a
     * new value.
     */
    private String TOKEN = "";
    /**
     * Gate shared by the text watcher, the verify button and the SMS callback; false while a
     * verify request is in flight.
     */
    private boolean otpVerifiyCall = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        // The fields are used right after this call, so they must already be bound by it.
        startMyActivtiy();
        askForPermission();

        TOKEN = UUID.randomUUID().toString();
        // enableAutoManage ties connecting and disconnecting to this activity's lifecycle; the
        // client is needed by getHintPhoneNumber below.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .enableAutoManage(this, this)
                .addApi(Auth.CREDENTIALS_API)
                .build();

        // A valid "number" extra only pre-fills the field; without one the hint picker opens, and
        // picking a number there starts registration at once.
        if (getIntent().getStringExtra("number") != null && CommonUtils.isValidString(getIntent().getStringExtra("number"))) {
            etMobileNo.setText(getIntent().getStringExtra("number"));
        } else
            getHintPhoneNumber();


        appSignHashHelper = new AppSignHashHelper(this);
        // Expects at least one signature; get(0) on an empty list would throw
        // IndexOutOfBoundsException.
        messageHash = appSignHashHelper.getAppSignatures().get(0);


        etOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag lets only one verify call through, whether it comes from this watcher,
                // the verify button or the SMS callback. Until verifyOtp gets an answer, later
                // edits to the field don't trigger another verify.
                if ((etOtp.getText().toString().length() == 6) && otpVerifiyCall) {
                    verifyOtp(etOtp.getText().toString().trim());
                    otpVerifiyCall = false;
                }
            }
        });


        // Resend is wired here directly rather than through the onClick switch.
        findViewById(R.id.tvResendOtp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendOtp();
            }
        });


    }

    /**
     * Posts name, number and hash with Volley; the answer is only logged and the progress is
     * dismissed on success or error. The countdown and SMS listener are left as they are.
     */
    private void resendOtp() {
        customProgress.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, APIs.resendOtp, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                customProgress.dismiss();
                Log.e("RESENDOTP", response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                customProgress.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("name", etName.getText().toString().trim() );
                params.put("number", etMobileNo.getText().toString().trim() );
                params.put("code", messageHash);
                // Always empty on resend, whereas register sends the refer field's text.
                params.put("refer_code", "");

                CommonUtils.printParams(params, APIs.submit_complaint);


                return params;
            }
        };

        // 6000 ms first timeout, one retry, multiplier 1.0: Volley grows the retry timeout to 6000
        // + 6000 × 1.0 = 12000 ms, so an error can take up to 18 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(6000, 1, 1.0f));
        CommonUtils.getRequestQueue(this).add(stringRequest);
    }

    /**
     * Sends the trimmed mobile number, the code and TOKEN on an IO thread and handles the answer
     * on the main thread, where views and toasts can be touched. Without a connection it goes to
     * NoInternetActivity and clears the task instead.
     */
    private void verifyOtp(String otp) {
        if (CheckNetwork.isInternetAvailable(getApplicationContext())) {
            customProgress.show();
            apiInterface.otpVerify(etMobileNo.getText().toString().trim(), otp, TOKEN)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VerifyOtpModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Collected in the inherited container so the subscription can be
                            // disposed with the activity.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(VerifyOtpModel verifyOtpModel) {
                            customProgress.dismiss();
                            // Any answer re-arms verification, so a rejected code can be corrected.
                            otpVerifiyCall = true;
                            // A non-zero status means the code was accepted; zero shows the
                            // server's message.
                            if (verifyOtpModel.getStatus() != 0) {
                                // The access token is set to the stored FCM token, not to anything
                                // in the answer.
                                myAppPrefs.setAccessToken(myAppPrefs.getFcmToken());

                                // Each field is stored only when the answer holds a valid string,
                                // so an empty field keeps whatever was stored before.
                                if (CommonUtils.isValidString(verifyOtpModel.getNumber()))
                                    myAppPrefs.setMobileNumber(verifyOtpModel.getNumber());


                                if (CommonUtils.isValidString(verifyOtpModel.getEmail()))
                                    myAppPrefs.setEmailId(verifyOtpModel.getEmail());

                                if (CommonUtils.isValidString(verifyOtpModel.getName()))
                                    myAppPrefs.setUserName(verifyOtpModel.getName());

                                if (CommonUtils.isValidString(verifyOtpModel.getUserID()))
                                    myAppPrefs.setUserId(verifyOtpModel.getUserID());


                                // Clearing the task keeps Back from returning to this screen.
                                startNewActivityClearTask(currentActivity, DashBoardActivity.class);

                            } else Toast.makeText(context, verifyOtpModel.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Throwable e) {
                            customProgress.dismiss();
                            // An error re-arms the gate too, so the same code can be submitted
                            // again.
                            otpVerifiyCall = true;
                            Logger.error(TAG, e.getMessage());
                            Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } else
            startNewActivityClearTask(currentActivity, NoInternetActivity.class);

    }




    /**
     * Asks Play services for a phone-number hint and opens the picker with RESOLVE_HINT; the
     * choice arrives in onActivityResult. If the intent can't be sent, only the stack trace is
     * printed and the field stays empty for typing.
     */
    public void getHintPhoneNumber() {
        HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();
        PendingIntent mIntent = Auth.CredentialsApi.getHintPickerIntent(
                mGoogleApiClient, hintRequest);
        try {
            startIntentSenderForResult(mIntent.getIntentSender(), RESOLVE_HINT, null , 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void initContext() {
        // Toasts and navigation in this class use these two fields.
        context = this;
        currentActivity = this;

    }

    @Override
    protected void initViews() {

        customProgress = new CustomProgress(context);
        myAppPrefs = new MyAppPrefs(context);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Reused to pass the typed number to LoginActivity.
        bundle = new Bundle();

        tvTimer = findViewById(R.id.tvTimer);
        tvResendOtp = findViewById(R.id.tvResendOtp);
        btnSignUp = findViewById(R.id.btnSignUp);
        btnVerifyOtp = findViewById(R.id.btnVerifyOtp);
        tvSignIn = findViewById(R.id.tvSignIn);
        etName = findViewById(R.id.etName);
        etEmail = findViewById(R.id.etEmail);
        etMobileNo = findViewById(R.id.etMobileNumber);
        etOtp = findViewById(R.id.etOtp);
        etRefer = findViewById(R.id.etRefer);

    }

    @Override
    protected void initListners() {
        // These three views go to onClick below.
        btnSignUp.setOnClickListener(this);
        btnVerifyOtp.setOnClickListener(this);
        tvSignIn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSignUp:
                callRegisterApi();
                break;

            case R.id.btnVerifyOtp:
                // Stops listening for the SMS first, so a code arriving later can't start a second
                // verify.
                if (smsBroadcastReceiver!=null){
                    unregisterReceiver(smsBroadcastReceiver);
                    smsBroadcastReceiver=null;
                }
                // Same length and gate check as the text watcher.
                if ((etOtp.getText().toString().length() == 6) && otpVerifiyCall) {
                    verifyOtp(etOtp.getText().toString().trim());
                    otpVerifiyCall = false;
                }

                break;


            case R.id.tvSignIn:
                if (smsBroadcastReceiver!=null){
                    unregisterReceiver(smsBroadcastReceiver);
                    smsBroadcastReceiver=null;
                }
                // Lets LoginActivity start with the number already typed here.
                bundle.putString("number", etMobileNo.getText().toString().trim());
                startNewActivity(currentActivity, LoginActivity.class, bundle);
                break;
        }

    }

    /**
     * Only presence of name and number is checked. Email is optional but must pass isValidEmail
     * when entered: "abc" gives "Invalid Email", while an empty field passes. Without a connection
     * nothing happens.
     */
    private void callRegisterApi() {
        if (!CommonUtils.isValidString(etName.getText().toString())) {
            Toast.makeText(context, "Please Enter Name", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!CommonUtils.isValidString(etMobileNo.getText().toString())) {
            Toast.makeText(context, "Invalid Number", Toast.LENGTH_SHORT).show();
            return;
        }

        if (CommonUtils.isValidString(etEmail.getText().toString()) && !CommonUtils.isValidEmail(etEmail.getText().toString())) {
            Toast.makeText(context, "Invalid Email", Toast.LENGTH_SHORT).show();
            return;
        }

        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            customProgress.show();
            // Name, email and refer code are sent as typed; only the number is trimmed.
            apiInterface.register(etName.getText().toString(), etMobileNo.getText().toString().trim(),
                    etEmail.getText().toString(), etRefer.getText().toString(),messageHash)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<RegisterModel>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(RegisterModel registerModel) {
                            customProgress.dismiss();
                            if (registerModel.getStatus() != 0) {
                                // The case-insensitive match on this exact message decides the
                                // branch. Any other accepted answer moves to the code stage; this
                                // one sends the user to log in with the typed number.
                                if (!registerModel.getMsg().equalsIgnoreCase("User Number Already Exist!")) {
                                    showTimer();
                                    expandView(etOtp);
                                    expandView(btnVerifyOtp);
                                    // INVISIBLE rather than GONE, so the button keeps its space
                                    // and the layout doesn't shift.
                                    btnSignUp.setVisibility(View.INVISIBLE);
                                    // Listening starts only after the server has accepted the
                                    // registration.
                                    startSMSListener();
                                } else {
                                    Toast.makeText(context, registerModel.getMsg(), Toast.LENGTH_SHORT).show();
                                    if (smsBroadcastReceiver!=null){
                                        unregisterReceiver(smsBroadcastReceiver);
                                        smsBroadcastReceiver=null;
                                    }
                                        if(etMobileNo.getText().toString().trim()!=null)
                                            bundle.putString("number", etMobileNo.getText().toString().trim());

                                    startNewActivity(currentActivity, LoginActivity.class, bundle);
                                }

                            } else Toast.makeText(context, registerModel.getMsg(), Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onError(Throwable e) {
                            customProgress.dismiss();
                            // Errors here are only logged; no toast is shown.
                            Logger.error(TAG, e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
    }


    /**
     * The receiver is registered before the retriever starts, so a message arriving right after
     * the start isn't missed. Any exception while setting up is only printed, which leaves the
     * code to be typed by hand.
     */
    private void startSMSListener() {
        try {

            smsBroadcastReceiver = new SmsBroadcastReceiver();
            smsBroadcastReceiver.setAutoReadOTPListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            registerReceiver(smsBroadcastReceiver, intentFilter);
            Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();

            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // API successfully started
                }
            });

            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // Fail to start API
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Counts 60 s in 1 s ticks. Each tick shows whole seconds left: 45000 ms gives "00:45", and
     * 9000 ms gives "00:9" with no padding. Resend stays hidden while more than one second is left
     * and appears in onFinish.
     */
    void showTimer() {
        tvTimer.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long milliseconds) {

                tvTimer.setText("00:" + milliseconds / 1000);
                if (milliseconds / 1000 > 1) {
                    tvResendOtp.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                tvTimer.setVisibility(View.GONE);
                tvResendOtp.setVisibility(View.VISIBLE);
                // Clearing the field fires the text watcher, but with length 0 no verify starts.
                etOtp.setText("");
                clicked = true;

            }
        }.start();

    }

    @Override
    public void onOTPReceived(String otp) {
        // Unregistering first means only one SMS is handled per listening period.
        if (smsBroadcastReceiver!=null){
            unregisterReceiver(smsBroadcastReceiver);
            smsBroadcastReceiver=null;
        }
        otp=otp.trim();
        // Codes whose trimmed length isn't 6 are ignored and left for manual entry.
        if (otp.length()==6){
            otp.split("");
            // The gate closes before setText, so the watcher, which fires on a six-character text,
            // doesn't send a second verify.
            otpVerifiyCall = false;
            etOtp.setText(otp);
            verifyOtp(otp);

        }

    }

    @Override
    public void onOTPTimeOut() {

    }

    @Override
    public void onOTPReceivedError(String error) {
        Toast.makeText(this, error.toString(), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back and destroy both unregister, because a receiver registered on this activity must
        // not outlive it.
        if (smsBroadcastReceiver!=null){
            unregisterReceiver(smsBroadcastReceiver);
            smsBroadcastReceiver=null;
        }
    }

    @Override
    protected void onDestroy() {
        if (smsBroadcastReceiver!=null){
            unregisterReceiver(smsBroadcastReceiver);
            smsBroadcastReceiver=null;
        }
        super.onDestroy();
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the hint picker's result is handled, and only on RESULT_OK; cancelling leaves the
        // field empty for typing.
        if (requestCode == RESOLVE_HINT) {
            if (resultCode == RESULT_OK) {
                Credential credential = data
                        .getParcelableExtra(Credential.EXTRA_KEY);
                // credential.getId() returns the user selected phone number; keep its last ten digits,
                // whatever its prefix ("+91", none, ...)
                String number = credential.getId().substring(Math.max(0, credential.getId().length() - 10));
                etMobileNo.setText(number);
                // Registration starts at once. With the name still empty, this shows "Please Enter
                // Name" and stops.
                callRegisterApi();
            }
        }
    }
}
