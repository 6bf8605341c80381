/*
 * Callback that receives a calculated distance passed as a string.
 */
package com.fenneren.rimsapp_customer_customer.interfaces;

public interface DistanceCalculateCallback {
    void onDistanceCalculated(String distance);
}
