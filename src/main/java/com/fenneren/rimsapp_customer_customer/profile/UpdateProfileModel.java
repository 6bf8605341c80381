package com.fenneren.rimsapp_customer_customer.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of edit-user-profile. otp true means a changed number must be confirmed by OTP.
 */
public class UpdateProfileModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("otp")
    @Expose
    private boolean otp;

    public Integer getStatus() {
        return status;
    }

    public boolean getOtp() {
        return otp;
    }
}
