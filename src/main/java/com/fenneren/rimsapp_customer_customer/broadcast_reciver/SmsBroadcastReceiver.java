/*
 * Turns an SMS Retriever result broadcast into one of three listener calls: the extracted code, a
 * timeout or an error. A screen registers the receiver and must call setAutoReadOTPListener before
 * a broadcast arrives, because onReceive calls the listener directly.
 */
package com.fenneren.rimsapp_customer_customer.broadcast_reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS Retriever broadcast and hands the 6-digit code of the OTP message to the
 * listening screen.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    /**
     * The single screen to notify; a later call to the setter replaces it.
     */
    private OTPReceiveListener otpReceiveListener;

    public void setAutoReadOTPListener(OTPReceiveListener otpReceiveListener) {
        this.otpReceiveListener = otpReceiveListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // The message carries the OTP and the app hash; only the 6 digits are passed on.
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    // Takes the first run of exactly six digits: in "code 123456 here" it finds
                    // 123456, while a seven-digit run such as 1234567 does not match because the
                    // word boundary must follow the sixth digit.
                    Matcher matcher = Pattern.compile("\\b\\d{6}\\b").matcher(message);
                    if (matcher.find()) {
                        otpReceiveListener.onOTPReceived(matcher.group());
                    } else {
                        otpReceiveListener.onOTPReceivedError("OTP not found in the message");
                    }
                    break;

                // The Retriever stopped waiting without a matching message.
                case CommonStatusCodes.TIMEOUT:
                    otpReceiveListener.onOTPTimeOut();
                    break;

                // Any other status code is passed on with the status message as the error text.
                default:
                    otpReceiveListener.onOTPReceivedError(status.getStatusMessage());
                    break;
            }
        }
    }

    public interface OTPReceiveListener {

        void onOTPReceived(String otp);

        void onOTPTimeOut();

        void onOTPReceivedError(String error);
    }
}
