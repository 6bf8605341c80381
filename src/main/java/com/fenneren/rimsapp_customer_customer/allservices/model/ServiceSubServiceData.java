/*
 * Gson model of one service group, holding the service's name and the sub-services listed under
 * it.
 */
package com.fenneren.rimsapp_customer_customer.allservices.model;

import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.SubServices;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One service tab: the service name and its sub-services.
 */
public class ServiceSubServiceData {

    @SerializedName("service")
    @Expose
    private String service;
    /**
     * Mapped from "subservices"; null if that key is absent, empty for an empty array.
     */
    @SerializedName("subservices")
    @Expose
    private List<SubServices> subServicesList = null;

    public String getService() {
        return service;
    }

    public List<SubServices> getSubServicesList() {
        return subServicesList;
    }
}
