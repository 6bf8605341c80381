/*
 * Replaces Play services' LocationServices factories under Robolectric with dynamic proxies that
 * read the shadow LocationManager on every call. setFix writes a GPS location there, so a location
 * given after a client was created still reaches it. The fused client hands that location to
 * getLastLocation and once to requestLocationUpdates, and the settings client either succeeds or
 * asks for the location-settings screen, depending on whether location is enabled.
 */
package com.fenneren.rimsapp_customer_customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.Collections;

/**
 * The phone's Play-services location (the host's part), which Robolectric lacks. The fused client answers with
 * the phone's GPS fix, the one a test gives with setFix (none by default). The settings client answers
 * "satisfied" while the phone's location is on, and otherwise "resolution required" with the phone's
 * turn-on-location dialog. Registered in robolectric.properties.
 */
@Implements(LocationServices.class)
public class PhoneLocation {

    /** Gives the phone a GPS fix at this point. */
    public static void setFix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // simulateLocation updates the GPS provider's last known location, which is the only thing
        // the fused proxy reads.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        // Only the interface is implemented, and each call is dispatched by method name, so
        // overloads sharing a name share a branch.
        return (FusedLocationProviderClient) Proxy.newProxyInstance(PhoneLocation.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    // Read again on each call, and null while no location has been given.
                    Location fix = context.getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    switch (method.getName()) {
                        case "getLastLocation":
                            return Tasks.forResult(fix);
                        case "requestLocationUpdates":
                            // Assumes the overload whose arguments are (request, callback,
                            // looper); posting on that looper delivers the result asynchronously,
                            // once, and never when there is no location.
                            LocationCallback callback = (LocationCallback) args[1];
                            if (fix != null) {
                                new Handler((Looper) args[2]).post(() ->
                                        callback.onLocationResult(LocationResult.create(Collections.singletonList(fix))));
                            }
                            // A task completed with null tells the caller the request succeeded.
                            return Tasks.forResult(null);
                        case "removeLocationUpdates":
                            return Tasks.forResult(null);
                        default:
                            // Any other fused-client method fails loudly, so an unexpected use
                            // shows up in the test.
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        return (SettingsClient) Proxy.newProxyInstance(PhoneLocation.class.getClassLoader(),
                new Class<?>[] {SettingsClient.class}, (proxy, method, args) -> {
                    // Every settings method gives the same answer whatever its arguments, driven
                    // only by whether location is on.
                    if (context.getSystemService(LocationManager.class).isLocationEnabled()) {
                        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, null)));
                    }
                    // The pending intent to the location settings screen serves as the resolution;
                    // FLAG_IMMUTABLE is required for pending intents on recent Android versions.
                    PendingIntent dialog = PendingIntent.getActivity(context, 0,
                            new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
                    // RESOLUTION_REQUIRED wrapped in a ResolvableApiException lets the app start
                    // the resolution and show that screen.
                    return Tasks.forException(new ResolvableApiException(
                            new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is off", dialog)));
                });
    }
}
