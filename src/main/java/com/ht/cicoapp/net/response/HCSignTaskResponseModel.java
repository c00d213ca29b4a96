/*
 * Read-only pair for a sign-in task: an int id and a points value held as a String.
 */
package com.ht.cicoapp.net.response;

public class HCSignTaskResponseModel {
    private int id;
    private String integral;

    /**
     * 任务id
     */
    public int getId() {
        return id;
    }

    /**
     * 积分值
     */
    public String getIntegral() {
        return integral;
    }
}
