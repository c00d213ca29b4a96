/*
 * Holds a read-only points summary for a date range: the points figure, the total, and the start
 * and end dates as strings.
 */
package com.ht.cicoapp.net.response;

public class TotalPointsResponseModel {
    private String endDate;
    private int integral;
    private String startDate;
    private int totalIntegral;

    public String getEndDate() {
        return endDate;
    }

    public int getIntegral() {
        return integral;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }
}
