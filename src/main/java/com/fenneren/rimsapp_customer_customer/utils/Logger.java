package com.fenneren.rimsapp_customer_customer.utils;

import android.util.Log;

/**
 * Log wrapper. Callers often pass e.getMessage(), so a null message is logged as "null".
 */
public class Logger {

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
