/*
 * Pairs a status code with the city list under data. getCityDataList returns null when data is
 * absent or JSON null, so check it before iterating.
 */
package com.fenneren.rimsapp_customer_customer.joinbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope of allcity.
 */
public class CityModel {

    @SerializedName("data")
    @Expose
    private List<CityData> cityDataList = null;
    @SerializedName("status")
    @Expose
    private Integer status;

    public List<CityData> getCityDataList() {
        return cityDataList;
    }

    public Integer getStatus() {
        return status;
    }

}
