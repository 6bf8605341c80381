// Stand-in for the Maps SDK's LatLng (play-services-maps is not on the class path), the type
// the Places SDK's Place.getLatLng() returns. Drop it if play-services-maps is added.
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
