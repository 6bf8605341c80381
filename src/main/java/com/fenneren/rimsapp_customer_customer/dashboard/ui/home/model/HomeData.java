package com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeData {

    @SerializedName("banner")
    @Expose
    private List<Banner> bannerList = null;
    @SerializedName("subservices")
    @Expose
    private List<SubServices> subServicesList = null;
    /**
     * Gson fills this with an ArrayList, which HomeFragment relies on when it puts the list into
     * the quote bundle as a parcelable array list.
     */
    @SerializedName("services")
    @Expose
    private List<Services> servicesList = null;
    @SerializedName("reviews")
    @Expose
    private List<Reviews> reviewsList = null;
    /**
     * True when the user has already given feedback, which hides the feedback row.
     */
    @SerializedName("feedback")
    @Expose
    private boolean feedback;

    public List<Banner> getBannerList() {
        return bannerList;
    }

    public List<SubServices> getSubServicesList() {
        return subServicesList;
    }

    public List<Services> getServicesList() {
        return servicesList;
    }

    public List<Reviews> getReviewsList() {
        return reviewsList;
    }

    public boolean getFeedback() {
        return feedback;
    }
}
