package com.fenneren.rimsapp_customer_customer.models;

/**
 * One entry of a complaint thread, filled by hand from the complaints-history reply array.
 * followup_by is "Customer" for the customer's own messages.
 */
public class ChatModel {
    private String comp_id;
    private String complaint_msg;
    private String exe_remarks;
    private String followup_by;
    private String status;
    private String remarks;
    private String create_date;

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    public void setComplaint_msg(String complaint_msg) {
        this.complaint_msg = complaint_msg;
    }

    public void setExe_remarks(String exe_remarks) {
        this.exe_remarks = exe_remarks;
    }

    public String getFollowup_by() {
        return followup_by;
    }

    public void setFollowup_by(String followup_by) {
        this.followup_by = followup_by;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreate_date() {
        return create_date;
    }

    /**
     * Fed from the "created_date" key.
     */
    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }
}
