package com.fenneren.rimsapp_customer_customer.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "data" object of the lead history details: the booking itself and the clients it was passed
 * to.
 */
public class HistoryDetailsData {

    @SerializedName("details")
    @Expose
    private HistoryDetails historyDetails;
    @SerializedName("clients")
    @Expose
    private List<Client> clientList = null;

    public HistoryDetails getHistoryDetails() {
        return historyDetails;
    }

    public List<Client> getClientList() {
        return clientList;
    }

}
