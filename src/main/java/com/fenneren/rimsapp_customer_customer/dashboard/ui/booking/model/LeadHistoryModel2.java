/*
 * Plain holder without Gson annotations: callers build it with the implicit no-argument
 * constructor and call each setter themselves, so any field they skip stays null.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.booking.model;

/**
 * One row of the lead-history-new answer, filled field by field from the JSON by BookingFragment
 * and BookingsActivity.
 */
public class LeadHistoryModel2 {

    /**
     * Field names follow the JSON keys, underscores included, which makes it easy to match each
     * setter to its key.
     */
    private String lead_id;
    private String name;
    private String email;
    private String phone;
    private String city_to;
    private String city_from;
    private String services;
    private String submitdate;
    private String enq_type;

    public String getLead_id() {
        return lead_id;
    }

    public void setLead_id(String lead_id) {
        this.lead_id = lead_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCity_to() {
        return city_to;
    }

    public void setCity_to(String city_to) {
        this.city_to = city_to;
    }

    public String getCity_from() {
        return city_from;
    }

    public void setCity_from(String city_from) {
        this.city_from = city_from;
    }

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }

    /**
     * Kept as the text the server sent; nothing here parses it as a date.
     */
    public String getSubmitdate() {
        return submitdate;
    }

    public void setSubmitdate(String submitdate) {
        this.submitdate = submitdate;
    }

    public String getEnq_type() {
        return enq_type;
    }

    public void setEnq_type(String enq_type) {
        this.enq_type = enq_type;
    }
}
