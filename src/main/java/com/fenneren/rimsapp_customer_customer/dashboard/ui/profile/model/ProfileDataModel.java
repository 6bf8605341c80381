/*
 * Reply envelope pairing the status code with a ProfileData object under data; a reply without
 * data leaves getData returning null.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileDataModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private ProfileData data;

    public Integer getStatus() {
        return status;
    }

    public ProfileData getData() {
        return data;
    }
}
