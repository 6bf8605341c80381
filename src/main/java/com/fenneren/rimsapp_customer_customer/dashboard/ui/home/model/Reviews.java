package com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reviews {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as text, so a rating sent as a number or a string is shown as it came.
     */
    @SerializedName("star")
    @Expose
    private String star;
    /**
     * May hold HTML; CustomerReviewAdapter renders it with Html.fromHtml.
     */
    @SerializedName("comment")
    @Expose
    private String comment;

    public String getName() {
        return name;
    }

    public String getStar() {
        return star;
    }

    public String getComment() {
        return comment;
    }
}
