package com.fenneren.rimsapp_customer_customer.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of user-login. msg "User Not Exist!" sends the user to registration; any other sends the OTP.
 */
public class LoginModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUserId() {
        return userId;
    }
}
