/*
 * Shows the saved customer's profile, lets the user edit name and email, and sends the changes to
 * the server. When the server says an OTP is needed, it waits for that code by SMS through the SMS
 * Retriever API and then verifies it. Data flows like this: onCreate fills the fields from the
 * server and opens edit mode, btnUpdate checks input and calls updateProfileDetails, and an OTP
 * reply leads through startSMSListener to onOTPReceived or a Verify tap, both of which end in
 * verifyOtp. The smsBroadcastReceiver field is shared state: it is registered in one place and
 * unregistered at four exits, each of which sets it back to null so it is only unregistered once.
 */
package com.fenneren.rimsapp_customer_customer.profile;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.broadcast_reciver.SmsBroadcastReceiver;
import com.fenneren.rimsapp_customer_customer.nointernet.NoInternetActivity;
import com.fenneren.rimsapp_customer_customer.rest.ApiClient;
import com.fenneren.rimsapp_customer_customer.rest.ApiInterface;
import com.fenneren.rimsapp_customer_customer.utils.AppSignHashHelper;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;
import com.fenneren.rimsapp_customer_customer.utils.CheckNetwork;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.Logger;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Implementing OTPReceiveListener lets SmsBroadcastReceiver hand the code it reads back to this
 * activity through onOTPReceived.
 */
public class UserProfileActivity extends BaseActivity implements SmsBroadcastReceiver.OTPReceiveListener {

    private ImageView ivBack, ivEditProfile;
    private TextInputEditText etName, etEmail, etNumber, etOtp;
    private Button btnUpdate, btnVerify;
    private MyAppPrefs myAppPrefs;
    private CustomProgress customProgress;
    /**
     * Non-null only from startSMSListener until the first unregister; every unregister site checks
     * for null and then clears the field.
     */
    private SmsBroadcastReceiver smsBroadcastReceiver;
    private AppSignHashHelper appSignHashHelper;
    private ApiInterface apiInterface;
    /**
     * Holds the first app signature hash from AppSignHashHelper, which is sent with every update
     * request.
     */
    private String messageHash = null;
    private boolean otpVerifiyCall = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        startMyActivtiy();

        // The hash is worked out once per screen and reused by updateProfileDetails.
        appSignHashHelper = new AppSignHashHelper(UserProfileActivity.this);
        List<String> appSignatureList = appSignHashHelper.getAppSignatures();
        messageHash = appSignatureList.get(0);

