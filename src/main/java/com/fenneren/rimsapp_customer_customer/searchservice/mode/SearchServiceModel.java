/*
 * Gson target for a search answer: a status code and the "data" array read as a list of
 * SearchServiceData entries.
 */
package com.fenneren.rimsapp_customer_customer.searchservice.mode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchServiceModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private List<SearchServiceData> searchServiceDataList = null;

    public Integer getStatus() {
        return status;
    }

    public List<SearchServiceData> getSearchServiceDataList() {
        return searchServiceDataList;
    }
}
