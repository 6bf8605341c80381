/*
 * Gson model holding a client's contact fields: address, business name, city, first email, name
 * and first phone. These are the same keys as Client, without the id and status flags. All six are
 * Strings and stay null when their key is missing.
 */
package com.fenneren.rimsapp_customer_customer.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientDetails {

    @SerializedName("cl_address")
    @Expose
    private String clAddress;
    @SerializedName("cl_business_name")
    @Expose
    private String clBusinessName;
    @SerializedName("cl_city")
    @Expose
    private String clCity;
    /**
     * Maps only cl_email1; any other email keys in the response are ignored by Gson.
     */
    @SerializedName("cl_email1")
    @Expose
    private String clEmail1;
    @SerializedName("cl_name")
    @Expose
    private String clName;
    /**
     * Maps only cl_phone1; any other phone keys in the response are ignored by Gson.
     */
    @SerializedName("cl_phone1")
    @Expose
    private String clPhone1;

    public String getClName() {
        return clName;
    }

    public void setClName(String clName) {
        this.clName = clName;
    }

    public String getClEmail1() {
        return clEmail1;
    }

    public void setClEmail1(String clEmail1) {
        this.clEmail1 = clEmail1;
    }

    public String getClPhone1() {
        return clPhone1;
    }

    public void setClPhone1(String clPhone1) {
        this.clPhone1 = clPhone1;
    }

    public String getClAddress() {
        return clAddress;
    }

    public void setClAddress(String clAddress) {
        this.clAddress = clAddress;
    }

    public String getClCity() {
        return clCity;
    }

    public void setClCity(String clCity) {
        this.clCity = clCity;
    }

    public String getClBusinessName() {
        return clBusinessName;
    }

    public void setClBusinessName(String clBusinessName) {
        this.clBusinessName = clBusinessName;
    }

}
