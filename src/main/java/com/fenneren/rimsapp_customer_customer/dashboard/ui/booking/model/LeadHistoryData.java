/*
 * Gson model of one row in the booking history list. Every field is a String, so numbers and flags
 * arrive as text and callers convert them themselves, for example leadId to int. Nothing is set in
 * code: Gson fills the fields by reflection, matching each @SerializedName key, and leaves a field
 * null when its key is absent.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.booking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeadHistoryData {

    /**
     * Numeric text: LeadHistoryAdapter parses it to int.
     */
    @SerializedName("lead_id")
    @Expose
    private String leadId;
    @SerializedName("subservicename")
    @Expose
    private String subservicename;
    @SerializedName("subserviceimage")
    @Expose
    private String subserviceimage;
    /**
     * "dd-MM-yyyy", or "N/A" for a quote without a date.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * city_from and city_to are separate keys, so a row may carry either, both or neither, and a
     * missing one stays null.
     */
    @SerializedName("city_from")
    @Expose
    private String cityFrom;
    @SerializedName("city_to")
    @Expose
    private String cityTo;
    /**
     * "0" while the enquiry's number is not verified.
     */
    @SerializedName("otp_verified")
    @Expose
    private String otpVerified;

    public String getLeadId() {
        return leadId;
    }

    public String getSubservicename() {
        return subservicename;
    }

    public String getSubserviceimage() {
        return subserviceimage;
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

    public String getOtpVerified() {
        return otpVerified;
    }
}
