/*
 * Gson model of a client record, mapping cl_-prefixed contact keys and three status keys onto
 * String fields. Every field is a String, so ids and flag values arrive as text, and any key
 * absent from the JSON leaves its field null. The getters and setters only read and write the
 * fields.
 */
package com.fenneren.rimsapp_customer_customer.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Client {

    @SerializedName("cl_address")
    @Expose
    private String clAddress;
    @SerializedName("cl_business_name")
    @Expose
    private String clBusinessName;
    @SerializedName("cl_city")
    @Expose
    private String clCity;
    @SerializedName("cl_email1")
    @Expose
    private String clEmail1;
    /**
     * Held as text even when the server sends a number; callers compare or parse it as a string.
     */
    @SerializedName("cl_id")
    @Expose
    private String clId;
    @SerializedName("cl_name")
    @Expose
    private String clName;
    @SerializedName("cl_phone1")
    @Expose
    private String clPhone1;
    /**
     * This field, dealdone and quotesend keep whatever text the server sends. No mapping to
     * boolean happens here, so checks on them must match the exact string values.
     */
    @SerializedName("client_checked")
    @Expose
    private String clientChecked;
    /**
     * Stored as a raw String, so callers must compare the server's exact text.
     */
    @SerializedName("dealdone")
    @Expose
    private String dealdone;
    /**
     * Same as dealdone: the raw text is kept and nothing here interprets it.
     */
    @SerializedName("quotesend")
    @Expose
    private String quotesend;

    public String getClId() {
        return clId;
    }

    public void setClId(String clId) {
        this.clId = clId;
    }

    public String getClName() {
        return clName;
    }

    public void setClName(String clName) {
        this.clName = clName;
    }

    public String getClEmail1() {
        return clEmail1;
    }

    public void setClEmail1(String clEmail1) {
        this.clEmail1 = clEmail1;
    }

    public String getClPhone1() {
        return clPhone1;
    }

    public void setClPhone1(String clPhone1) {
        this.clPhone1 = clPhone1;
    }

    public String getClAddress() {
        return clAddress;
    }

    public void setClAddress(String clAddress) {
        this.clAddress = clAddress;
    }

    public String getClCity() {
        return clCity;
    }

    public void setClCity(String clCity) {
        this.clCity = clCity;
    }

    public String getClBusinessName() {
        return clBusinessName;
    }

    public void setClBusinessName(String clBusinessName) {
        this.clBusinessName = clBusinessName;
    }

    public String getClientChecked() {
        return clientChecked;
    }

    public void setClientChecked(String clientChecked) {
        this.clientChecked = clientChecked;
    }

    public String getDealdone() {
        return dealdone;
    }

    public void setDealdone(String dealdone) {
        this.dealdone = dealdone;
    }

    public String getQuotesend() {
        return quotesend;
    }

    public void setQuotesend(String quotesend) {
        this.quotesend = quotesend;
    }

}
