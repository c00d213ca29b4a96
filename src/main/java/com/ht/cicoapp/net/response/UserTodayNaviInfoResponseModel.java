/*
 * Tracks progress toward a daily mileage target and stamps the date the data was cached, so
 * callers can tell whether it is still from today.
 */
package com.ht.cicoapp.net.response;

import java.util.Date;

import util.StringUtils;

/**
 * 里程活动信息
 */
public class UserTodayNaviInfoResponseModel {

    private int todayDriveMile;    //今日已行驶里程
    private int consumeMile;    //触发活动需要行驶的里程数
    private String id0001;    //公里活动ID
    private int bonusIntegral;    //成功后的奖励积分数
    private String dateTime;    //缓存数据日期

    public int getBonusIntegral() {
        return bonusIntegral;
    }

    public int getConsumeMile() {
        return consumeMile;
    }

    public String getId0001() {
        return id0001;
    }

    public int getTodayDriveMile() {
        return todayDriveMile;
    }

    /**
     * Meters are floored to whole kilometers. With consumeMile 10 and todayDriveMile 8, 2500 m
     * gives 8+2=10, which is true; 1999 m gives 9, which is false. The result is always false once
     * the target has been reached.
     */
    public boolean isMatchDistance(int meters) {

        int km = meters / 1000;// 向下取整，单位公里
        return consumeMile <= todayDriveMile + km && todayDriveMile < consumeMile;

    }


    /**
     * Compares against today's date in yyyy-MM-dd format, so setDateTime must run when the data is
     * cached.
     */
    public boolean isToday() {
        return !StringUtils.isEmpty(dateTime) && StringUtils.formatDate(new Date(), "yyyy-MM-dd").equals(dateTime);
    }

    public void setDateTime() {
        dateTime = StringUtils.formatDate(new Date(), "yyyy-MM-dd");
    }
}
