/*
 * Holds a service name, an id and a Drawable, and can be passed through a Parcel. Only the two
 * strings are written to and read from the parcel; the Drawable lives only on the in-memory
 * object.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

public class FrequentlyServicesModel implements Parcelable {
    String serviceName;
    String serviceId;
    Drawable imageUrl;

    public FrequentlyServicesModel(String serviceName, String serviceId, Drawable imageUrl) {
        this.serviceName = serviceName;
        this.serviceId = serviceId;
        this.imageUrl = imageUrl;
    }

    /**
     * Reads serviceName, then serviceId, the same order in which writeToParcel writes them.
     * Changing one order without the other would swap the two fields. imageUrl stays null on an
     * object rebuilt here.
     */
    protected FrequentlyServicesModel(Parcel in) {
        serviceName = in.readString();
        serviceId = in.readString();
    }

    /**
     * Android uses this to rebuild objects from a Parcel, and newArray to build typed arrays of
     * them.
     */
    public static final Creator<FrequentlyServicesModel> CREATOR = new Creator<FrequentlyServicesModel>() {
        @Override
        public FrequentlyServicesModel createFromParcel(Parcel in) {
            return new FrequentlyServicesModel(in);
        }

        @Override
        public FrequentlyServicesModel[] newArray(int size) {
            return new FrequentlyServicesModel[size];
        }
    };

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public Drawable getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(Drawable imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes exactly two strings; the constructor taking a Parcel must read the same count in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceName);
        dest.writeString(serviceId);
    }
}
