/*
 * Reply to an enquiry submission carrying only the status code, which Gson leaves null if the key
 * is absent.
 */
package com.fenneren.rimsapp_customer_customer.enqform.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitEnquiryModel {

    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