        // Only initViews assigns myAppPrefs, customProgress and apiInterface in this class, so
        // this block relies on it having run. With no valid stored number, the screen closes
        // through onBackPressed.
        if (CommonUtils.isValidString(myAppPrefs.getMobileNumber())) {
            if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
                customProgress.show();
                // The stored number is the only key for the lookup. The request runs on an IO
                // thread and results come back on the main thread, so the callbacks can touch
                // views.
                apiInterface
                        .userProfile(myAppPrefs.getMobileNumber().toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<UserProfileModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // The subscription is kept in the inherited disposables
                                // collection.
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(UserProfileModel userProfileModel) {
                                customProgress.dismiss();
                                // A status of 0 leaves every field as it is. Otherwise a field is
                                // only overwritten when the server value passes isValidString, so
                                // blank server values keep the layout text.
                                if (userProfileModel.getStatus() != 0) {
                                    if (CommonUtils.isValidString(userProfileModel.getProfileData().getName()))
                                        etName.setText(userProfileModel.getProfileData().getName());

                                    if (CommonUtils.isValidString(userProfileModel.getProfileData().getEmail()))
                                        etEmail.setText(userProfileModel.getProfileData().getEmail());

                                    if (CommonUtils.isValidString(userProfileModel.getProfileData().getMobile()))
                                        etNumber.setText(userProfileModel.getProfileData().getMobile());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failure only logs and hides the progress dialog, so the fields
                                // stay empty while edit mode still opens below.
                                Logger.error(TAG, e.getMessage());
                                customProgress.dismiss();
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            } else {
                startNewActivity(currentActivity, NoInternetActivity.class);
            }
        } else {
            onBackPressed();
        }

        // Runs after whichever branch above and simulates a tap on the edit icon, so the screen
        // opens ready to edit.
        ivEditProfile.performClick();
    }

    @Override
    protected void initContext() {
        context = this;
        currentActivity = UserProfileActivity.this;
    }

    @Override
    protected void initViews() {
        // Builds the API service and preference helpers that the network calls and onCreate depend
        // on.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        myAppPrefs = new MyAppPrefs(context);
        customProgress = new CustomProgress(context);
        ivBack = findViewById(R.id.ivBack);
        ivEditProfile = findViewById(R.id.ivEditProfile);
        etName = findViewById(R.id.tvCustomerName);
        etNumber = findViewById(R.id.etMobileNumber);
        etEmail = findViewById(R.id.tvEmail);
        etOtp = findViewById(R.id.etOtp);
        btnUpdate = findViewById(R.id.btnUpdate);
        btnVerify = findViewById(R.id.btnVerifyOtp);
    }

    @Override
    protected void initListners() {
        ivBack.setOnClickListener(this);
        ivEditProfile.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);
        btnVerify.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnVerifyOtp:
                if (!CommonUtils.isValidString(etOtp.getText().toString().trim())) {
                    Toast.makeText(context, "please enter otp!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The receiver is dropped before verifying, so an SMS that arrives later cannot
                // start a second verification through onOTPReceived.
                if (smsBroadcastReceiver != null) {
                    unregisterReceiver(smsBroadcastReceiver);
                    smsBroadcastReceiver = null;
                }
                verifyOtp(etOtp.getText().toString().trim());
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivEditProfile:
                customProgress.show();
                // Edit mode unlocks name and email only; the number field stays disabled, so it
                // normally still matches the stored number when Update is pressed.
                etName.setEnabled(true);
                etName.setFocusable(true);
                etName.requestFocus();
                etEmail.setEnabled(true);
                etEmail.setFocusable(true);
                etNumber.setEnabled(false);
                etNumber.setFocusable(false);

                // The Update button appears 1500 ms after the tap, and the progress dialog stays
                // up until then. The Handler posts to the looper of the main thread that runs
                // onClick.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        customProgress.dismiss();
                        btnUpdate.setVisibility(View.VISIBLE);
                    }
                }, 1500);
                break;
            case R.id.btnUpdate:
                if (!CommonUtils.isValidString(etName.getText().toString())) {
                    Toast.makeText(context, "please enter name", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Email is optional: an empty field is accepted, and only non-empty text must pass
                // isValidEmail, so "" goes through but "abc" would be rejected.
                if (CommonUtils.isValidString(etEmail.getText().toString())) {
                    if (!CommonUtils.isValidEmail(etEmail.getText().toString())) {
                        Toast.makeText(context, "please enter correct email", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                if (!CommonUtils.isValidNumber(etNumber.getText().toString())) {
                    Toast.makeText(context, "please enter correct number", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A number is only sent when the trimmed field differs from the stored one. For
                // example, stored 9876543210 and field 9876543210 passes null as the number.
                if (!etNumber.getText().toString().trim().equals(myAppPrefs.getMobileNumber())) {
                    String number = etNumber.getText().toString().trim();
                    updateProfileDetails(myAppPrefs.getUserId(),
                            etName.getText().toString(), etEmail.getText().toString(), number);
                } else
                    updateProfileDetails(myAppPrefs.getUserId(),
                            etName.getText().toString(), etEmail.getText().toString(), null);
                break;

        }
    }

    /**
     * Sends id, name, email, the optional number and messageHash. The reply decides whether the
     * edit ends here or continues into OTP verification.
     */
    private void updateProfileDetails(String id, String name, String email, String number) {
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            customProgress.show();
            apiInterface.updateProfileDetails(id, name, email, number, messageHash)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UpdateProfileModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(UpdateProfileModel updateProfileModel) {
                            customProgress.dismiss();
                            if (updateProfileModel.getStatus() != 0) {
                                // A true OTP flag locks every field and starts the SMS listener.
                                // It then swaps Update for Verify, so the values later sent by
                                // verifyOtp are the ones submitted here.
                                if (updateProfileModel.getOtp()) {
                                    etOtp.setVisibility(View.VISIBLE);
                                    etName.setEnabled(false);
                                    etName.setFocusable(false);
                                    etEmail.setEnabled(false);
                                    etEmail.setFocusable(false);
                                    etNumber.setEnabled(false);
                                    etNumber.setFocusable(false);
                                    startSMSListener();
                                    btnUpdate.setVisibility(View.GONE);
                                    btnVerify.setVisibility(View.VISIBLE);
                                } else {
                                    // Without OTP, the new name and email are saved in preferences
                                    // and the screen closes; the stored number is left unchanged.
                                    etName.setEnabled(false);
                                    etName.setFocusable(false);
                                    etEmail.setEnabled(false);
                                    etEmail.setFocusable(false);
                                    etNumber.setEnabled(false);
                                    etNumber.setFocusable(false);
                                    btnUpdate.setVisibility(View.GONE);
                                    myAppPrefs.setUserName(etName.getText().toString());
                                    myAppPrefs.setEmailId(etEmail.getText().toString());
                                    Toast.makeText(UserProfileActivity.this, "Updated successfully", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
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
            startNewActivity(currentActivity, NoInternetActivity.class);
        }
    }

    /**
     * Registers the receiver for SMS_RETRIEVED_ACTION before starting the retriever, so a
     * delivered message has a listener. The SMS Retriever API only delivers a message that carries
     * this app's signature hash, which is the kind of value messageHash holds.
     */
    private void startSMSListener() {
        try {
            smsBroadcastReceiver = new SmsBroadcastReceiver();
            smsBroadcastReceiver.setAutoReadOTPListener(UserProfileActivity.this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            registerReceiver(smsBroadcastReceiver, intentFilter);
            SmsRetrieverClient client = SmsRetriever.getClient(this);
            Task<Void> task = client.startSmsRetriever();
            // Both task listeners are empty, so whether the retriever started has no effect on the
            // screen.
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                }
            });
        } catch (Exception e) {
            // Any exception during setup is only printed. The user can still type the code and tap
            // Verify.
            e.printStackTrace();
        }
    }

    @Override
    public void onOTPReceived(String otp) {
        // The receiver is removed on the first delivery, whatever the message holds.
        if (smsBroadcastReceiver != null) {
            unregisterReceiver(smsBroadcastReceiver);
            smsBroadcastReceiver = null;
        }
        otp = otp.trim();
        // After trimming, only a code of exactly six characters is used: " 123456 " becomes
        // "123456" and is verified. "12345" is ignored, and since the receiver is already gone the
        // user must enter the code by hand.
        if (otp.length() == 6) {
            otp.split("");
            // The code must be in etOtp before verifyOtp runs, because verifyOtp reads etOtp
            // rather than its parameter.
            etOtp.setText(otp);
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
    }

    /**
     * Sends the current name, email, number and etOtp text with the stored user id. The otp
     * argument itself is not part of the request.
     */
    private void verifyOtp(String otp) {
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            customProgress.show();
            apiInterface.verifyProfile(myAppPrefs.getUserId(), etName.getText().toString(),
                    etEmail.getText().toString(), etNumber.getText().toString(), etOtp.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UpdateOtpVerifyModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(UpdateOtpVerifyModel updateOtpVerifyModel) {
                            customProgress.dismiss();
                            if (updateOtpVerifyModel.getStatus() != 0) {
                                // Success is recognised only by this exact message, ignoring case.
                                // Any other reply with a non-zero status leaves the OTP views and
                                // preferences as they are.
                                if (updateOtpVerifyModel.getMsg().equalsIgnoreCase("Otp Verified!")) {
                                    collapseView(btnVerify);
                                    collapseView(btnUpdate);
                                    collapseView(etOtp);
                                    etOtp.setText("");
                                    // Preferences take the name, email and number the server
                                    // returns, not the text in the fields.
                                    myAppPrefs.setUserName(updateOtpVerifyModel.getName());
                                    myAppPrefs.setEmailId(updateOtpVerifyModel.getEmail());
                                    myAppPrefs.setMobileNumber(updateOtpVerifyModel.getNumber());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            customProgress.dismiss();
                            Logger.error(TAG, e.getMessage());
                            // The message is joined to an empty string, so a null message is shown
                            // as the text "null".
                            Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            startNewActivity(currentActivity, NoInternetActivity.class);
        }
    }

    /**
     * Removes any pending SMS receiver and then finishes without calling the superclass. This is
     * also how onCreate closes the screen when there is no stored number.
     */
    @Override
    public void onBackPressed() {
        if (smsBroadcastReceiver != null) {
            unregisterReceiver(smsBroadcastReceiver);
            smsBroadcastReceiver = null;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // A last unregister for exits that skip the other paths. Clearing the field keeps a
        // receiver from being unregistered twice, since Android throws IllegalArgumentException
        // for a receiver that is not registered.
        if (smsBroadcastReceiver != null) {
            unregisterReceiver(smsBroadcastReceiver);
            smsBroadcastReceiver = null;
        }
        super.onDestroy();
    }
}
