/*
 * Gson model holding the numeric status and the message text of that answer.
 */
package com.fenneren.rimsapp_customer_customer.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to the booking feedback form (customerleadfeedback).
 */
public class DealFeedBackModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Server text; null when the answer has no "message" key.
     */
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
