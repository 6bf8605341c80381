/*
 * Gson envelope of a sub-service list answer: a status plus the list under "data".
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuoteSubServices {

    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Stays null if "data" is absent; an empty array gives an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<SubServices> subServicesList = null;

    public Integer getStatus() {
        return status;
    }

    public List<SubServices> getSubServicesList() {
        return subServicesList;
    }
}
