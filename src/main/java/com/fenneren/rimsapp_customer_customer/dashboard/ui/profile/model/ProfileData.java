/*
 * Gson model for a profile response: each field is filled from the JSON key in its
 * @SerializedName, and the getters and setters only read and write those fields. @Expose has an
 * effect only when Gson is built to exclude fields that lack it.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileData {
    @SerializedName("about")
    @Expose
    private String about;
    /**
     * Stays null when the response lacks the key or sends null for it.
     */
    @SerializedName("our_branches")
    @Expose
    private List<OurBranch> ourBranchList = null;
    @SerializedName("privacy_policy")
    @Expose
    private String privacyPolicy;
    /**
     * Same null rule as the branch list when "product" is absent.
     */
    @SerializedName("product")
    @Expose
    private List<Product> productList = null;
    @SerializedName("term_condition")
    @Expose
    private String termCondition;

    public String getAbout() {
        return this.about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public List<OurBranch> getOurBranchList() {
        return this.ourBranchList;
    }

    public void setOurBranchList(List<OurBranch> ourBranchList) {
        this.ourBranchList = ourBranchList;
    }

    public List<Product> getProductList() {
        return this.productList;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    public String getPrivacyPolicy() {
        return this.privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public String getTermCondition() {
        return this.termCondition;
    }

    public void setTermCondition(String termCondition) {
        this.termCondition = termCondition;
    }
}
