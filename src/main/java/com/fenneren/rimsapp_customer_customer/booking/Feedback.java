/*
 * Gson model for the feedback block of a booking-history detail: two ratings and a message. The
 * ratings are kept as Strings, so a numeric rating must be parsed by the caller, and missing keys
 * leave null.
 */
package com.fenneren.rimsapp_customer_customer.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feedback {

    /**
     * A rating the server sends as a number still arrives here as text.
     */
    @SerializedName("lmart_rating")
    @Expose
    private String lmartRating;
    @SerializedName("service_rating")
    @Expose
    private String serviceRating;
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLmartRating() {
        return lmartRating;
    }

    public void setLmartRating(String lmartRating) {
        this.lmartRating = lmartRating;
    }

    public String getServiceRating() {
        return serviceRating;
    }

    public void setServiceRating(String serviceRating) {
        this.serviceRating = serviceRating;
    }

}
