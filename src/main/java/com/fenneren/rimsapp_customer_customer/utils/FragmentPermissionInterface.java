/*
 * Receives whether a requested runtime permission was granted.
 */
package com.fenneren.rimsapp_customer_customer.utils;

public interface FragmentPermissionInterface {
    void OnGranted(boolean isSetup);
}
