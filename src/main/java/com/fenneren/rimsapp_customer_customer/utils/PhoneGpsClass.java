/*
 * Checks whether the device's location settings meet a high-accuracy request. When they do not but
 * the user can fix them, it shows the system dialog for turning location on. The dialog's outcome
 * comes back to the given activity's onActivityResult under REQUEST_LOCATION, so that activity has
 * to check for that code. hasGPSDevice separately reports whether the hardware offers a GPS
 * provider at all.
 */
package com.fenneren.rimsapp_customer_customer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

public class PhoneGpsClass {
    /**
     * Request code passed to startResolutionForResult; compare against it in onActivityResult.
     */
    public static final int REQUEST_LOCATION = 199;
    private Context context;

    public PhoneGpsClass(Context mContext) {
        this.context = mContext;
    }

    public void enableLoc(Activity mActivity) {


        // Asks for updates every 60 s, no faster than every 9 s, at high accuracy. The settings
        // check judges the device against this request.
        LocationRequest mLocationRequest_HIGH_ACCURACY = LocationRequest.create().setFastestInterval(9000)
                .setInterval(60*1000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest_HIGH_ACCURACY);

        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build());

        result.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> mTask) {
                try {
                    // getResult returns quietly when the settings already suffice, and then
                    // nothing more happens. Failures arrive as ApiException.
                    mTask.getResult(ApiException.class);
                } catch (ApiException e) {
                    switch (e.getStatusCode()) {
                        // Only this status can be fixed by the user, through the dialog from
                        // startResolutionForResult. Status codes with no case here only reach the
                        // stack trace below.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {

                                // Cast to a resolvable exception.
                                ResolvableApiException resolvable = (ResolvableApiException) e;
                                // Show the dialog by calling startResolutionForResult().
                                resolvable.startResolutionForResult(
                                        mActivity,
                                        REQUEST_LOCATION);

                            } catch (IntentSender.SendIntentException e1) {
                                e1.printStackTrace();
                            } catch (ClassCastException e2) {
                                e2.printStackTrace();
                            }
                            break;
                        case LocationSettingsStatusCodes.CANCELED:
                            Toast.makeText(context,
                                    "fhdsajkfhgsajdkghfajksd"
                                    , Toast.LENGTH_SHORT).show();
                            break;
                    }
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Uses the context argument, not the stored field. Returns false when there is no
     * LocationManager or no provider list. Otherwise it returns true only when a GPS provider
     * exists, whether or not it is switched on.
     */
    public boolean hasGPSDevice(Context context) {
        final LocationManager mgr = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (mgr == null)
            return false;
        final List<String> providers = mgr.getAllProviders();
        if (providers == null)
            return false;
        return providers.contains(LocationManager.GPS_PROVIDER);
    }
}
