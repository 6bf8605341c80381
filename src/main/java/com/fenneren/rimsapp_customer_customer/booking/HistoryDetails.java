/*
 * Gson model of one booking's details: name, schedule, route, picture and OTP flag. Every field is
 * a String that Gson sets by reflection, so a key missing from the answer leaves its getter
 * returning null.
 */
package com.fenneren.rimsapp_customer_customer.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One booking as the lead history details send it. date is "dd-MM-yyyy" or "N/A"; otp_verified
 * is "0" while the number is not verified.
 */
public class HistoryDetails {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * created_date is its own key, read apart from date and time.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * city_from and city_to come as separate keys; either is null when the server leaves it out.
     */
    @SerializedName("city_from")
    @Expose
    private String cityFrom;
    @SerializedName("city_to")
    @Expose
    private String cityTo;
    @SerializedName("subserviceimage")
    @Expose
    private String subserviceimage;
    @SerializedName("otp_verified")
    @Expose
    private String otpVerified;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCityFrom() {
        return cityFrom;
    }

    public String getCityTo() {
        return cityTo;
    }

    public String getSubserviceimage() {
        return subserviceimage;
    }

    public String getOtpVerified() {
        return otpVerified;
    }

}
