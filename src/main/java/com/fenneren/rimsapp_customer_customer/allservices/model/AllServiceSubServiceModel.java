/*
 * Gson envelope of the all-services answer: a status code and, under "data", one
 * ServiceSubServiceData per service.
 */
package com.fenneren.rimsapp_customer_customer.allservices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllServiceSubServiceModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Null when the answer has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<ServiceSubServiceData> serviceSubServiceDataList = null;

    public Integer getStatus() {
        return status;
    }

    public List<ServiceSubServiceData> getServiceSubServiceDataList() {
        return serviceSubServiceDataList;
    }
}
