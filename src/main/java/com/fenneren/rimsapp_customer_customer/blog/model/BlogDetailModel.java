/*
 * Holds the single blog post found under "data" and the numeric status.
 */
package com.fenneren.rimsapp_customer_customer.blog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope of get-blog-details.
 */
public class BlogDetailModel {

    /**
     * Maps the "data" object, not an array, to one BlogDetails.
     */
    @SerializedName("data")
    @Expose
    private BlogDetails blogDetails;
    @SerializedName("status")
    @Expose
    private Integer status;

    public BlogDetails getBlogDetails() {
        return blogDetails;
    }

    public Integer getStatus() {
        return status;
    }

}
