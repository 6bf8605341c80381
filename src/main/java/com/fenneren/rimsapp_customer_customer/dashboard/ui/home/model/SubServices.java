/*
 * Gson-mapped sub-service entry holding an id, title, image and parent service id, all strings. It
 * implements Serializable, so a whole instance can be put into an Intent or Bundle extra.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubServices implements Serializable {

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
     * Id of the service this sub-service belongs to.
     */
    @SerializedName("service_id")
    @Expose
    private String serviceId;

    /**
     * Lets entries be built in code; Gson fills the same fields from the keys named by
     * SerializedName.
     */
    public SubServices(String id, String title, String image, String serviceId) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.serviceId = serviceId;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getServiceId() {
        return serviceId;
    }
}
