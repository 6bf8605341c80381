/*
 * Gson model of one full blog post: title, image, date, author and body, all as text.
 */
package com.fenneren.rimsapp_customer_customer.blog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One blog post. title and description may carry HTML.
 */
public class BlogDetails {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Image location as text; nothing here loads or checks it.
     */
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The key here is publish_date, while the list rows in BlogData use published_date.
     */
    @SerializedName("publish_date")
    @Expose
    private String publishDate;
    @SerializedName("author_name")
    @Expose
    private String authorName;
    @SerializedName("description")
    @Expose
    private String description;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getDescription() {
        return description;
    }

}
