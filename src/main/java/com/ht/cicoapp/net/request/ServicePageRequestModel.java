/*
 * Holds a paged service query: tag ids, a position, a list of ServiceOrderRequestModel sort
 * conditions, the page number, the page size and whether to count the total. Only the default
 * constructor exists, so every field starts as null, 0 or false and has to be set through the
 * setters.
 */
package com.ht.cicoapp.net.request;

import java.util.ArrayList;

public class ServicePageRequestModel {
    /*标签列表 tags //纬度 latitude //经度 longitude // orders/ pageNum//页数 pageSize searchCount*/

    /*标签列表*/
    private int[] tags;
    /*纬度*/
    private String latitude;
    /*经度*/
    private String longitude;

    /*order排序条件*/
    private ArrayList<ServiceOrderRequestModel> orders;
    /*当前页码*/
    private int pageNum;
    /*每页显示的条数*/
    private int pageSize;
    /*是否查询总数*/
    private boolean searchCount;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public ArrayList<ServiceOrderRequestModel> getOrders() {
        return orders;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int[] getTags() {
        return tags;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOrders(ArrayList<ServiceOrderRequestModel> orders) {
        this.orders = orders;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setTags(int[] tags) {
        this.tags = tags;
    }

}
