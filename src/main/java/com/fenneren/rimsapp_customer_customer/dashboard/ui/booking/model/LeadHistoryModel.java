/*
 * Gson model of a lead history response: a "data" list of LeadHistoryData entries plus "msg",
 * "status" and "loginstatus", each reached through a plain getter and setter.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.booking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeadHistoryModel {

    /**
     * Starts as null and stays null when the JSON has no "data" key, so readers need a null check
     * before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<LeadHistoryData> leadHistoryDataList = null;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Integer rather than int, so a missing "status" or "loginstatus" key reads back as null, and
     * unboxing that null throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("loginstatus")
    @Expose
    private Integer loginstatus;

    public List<LeadHistoryData> getLeadHistoryDataList() {
        return leadHistoryDataList;
    }

    public void setLeadHistoryDataList(List<LeadHistoryData> leadHistoryDataList) {
        this.leadHistoryDataList = leadHistoryDataList;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getLoginstatus() {
        return loginstatus;
    }

    public void setLoginstatus(Integer loginstatus) {
        this.loginstatus = loginstatus;
    }

}
