/*
 * Two static helpers for the notification service: one checks an image address by its prefix, the
 * other downloads and decodes it.
 */
package com.fenneren.rimsapp_customer_customer.fcm;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

public class NotificationHelper {

    /**
     * Any Throwable from network or decoding is printed and turns into null; try-with-resources
     * closes the stream either way.
     */
    static Bitmap getBitmapFromURL(String strURL) {
        try (InputStream input = new URL(strURL).openConnection().getInputStream()) {
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    static boolean hasValidUrl(String url) {
        try {
            if (url != null && !url.isEmpty() && url.startsWith("http://"))
                return true;
            else if (url.startsWith("https://"))
                return true;
            else
                return false;
        } catch (Exception e) {
            return false;
        }
    }
}
