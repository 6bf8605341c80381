/*
 * One notification from NotificationModel's data list; Gson reads it from the title, body and
 * created_on keys, and with getters only, nothing else sets its fields.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationData {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("created_on")
    @Expose
    private String createdOn;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    /**
     * The server's raw string, returned as is with no date parsing.
     */
    public String getCreatedOn() {
        return createdOn;
    }
}
