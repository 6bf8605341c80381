/*
 * Gson model of one blog list row, with id, title, image, date and author all kept as strings.
 */
package com.fenneren.rimsapp_customer_customer.blog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the blog list. blog_id is numeric text.
 */
public class BlogData {

    /**
     * Kept as text, so a caller that needs a number must parse it and handle a value that is not
     * numeric.
     */
    @SerializedName("blog_id")
    @Expose
    private String blogId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The key here is published_date, unlike publish_date in BlogDetails.
     */
    @SerializedName("published_date")
    @Expose
    private String publishedDate;
    @SerializedName("author_name")
    @Expose
    private String authorName;

    public String getBlogId() {
        return blogId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public String getAuthorName() {
        return authorName;
    }

}
