/*
 * Gson envelope of the home screen answer: a status code and the HomeData object under "data".
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeMainModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Null when the answer has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private HomeData homeData;

    public Integer getStatus() {
        return status;
    }

    public HomeData getHomeData() {
        return homeData;
    }
}
