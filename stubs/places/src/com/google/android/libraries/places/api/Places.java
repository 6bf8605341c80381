// Stand-in for the Places SDK (no served version has this API): it only records that
// initialize was called.
package com.google.android.libraries.places.api;

import android.content.Context;

import java.util.Locale;

public final class Places {

    private static boolean initialized;

    public static void initialize(Context context, String apiKey, Locale locale) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
