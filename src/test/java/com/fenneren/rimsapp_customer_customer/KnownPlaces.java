package com.fenneren.rimsapp_customer_customer;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The phone's geocoder (the host's part), for every Geocoder the app creates: it knows the places a test or the
 * start adds, finds them by name, and turns a point into the nearest one. Registered in robolectric.properties.
 */
@Implements(Geocoder.class)
public class KnownPlaces {
    private static final List<Address> PLACES = new ArrayList<>();

    /** Adds a place: "line" is its address line, "area" its state (admin area). */
    public static Address add(String line, String city, String area, double latitude, double longitude) {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, line);
        address.setFeatureName(line.split(",")[0]);
        address.setLocality(city);
        address.setSubAdminArea(city);
        address.setSubLocality(city);
        address.setAdminArea(area);
        address.setCountryName("India");
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        PLACES.add(address);
        return address;
    }

    /** Forgets every place (custom shadows get no automatic reset between tests). */
    public static void reset() {
        PLACES.clear();
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address nearest = null;
        float best = Float.MAX_VALUE;
        float[] distance = new float[1];
        for (Address place : PLACES) {
            Location.distanceBetween(latitude, longitude, place.getLatitude(), place.getLongitude(), distance);
            if (distance[0] < best) {
                best = distance[0];
                nearest = place;
            }
        }
        List<Address> found = new ArrayList<>();
        if (nearest != null) {
            found.add(nearest);
        }
        return found;
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address place : PLACES) {
            if (found.size() < maxResults && place.getAddressLine(0).toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) {
                found.add(place);
            }
        }
        return found;
    }

    @Implementation
    protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocationName(name, maxResults));
    }
}
