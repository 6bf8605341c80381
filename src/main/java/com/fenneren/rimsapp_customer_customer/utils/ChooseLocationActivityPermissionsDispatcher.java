/*
 * Runs the activity's getMyLocation only after location access is granted.
 * getMyLocationWithPermissionCheck calls it at once when fine and coarse location are already
 * held, and otherwise asks for both under request code 0. The activity must forward its own
 * onRequestPermissionsResult to the static method here, which leads to getMyLocation only if the
 * grants pass.
 */
package com.fenneren.rimsapp_customer_customer.utils;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.fenneren.rimsapp_customer_customer.map.ChooseLocationActivity;

import permissions.dispatcher.PermissionUtils;

public class ChooseLocationActivityPermissionsDispatcher {

    private static final int REQUEST_GETMYLOCATION = 0;

    private static final String[] PERMISSION_GETMYLOCATION = new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private static final int REQUEST_START_LOCATION_UPDATES = 1;

    private static final String[] PERMISSION_START_LOCATION_UPDATES = new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private ChooseLocationActivityPermissionsDispatcher() { }

    public static void getMyLocationWithPermissionCheck(@NonNull ChooseLocationActivity target) {
    	if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETMYLOCATION)) {
            target.getMyLocation();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETMYLOCATION, REQUEST_GETMYLOCATION);
        }
    }

    public static void onRequestPermissionsResult(@NonNull ChooseLocationActivity target, int requestCode, @NonNull int[] grantResults) {
    	switch (requestCode) {
        case REQUEST_GETMYLOCATION:
            // verifyPermissions needs every entry in grantResults to be granted, so one refusal
            // out of the two skips the call and nothing else happens.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.getMyLocation();
            }
            break;
    	}
    }
}
