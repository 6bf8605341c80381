package com.fenneren.rimsapp_customer_customer.leadverification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of verify-enquiry and enquiry-otp-resend. For verify-enquiry, data is true when the OTP
 * was accepted; the resend answer carries none, which leaves it false.
 */
public class VerifyEnquiryModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private boolean data;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public boolean getData() {
        return data;
    }
}
