package com.fenneren.rimsapp_customer_customer.dashboard.ui.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of notificationlist, read by NotificationsFragment and NotificationActivity. A user
 * without notifications gets a null list.
 */
public class NotificationModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private List<NotificationData> notificationDataList = null;

    public Integer getStatus() {
        return status;
    }

    public List<NotificationData> getNotificationDataList() {
        return notificationDataList;
    }
}
