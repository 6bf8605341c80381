/*
 * Gson target for the version check. It holds the status code and the reported version as text
 * rather than as a number.
 */
package com.fenneren.rimsapp_customer_customer.splash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of check-app-version: the server's current app version, e.g. "3.6".
 */
public class VersionModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("version")
    @Expose
    private String version;

    public Integer getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }
}
