/*
 * Holds the list of blog rows and the status code that Gson reads from the answer.
 */
package com.fenneren.rimsapp_customer_customer.blog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope of get-all-blogs.
 */
public class BlogModel {

    /**
     * Null when "data" is missing; an empty JSON array gives an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<BlogData> blogDataList = null;
    @SerializedName("status")
    @Expose
    private Integer status;

    public List<BlogData> getBlogDataList() {
        return blogDataList;
    }

    public Integer getStatus() {
        return status;
    }

}
