package com.fenneren.rimsapp_customer_customer.dashboard.ui.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileData {
    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("our_branches")
    @Expose
    private List<OurBranch> ourBranchList = null;
    @SerializedName("privacy_policy")
    @Expose
    private String privacyPolicy;
    @SerializedName("product")
    @Expose
    private List<Product> productList = null;
    @SerializedName("term_condition")
    @Expose
    private String termCondition;

    public String getAbout() {
        return this.about;
    }

    public void setAbout(String str) {
        this.about = str;
    }

    public List<OurBranch> getOurBranchList() {
        return this.ourBranchList;
    }

    public void setOurBranchList(List<OurBranch> list) {
        this.ourBranchList = list;
    }

    public List<Product> getProductList() {
        return this.productList;
    }

    public void setProductList(List<Product> list) {
        this.productList = list;
    }

    public String getPrivacyPolicy() {
        return this.privacyPolicy;
    }

    public void setPrivacyPolicy(String str) {
        this.privacyPolicy = str;
    }

    public String getTermCondition() {
        return this.termCondition;
    }

    public void setTermCondition(String str) {
        this.termCondition = str;
    }
}
