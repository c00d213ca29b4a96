/*
 * Read-only sign-in result with the day count, points and status held as ints, each reading 0
 * until assigned outside the class.
 */
package com.ht.cicoapp.net.response;

public class HCUserSingResponseModel {
    private int days;
    private int integral;
    private int status;

    /**
     * 天数
     */
    public int getDays() {
        return days;
    }

    /**
     * 积分
     */
    public int getIntegral() {
        return integral;
    }

    /**
     * 签到状态
     */
    public int getStatus() {
        return status;
    }
}
