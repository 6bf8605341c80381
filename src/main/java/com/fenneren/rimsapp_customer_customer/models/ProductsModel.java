/*
 * Plain mutable holder for one product, with six string fields, each with a getter and a setter
 * and no checks. Any field that is never set stays null. The fields have no SerializedName
 * annotations, so whatever fills an instance must copy each value across by name.
 */
package com.fenneren.rimsapp_customer_customer.models;

/**
 * One of the company's other products, filled by hand from get-our-products. app_url is the
 * product's app listing and website_url its site.
 */
public class ProductsModel {
    private String product_name;
    private String heading;
    private String short_desc;
    /**
     * Stored exactly as given; no base path is joined to it here.
     */
    private String img_path;
    private String app_url;
    private String website_url;

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getWebsite_url() {
        return website_url;
    }

    public void setWebsite_url(String website_url) {
        this.website_url = website_url;
    }
}
