/*
 * Gson fills the status code and message from the reply; each reads back as null when its key is
 * absent.
 */
package com.fenneren.rimsapp_customer_customer.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to the app feedback form (customerfeedback).
 */
public class FeedBackModel {

    @SerializedName("status")
    @Expose
    private Integer status;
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
