/*
 * A single static check, made from any Context, of whether the device has an active network that
 * is connected right now.
 */
package com.fenneren.rimsapp_customer_customer.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckNetwork {

    /*
     * True when the phone has a connected network
     * */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, for example in airplane
        // mode, so the null test must come first.
        return networkInfo != null && networkInfo.isConnected();
    }
}
