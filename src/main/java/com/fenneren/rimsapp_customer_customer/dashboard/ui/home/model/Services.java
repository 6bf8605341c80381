/*
 * Holds one service's id, title and image, filled either by Gson from JSON or by the Parcel
 * constructor when a Bundle is read back. The write order in writeToParcel and the read order in
 * that constructor form one fixed layout.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parcelable because HomeFragment hands the service list to QuoteEnquiryActivity in a bundle.
 */
public class Services implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Builds a service directly in code from its three values.
     */
    public Services(String id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    /**
     * Reads the strings in the order writeToParcel writes them.
     */
    protected Services(Parcel in) {
        id = in.readString();
        title = in.readString();
        image = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild Services objects from a Parcel, one
     * per item of a parcelable array list.
     */
    public static final Creator<Services> CREATOR = new Creator<Services>() {
        @Override
        public Services createFromParcel(Parcel in) {
            return new Services(in);
        }

        @Override
        public Services[] newArray(int size) {
            return new Services[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        // 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, title, image must match the read order in Services(Parcel); swapping two
        // lines would put values into the wrong fields.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(image);
    }
}
