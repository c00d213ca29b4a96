/*
 * Carries one complaint for display, either parsed from the server or built through the
 * constructor. Being Serializable, it can be put whole into a Bundle or an Intent extra.
 */
package com.ht.cicoapp.net.response;

import java.io.Serializable;

/**
 * One complaint and its handling. bjbz 0 is processing, 1 completed.
 */
public class IssueListResponseModel implements Serializable {
    private int bjbz;
    private String description;
    private String location;
    private String name;
    private String telephone;
    private String createTime;
    private String reply;
    private String replyTime;

    /**
     * Fills only the fields a complaint has when first entered. createTime, reply and replyTime
     * stay null until they come from the server.
     */
    public IssueListResponseModel(int bjbz, String description, String location, String name, String telephone) {
        this.bjbz = bjbz;
        this.description = description;
        this.location = location;
        this.name = name;
        this.telephone = telephone;
    }

    public int getBjbz() {
        return bjbz;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReply() {
        return reply;
    }

    public String getReplyTime() {
        return replyTime;
    }
}
