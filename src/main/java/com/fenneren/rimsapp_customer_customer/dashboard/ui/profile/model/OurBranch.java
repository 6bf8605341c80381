/*
 * One branch's contact details as Gson reads them: city, address, phone, toll-free number and
 * email, all strings with getters only. Any key missing from the reply leaves its field null.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OurBranch {

    @SerializedName("city_name")
    @Expose
    private String cityName;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * Kept as text, so the number comes back exactly as the server sent it.
     */
    @SerializedName("toll_free")
    @Expose
    private String tollFree;
    @SerializedName("email")
    @Expose
    private String email;

    public String getCityName() {
        return cityName;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getTollFree() {
        return tollFree;
    }

    public String getEmail() {
        return email;
    }
}
