/*
 * Gson model of one home banner: the service it points to and the image to show.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Banner {

    /**
     * Numeric text: BannerAdapter parses it to int.
     */
    @SerializedName("service_id")
    @Expose
    private String serviceId;
    /**
     * Image location passed as text; the model does not check it.
     */
    @SerializedName("image_path")
    @Expose
    private String imagePath;

    public String getServiceId() {
        return serviceId;
    }

    public String getImagePath() {
        return imagePath;
    }
}
