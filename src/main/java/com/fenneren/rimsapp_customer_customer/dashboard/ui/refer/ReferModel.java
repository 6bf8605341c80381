/*
 * Reply holding a status code and a message under msg, both read by Gson and null when their keys
 * are absent.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.refer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
