/*
 * Exposes, through getters only, a lane's direction name, its status code, an end time and a list
 * of car-limit entries; nothing in this class assigns any of them.
 */
package com.ht.cicoapp.model;

import java.util.List;

public class TollExitItemModel {
    private String directionName;//方向名称
    private int status;//车道状态
    private String endTime;//时间
    /**
     * Because no code here sets it, getLimitList can return null, so callers should check before
     * iterating.
     */
    private List<TollExitItemLimitCarModel> limitList;

    public String getDirectionName() {
        return directionName;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<TollExitItemLimitCarModel> getLimitList() {
        return limitList;
    }

    public int getStatus() {
        return status;
    }
}
