/*
 * Static helpers shared across the app, grouped by use: checks on user input, conversion of server
 * strings into dates, numbers and formatted amounts, checks on device location and SDK level, and
 * shared setup for Volley, Glide and request logging. The only state kept is the single Volley
 * request queue. Every other helper works only on its arguments or on system services reached
 * through the Context it is given.
 */
package com.fenneren.rimsapp_customer_customer.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;
import android.net.ParseException;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenneren.rimsapp_customer_customer.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {

    /**
     * Lives for the whole process once created, and getRequestQueue is its only writer.
     */
    private static RequestQueue requestQueue;

    /*
     * The app's one Volley queue, made on first use from the application context
     * */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        // The method is synchronized on the class, so two threads calling it first at the same
        // time still get one queue. Using the application context keeps the queue from holding on
        // to an activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /*
     * Checks for valid email
     * */
    public static boolean isValidEmail(CharSequence target) {
        return (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    /*
     * Checks for valid phone number
     * */
    public static boolean isValidNumber(String target) {
        return (!TextUtils.isEmpty(target) && Patterns.PHONE.matcher(target).matches());
    }

    /**
     * Keeps only the calendar part of a "yyyy-MM-dd HH:mm:ss" string and drops the time. Text
     * whose start does not match that pattern makes parse throw java.text.ParseException, which is
     * logged and turned into "".
     */
    public static String getdateFromDateString(String dateString) {
        Date date = null;
        try {

            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateString);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String dateString_ = format.format(date);
            return dateString_;

        } catch (ParseException e) {
            e.printStackTrace();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Takes the same input as getdateFromDateString but returns day, abbreviated month name and
     * year joined by dashes, with the month name in the default locale. Any failure, including a
     * null argument, returns "Not Available" instead of throwing.
     */
    public static String get_date(String date_string) {
        String mProcessedDateString;
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date_string);
            SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
            mProcessedDateString = format.format(date);
            System.out.println(mProcessedDateString);
        } catch (Exception e) {
            mProcessedDateString = "Not Available";
        }
        return mProcessedDateString;
    }

    /**
     * check for min expected version , to run feature
     *
     * @param version VERSION.SDK_INT
     */
    public static boolean isAtLeastVersion(final int version) {
        return Build.VERSION.SDK_INT >= version;
    }

    /**
     * Text that cannot be parsed gives a rating of 0. A null argument makes Float.parseFloat throw
     * NullPointerException instead, which is not caught here.
     */
    public static float get_rating_from_string(String mRatingstring) {

        try {
            float mRatingFloat = Float.parseFloat(mRatingstring);
            return mRatingFloat;
        } catch (NumberFormatException nfe) {
            return 0;
        }
    }


    public static long generateTxnId() {

        Date mDate = new Date();
        Random mRandom = new Random();
        Log.e("random no", mDate.getTime() + "" + mRandom.nextInt(9000) + 1000 + "");
        // This is arithmetic addition: epoch milliseconds plus nextInt(9000) + 1000, so the added
        // part is from 1000 to 9999. For example, 5,000,000 ms with nextInt giving 234 returns
        // 5,001,234.
        return (mDate.getTime() + mRandom.nextInt(9000) + 1000);
    }

    /**
     * Returns null instead of throwing for null, empty, non-numeric or out-of-range text, so
     * callers must check for null before unboxing.
     */
    public static Integer getInteger(String s) {
        Integer number = null;
        try {
            number = Integer.parseInt(s);
        } catch (Exception e) {
            // not a valid int
        }
        return number;
    }

    /*
     * Checks for valid string value
     * */
    public static boolean isValidString(String target) {
        // Rejects null, "" and the word null in any letter case, such as "NULL". Whitespace-only
        // text like " " still counts as valid.
        return target != null && !"".equals(target) && !"null".equals(target.toLowerCase());
    }


    /*
     * Checks for equal string values
     * */
    public static boolean isStringSame(String s1, String s2) {
        // True when both are null or both hold equal text. A null on only one side gives false.
        return (s1 == null && s2 == null) || (s1 != null && s1.equals(s2)) || (s2 != null && s2.equals(s1));
    }

    /*
     * Gives Android Id
     * */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /*
     * Gives String from JSONObject
     * */
    public static String getString(JSONObject response, String key) {
        // A missing key gives "" instead of an exception.
        String result = "";
        if (response.has(key))
            try {
                result = response.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        return result;
    }

    /*
     * Amount Formatter for dynamic Amount text
     * */

    public static String amountFormatter(String amount) {
        // Whole numbers get comma grouping in threes, so "1234567" becomes "1,234,567". Any text
        // containing a dot is returned unchanged. Text that Integer.parseInt rejects, such as
        // "12a" or a number past int range, throws NumberFormatException to the caller.
        DecimalFormat mDecimalFormat = new DecimalFormat("#,###,###");
        if (amount.contains(".")) {
            return amount;
        } else {
            return mDecimalFormat.format(Integer.parseInt(amount));
        }
    }

    public static boolean isLocationProviderEnabled(Context context) throws Exception {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // True when at least one of GPS or network location is switched on.
        return gps_enabled || network_enabled;
    }


    /*
     * Options For Glide function
     * */

    public static RequestOptions requestOptions() {
        // Builds a new options object on each call: a loading drawable while fetching, the app
        // logo on failure, and disk caching of both original and transformed images.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.loading)
                .error(R.drawable.partner_app_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        return requestOptions;
    }


    /**
     * Logs at error level under the tag API_PARAMS: one line for the API name, then one line per
     * key and value.
     */
    public static void printParams(Map<String, String> hashMap, String apiName) {
        Set<String> keys = hashMap.keySet();
        Log.e("API_PARAMS", "API: " + apiName + "\n");
        for (String key : keys) {
            Log.e("API_PARAMS", key + ": " + hashMap.get(key) + "\n");
        }
    }

}
