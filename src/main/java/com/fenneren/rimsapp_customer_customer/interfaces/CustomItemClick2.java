package com.fenneren.rimsapp_customer_customer.interfaces;

public interface CustomItemClick2 {

    /**
     * Reports a click on a frequently booked sub-service with its service's id and its own id, both
     * as strings.
     */
    void onFreClickCallback( String serviceId, String subServiceId);
}
