/*
 * Reply holding a status code and the referral code string under code; an absent key leaves its
 * getter returning null.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.refer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferCodeModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("code")
    @Expose
    private String code;

    public Integer getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }
}
