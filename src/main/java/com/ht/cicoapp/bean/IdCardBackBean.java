/*
 * Holds the fields read from the back side of an identity card: issuing authority, validity start
 * and end dates, config text and a success value.
 */
package com.ht.cicoapp.bean;

public class IdCardBackBean {

    private String end_date;
    private String issue;
    private String start_date;
    /**
     * Unlike the driving license beans, success is a String here. It is null until set and must be
     * compared as text rather than read as a boolean.
     */
    private String success;
    private String config_str;

    public String getConfig_str() {
        return config_str;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getIssue() {
        return issue;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getSuccess() {
        return success;
    }

    public void setConfig_str(String config_str) {
        this.config_str = config_str;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
