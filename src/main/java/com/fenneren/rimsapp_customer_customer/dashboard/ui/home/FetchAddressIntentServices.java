/*
 * Turns a Location received in an intent into address parts and sends them to a ResultReceiver
 * taken from the same intent. onHandleIntent runs on the IntentService worker thread and first
 * asks the device Geocoder. When that throws or finds nothing, getAddressFromApi queues a Volley
 * request to a web geocoding endpoint, and its listeners deliver the outcome after onHandleIntent
 * has returned. The receiver is held in a field so those later callbacks can reach it, and each
 * new intent overwrites it.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.home;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.annotation.Nullable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reverse-geocodes the Location it receives and sends the address parts back through the
 * ResultReceiver with result code 1, or a failure message with result code 0.
 */
@SuppressLint("LongLogTag")
public class FetchAddressIntentServices extends IntentService {
    /**
     * Written at the start of each handled intent and read later by the Volley callbacks, so a
     * late response is sent to whichever receiver the latest intent carried.
     */
    ResultReceiver resultReceiver;

    public FetchAddressIntentServices() {
        super("FetchAddressIntentServices");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        if (intent != null) {
            // The extra keys must match, spelled exactly as here, the ones the sending code used.
            resultReceiver = intent.getParcelableExtra("LM_CUSTOMER.RECEVIER");
            Location mLocation = intent.getParcelableExtra("LM_CUSTOMER.LOCATION_DATA_EXTRA");
            // Without a location nothing is sent, so the receiver gets no callback for this
            // intent.
            if (mLocation == null)
                return;
            Log.e("LATLONG", "lat: " + mLocation.getLatitude() + " Long: " + mLocation.getLongitude());

            Geocoder geocoder = new Geocoder(this);
            List<Address> addresses = null;
            try {
                // getFromLocation blocks on a lookup, which is acceptable here because
                // onHandleIntent runs off the main thread. Up to four matches are asked for, but
                // only the first is used below.
                addresses = geocoder.getFromLocation(mLocation.getLatitude(), mLocation.getLongitude(), 4);
            } catch (Exception ioException) {
                // fall back to the web geocoding service when the device geocoder fails
                getAddressFromApi("" + mLocation.getLatitude(), "" + mLocation.getLongitude());
                Log.e("LOCATION_ERR", "Error in getting address for the location" + "\n" + ioException);
            }
            // A null result means the web lookup has just been started; an empty one starts it
            // too. Either way nothing is sent from here: the web lookup delivers on its own later.
            if (addresses == null || addresses.size() == 0) {
                if (addresses != null)
                    getAddressFromApi("" + mLocation.getLatitude(), "" + mLocation.getLongitude());
            } else {
                Address address = addresses.get(0);
                String postalCode = address.getPostalCode();
                String country = address.getCountryName();
                String state = address.getAdminArea();
                // Note the mapping: city comes from the sub-admin area and subcity from the
                // locality.
                String city = address.getSubAdminArea();
                String subcity = address.getLocality();
                String str_sub_locality = address.getSubLocality();
                String countryCode = address.getCountryCode();
                String addresss = address.getAddressLine(0);
                devliverResultToRecevier(1, str_sub_locality, addresss, subcity, city, state, country, postalCode, countryCode);
            }
        }

    }

    /**
     * Packs the parts into a Bundle keyed by their parameter names and sends it with success as
     * the result code. Null parts are stored as null entries.
     */
    @SuppressLint("LongLogTag")
    private void devliverResultToRecevier(int success, String str_sub_locality, String addresss, String subcity, String city, String state, String country, String postalCode, String countryCode) {

        Bundle Bundles = new Bundle();
        Bundles.putString("addresss", addresss);
        Bundles.putString("subcity", subcity);
        Bundles.putString("str_sub_locality", str_sub_locality);
        Bundles.putString("city", city);
        Bundles.putString("state", state);
        Bundles.putString("country", country);
        Bundles.putString("countryCode", countryCode);
        resultReceiver.send(success, Bundles);
    }

    private void getAddressFromApi(String lat, String lng) {

        // The coordinates are the decimal strings of the doubles, and the key comes from the
        // map_key string resource.
        String url = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + lat + "," + lng + "&sensor=true" + "&key=" + getString(R.string.map_key);

        // This StringRequest constructor issues a GET, and Volley calls both listeners on the main
        // thread.
        StringRequest request = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.e("ADDRESSES", response);
                try {

                    JSONObject object = new JSONObject(response.trim());
                    JSONArray jsonArray = object.getJSONArray("results");
                    // The first result has to exist, and it needs at least six address components
                    // at indices 1 to 5. Otherwise a JSONException is thrown and the failure is
                    // delivered.
                    JSONObject result = jsonArray.getJSONObject(0);
                    JSONArray address = result.getJSONArray("address_components");

                    JSONObject postalCodeComponent = address.getJSONObject(5);
                    String postalCode = postalCodeComponent.getString("long_name");

                    JSONObject countryComponent = address.getJSONObject(4);
                    String country = countryComponent.getString("long_name");

                    JSONObject stateComponent = address.getJSONObject(3);
                    String state = stateComponent.getString("long_name");

                    JSONObject cityComponent = address.getJSONObject(2);
                    String city = cityComponent.getString("long_name");

                    JSONObject subcityComponent = address.getJSONObject(1);
                    String subcity = subcityComponent.getString("long_name");

                    // Components are taken by fixed index, so with entries A to E at indices 1 to
                    // 5 the text is "A, B, E, C, D", with the postal code third.
                    String fullAddress = subcity + ", " + city + ", " + postalCode + ", " + state + ", " + country;

                    // Here the sub-locality slot carries the city value, and countryCode is the
                    // fixed string "91".
                    devliverResultToRecevier(1, city, fullAddress, subcity,city, state, country, postalCode, "91");

                } catch (JSONException e) {
                    e.printStackTrace();
                    Bundle bundle = new Bundle();
                    bundle.putString("LM_CUSTOMER.LOCATION_KEY", "Something went wrong");
                    resultReceiver.send(0, bundle);
                }
            }
        }, new Response.ErrorListener() {
            // When the request fails, the receiver gets the failure.
            @Override
            public void onErrorResponse(VolleyError error) {
                Bundle bundle = new Bundle();
                bundle.putString("LM_CUSTOMER.LOCATION_KEY", "" + error);
                resultReceiver.send(0, bundle);
            }
        });

        // The first attempt times out after 6000 ms. With Volley's default of one retry and a
        // backoff multiplier of 1, the retry allows 6000 + 6000 × 1 = 12000 ms before the error
        // listener runs.
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(6000, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The queue gets the application context, because the service stops once its intents are
        // handled while the request may still be pending.
        CommonUtils.getRequestQueue(this.getApplicationContext()).add(request);
    }
}
