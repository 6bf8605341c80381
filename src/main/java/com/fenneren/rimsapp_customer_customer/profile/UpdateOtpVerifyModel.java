/*
 * Gson fills these read-only fields by their @SerializedName keys from the verification answer: a
 * status code, a message, and the name, email and number the server now holds.
 */
package com.fenneren.rimsapp_customer_customer.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of verifyedituserprofile: msg "Otp Verified!" and the saved details.
 */
public class UpdateOtpVerifyModel {

    /**
     * An Integer rather than int, so a missing key leaves null; unboxing that null into an int
     * would throw.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Here the phone value comes under "number", while UserProfileModel reads its phone field from
     * "mobile".
     */
    @SerializedName("number")
    @Expose
    private String number;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getNumber() {
        return number;
    }
}
