/*
 * Status code and message from the partner-request reply; both are objects, so a missing key reads
 * back as null, not zero or empty.
 */
package com.fenneren.rimsapp_customer_customer.joinbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to the business partner request (joinaspartner).
 */
public class JoinAsPartnerModel {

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
