/*
 * Builds a paged query of passage records for one or more plates. The page size is fixed at 20 and
 * a total count is always requested. The type argument chooses between a date range given by the
 * caller (-1) and a preset range that ends today.
 */
package com.ht.cicoapp.net.request;

import java.util.List;

import util.StringUtils;

public class PassRecordRequestModel {
    /*车牌号 vehicleplate
    开始日期 startDate
    结束日期 endDate
    当前页数 pageNumber
    每页条目数20 limit
    是否查询总数 searchCount

    搜索类型 type -1,0,1，2*/

    /*车牌号*/
    private String vehicleplate;
    /*开始时间*/
    private String startDate;
    /*结束时间*/
    private String endDate;
    /*当前页码*/
    private int pageNumber;

    /*每页显示的条数*/
    private int limit;

    /*是否查询总数*/
    private boolean searchCount;

    public PassRecordRequestModel(int type, String startTime, String endTime, int pageNumber, List<String> vehicleNumList) {
        this.endDate = endTime;
        this.pageNumber = pageNumber;
        this.limit = 20;
        this.searchCount = true;
        this.startDate = startTime;
        // Joins the plates with commas, e.g. the list [A, B] gives "A,B". A null list throws
        // NullPointerException here.
        String mVehicleNumList = String.join(",", vehicleNumList);
        this.vehicleplate = mVehicleNumList;
        // For any type other than -1, the caller's endTime is replaced by today. Types 0, 1 and 2
        // also move the start back one, three or six months, e.g. type 1 gives a three-month
        // window ending today. Any other type keeps the caller's startTime but still ends today.
        if (type != -1) {
            if (type == 0) {
                //设置为一个月前
                this.startDate = StringUtils.getDateMonthsAgo(-1);
            } else if (type == 1) {
                //设置为三个月前
                this.startDate = StringUtils.getDateMonthsAgo(-3);
            } else if (type == 2) {
                //设置为6个月前
                this.startDate = StringUtils.getDateMonthsAgo(-6);
            }
            this.endDate = StringUtils.getCurrentDate();
        }

    }

    public String getEndDate() {
        return endDate;
    }

    public int getLimit() {
        return limit;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getVehicleplate() {
        return vehicleplate;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setVehicleplate(String vehicleplate) {
        this.vehicleplate = vehicleplate;
    }
}
