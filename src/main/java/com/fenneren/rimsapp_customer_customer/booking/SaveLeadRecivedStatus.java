package com.fenneren.rimsapp_customer_customer.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to the quote status of one client (customerquotestatus). lead_status is kept as text;
 * "2" means no quote came.
 */
public class SaveLeadRecivedStatus {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("lead_status")
    @Expose
    private String leadStatus;

    public Integer getStatus() {
        return status;
    }

    public String getLeadStatus() {
        return leadStatus;
    }

}
