/*
 * Keeps the signed-in user's details, device tokens, chosen location and cart count in the private
 * SharedPreferences file "LM_CUSTOMER", with one typed getter and setter per key. A getter for an
 * absent key returns a fixed default instead of failing, so callers can only tell "never saved"
 * where that default is null. Values stay until they are overwritten or until clearMyPref wipes
 * the whole file.
 */
package com.fenneren.rimsapp_customer_customer.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;

public class MyAppPrefs {
    public static final String KEY_USER_ID = "user_id";

    public static final String KEY_ACCESS_TOKEN = "accessToken";
    private String TAG = MyAppPrefs.class.getSimpleName();
    private final SharedPreferences sharedPreferences;
    private static final String FIRST_LAUNCH = "first_launch";
    private static final String KEY_MOBILE_NUMBER = "user_mobile";
    private static final String FCM_TOKEN = "fcm_token";
    private static final String ADDRESS = "address";
    private static final String CITY = "city";
    private static final String SUB_CITY = "sub_city";
    private static final String COUNTRY = "country";
    private static final String STATE = "state";
    private static final String TO_STATE = "to_state";
    private static final String FROM_STATE = "from_state";
    private static final String EMAIL_ID = "user_email";
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";
    private static final String KEY_SAVE_LOCATION = "save_location";

    private static final String KEY_USER_NAME = "user_name";
    private static final String CART_ITEM = "added_cart_item";

    /**
     * Created once in the constructor and used only by setFirstLaunch. The other setters open a
     * fresh editor each time.
     */
    private SharedPreferences.Editor editor;
    private Context context;
    private boolean guestUser;


    public MyAppPrefs(Context context) {
        this.context = context;
        // MODE_PRIVATE makes the file readable by this app only.
        sharedPreferences = context.getSharedPreferences("LM_CUSTOMER", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /*
     * Stores the first launch flag
     * */
    public void setFirstLaunch(boolean firstLaunch) {
        editor.putBoolean(FIRST_LAUNCH, firstLaunch);
        // commit writes to disk before returning, while the other setters use apply, which updates
        // memory at once and writes in the background. The boolean that commit returns is ignored.
        editor.commit();
    }

    /*
     * Gives True if no data found regarding first launch
     * */
    public boolean firstLaunch() {
        // Defaults to true, so a fresh install, or any state after clearMyPref, reads as a first
        // launch until setFirstLaunch(false) is stored.
        return sharedPreferences.getBoolean(FIRST_LAUNCH, true);
    }

    public String getMobileNumber() {
        return sharedPreferences.getString(KEY_MOBILE_NUMBER, "");
    }

    public void setMobileNumber(String numberi) {
        Log.e("STr MOBILE numberi numberSHared Pref ********************", numberi);
        sharedPreferences.edit().putString(KEY_MOBILE_NUMBER, numberi).apply();
    }

    @Nullable
    public String getAccessToken() {
        // Returns null, not "", when nothing is stored, so callers must check for null before
        // using the token.
        return sharedPreferences.getString(KEY_ACCESS_TOKEN, null);

    }

    public void setAccessToken(String accessToken) {
        Log.e("STr ACcess token in SHared Pref ********************", "saved");
        sharedPreferences.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    public String getUserId() {
        return sharedPreferences.getString(KEY_USER_ID, "");
    }

    public void setUserId(String userId) {
        sharedPreferences.edit().putString(KEY_USER_ID, userId).apply();
    }

    public String getFcmToken() {
        return sharedPreferences.getString(FCM_TOKEN, "");
    }

    public void setFcmToken(String token) {
        sharedPreferences.edit().putString(FCM_TOKEN, token).apply();
    }

    public String getAddress() {
        return sharedPreferences.getString(ADDRESS, "");
    }

    public void setAddress(String address) {
        sharedPreferences.edit().putString(ADDRESS, address).apply();
    }

    public String getUserName() {
        return sharedPreferences.getString(KEY_USER_NAME, "");
    }

    public void setUserName(String userName) {
        sharedPreferences.edit().putString(KEY_USER_NAME, userName).apply();
    }

    @Nullable
    public String getLatitude() {
        // Coordinates are stored as text, and an unset latitude comes back as "".
        return sharedPreferences.getString(LATITUDE, "");
    }

    public void setLatitude(String lat) {
        sharedPreferences.edit().putString(LATITUDE, lat).apply();
    }

    public String getLongitude() {
        return sharedPreferences.getString(LONGITUDE, "");
    }

    public void setLongitude(String longitude) {
        sharedPreferences.edit().putString(LONGITUDE, longitude).apply();
    }

    public String getState() {
        return sharedPreferences.getString(STATE, "");
    }

    public void setState(String state) {
        sharedPreferences.edit().putString(STATE, state).apply();
    }
    public String getToState() {
        return sharedPreferences.getString(TO_STATE, "");
    }

    public void setToState(String toState) {
        sharedPreferences.edit().putString(TO_STATE, toState).apply();
    }
    public String getFromState() {
        return sharedPreferences.getString(FROM_STATE, "");
    }

    public void setFromState(String fromState) {
        sharedPreferences.edit().putString(FROM_STATE, fromState).apply();
    }

    public String getCountry() {
        // Unlike most keys, the location fields fall back to fixed place names instead of "":
        // "INDIA" here, "Gurugram" for city and sub-city, and "Gurugram (HR),INDIA." for the saved
        // location.
        return sharedPreferences.getString(COUNTRY, "INDIA");
    }
    public void setCountry(String country) {
        sharedPreferences.edit().putString(COUNTRY, country).apply();
    }

    @Nullable
    public String getCity() {
        return sharedPreferences.getString(CITY, "Gurugram");
    }

    public void setCity(String city) {
        sharedPreferences.edit().putString(CITY, city).apply();
    }
    public String getSubCity() {
        return sharedPreferences.getString(SUB_CITY, "Gurugram");
    }

    public void setSubCity(String city) {
        sharedPreferences.edit().putString(SUB_CITY, city).apply();
    }

    public String getLocation() {
        return sharedPreferences.getString(KEY_SAVE_LOCATION, "Gurugram (HR),INDIA.");
    }

    public void setLocation(String location) {
        sharedPreferences.edit().putString(KEY_SAVE_LOCATION, location).apply();
    }


    public String getEmailId() {
        // Returns null, not "", when no email has been stored.
        return sharedPreferences.getString(EMAIL_ID, null);
    }

    public void setEmailId(String emailId) {
        sharedPreferences.edit().putString(EMAIL_ID, emailId).apply();
    }

    /**
     * Removes every key in the file, including the first-launch flag and the location fields,
     * which then read as their defaults.
     */
    public void clearMyPref() {
        sharedPreferences.edit().clear().apply();

    }

    public Integer getCartItem() {
        // Stored as an int, and 0 when never set.
        return sharedPreferences.getInt(CART_ITEM, 0);
    }

    public void setCartItem(Integer count) {

        // putInt takes a primitive, so a null count throws NullPointerException on unboxing.
        sharedPreferences.edit().putInt(CART_ITEM, count).apply();
    }


}
