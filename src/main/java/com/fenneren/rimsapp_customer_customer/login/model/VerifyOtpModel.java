/*
 * Maps the OTP verification reply: a status and message, then the user's number, email, name and
 * id. All are nullable and, with no setters, read-only once Gson fills them.
 */
package com.fenneren.rimsapp_customer_customer.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of verify-otp: the verified user's details.
 */
public class VerifyOtpModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The JSON key user_id maps to a field spelled userID and read through getUserID; LoginModel
     * maps the same key to a field named userId.
     */
    @SerializedName("user_id")
    @Expose
    private String userID;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getNumber() {
        return number;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getUserID() {
        return userID;
    }
}
