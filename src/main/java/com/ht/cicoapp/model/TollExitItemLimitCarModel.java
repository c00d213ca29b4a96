/*
 * Exposes an end time and a limited car type as strings through getters only; nothing in this
 * class assigns either field.
 */
package com.ht.cicoapp.model;

public class TollExitItemLimitCarModel {
    private String endTime;//时间
    private String limitCarType;//限制车辆

    public String getEndTime() {
        return endTime;
    }

    public String getLimitCarType() {
        return limitCarType;
    }
}
