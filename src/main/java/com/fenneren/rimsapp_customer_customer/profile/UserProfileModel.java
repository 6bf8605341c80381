/*
 * Gson reads the profile answer at two levels: the outer status code, and a nested UserProfileData
 * built from the "data" object. When "data" is absent, getProfileData returns null, so check it
 * before reading the name, email or mobile.
 */
package com.fenneren.rimsapp_customer_customer.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of user-profile: the user's stored details under "data".
 */
public class UserProfileModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private UserProfileData profileData;

    public Integer getStatus() {
        return status;
    }

    public UserProfileData getProfileData() {
        return profileData;
    }

    /**
     * Declared static, so Gson can create it on its own without an enclosing UserProfileModel
     * instance.
     */
    public static class UserProfileData {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("mobile")
        @Expose
        private String mobile;

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
