/*
 * Gson model for one booking-history detail response, mapping the JSON keys data, msg, status,
 * lead_status and feedback onto fields through @SerializedName. Each field is also marked @Expose,
 * so it is still read when Gson is built to skip fields without that annotation.
 */
package com.fenneren.rimsapp_customer_customer.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingHistoryDetailModel {

    @SerializedName("data")
    @Expose
    private HistoryDetailsData historyDetailsData;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Boxed Integer, so it stays null when the response has no status key.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Primitive boolean, so a missing lead_status key leaves it false rather than null.
     */
    @SerializedName("lead_status")
    @Expose
    private boolean leadStatus;
    @SerializedName("feedback")
    @Expose
    private Feedback feedback;

    public HistoryDetailsData getHistoryDetailsData() {
        return historyDetailsData;
    }

    public void setHistoryDetailsData(HistoryDetailsData historyDetailsData) {
        this.historyDetailsData = historyDetailsData;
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

    public boolean getLeadStatus() {
        return leadStatus;
    }

    public void setLeadStatus(boolean leadStatus) {
        this.leadStatus = leadStatus;
    }

    /**
     * Returns the same field as getLeadStatus.
     */
    public boolean isLeadStatus() {
        return leadStatus;
    }

    public Feedback getFeedback() {
        return feedback;
    }

    public void setFeedback(Feedback feedback) {
        this.feedback = feedback;
    }
}
