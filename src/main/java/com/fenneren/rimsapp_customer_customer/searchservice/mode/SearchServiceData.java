/*
 * Gson model for one search result: a service and one of its sub-services, each with an id, a name
 * and an image URL. Every field, the ids included, is a String, so callers such as the search
 * adapter parse the ids themselves.
 */
package com.fenneren.rimsapp_customer_customer.searchservice.mode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchServiceData {
    /**
     * Gson matches the key in SerializedName, not the field name, so fields can be renamed but
     * each key string must match the incoming JSON exactly.
     */
    @SerializedName("service_id")
    @Expose
    private String serviceId;
    @SerializedName("servicename")
   @Expose
   private String servicename;
    @SerializedName("serviceimage")
  @Expose
  private String serviceimage;
    @SerializedName("subservicename")
  @Expose
  private String subservicename;
    @SerializedName("subserviceimage")
  @Expose
  private String subserviceimage;
    /**
     * This key is written subservice_id with an underscore while the name and image keys have
     * none, so copy each key exactly as given.
     */
    @SerializedName("subservice_id")
    @Expose
    private String subserviceId;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServicename() {
        return servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public String getServiceimage() {
        return serviceimage;
    }

    public void setServiceimage(String serviceimage) {
        this.serviceimage = serviceimage;
    }

    public String getSubservicename() {
        return subservicename;
    }

    public void setSubservicename(String subservicename) {
        this.subservicename = subservicename;
    }

    public String getSubserviceimage() {
        return subserviceimage;
    }

    public void setSubserviceimage(String subserviceimage) {
        this.subserviceimage = subserviceimage;
    }

    public String getSubserviceId() {
        return subserviceId;
    }

    public void setSubserviceId(String subserviceId) {
        this.subserviceId = subserviceId;
    }
}
