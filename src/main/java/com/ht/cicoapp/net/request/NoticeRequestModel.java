/*
 * Holds the followed event types, a position and a sort choice for a notice query.
 */
package com.ht.cicoapp.net.request;

import java.util.List;

public class NoticeRequestModel {
    /*关注的类型列表 eventTypeList//经纬度 latitude,longitude //排序 sortType*/
    /*关注的事件类型列表*/
    private List<String> eventTypeList;
    /*纬度*/
    private String latitude;
    /*经度*/
    private String longitude;
    /*排序类型*/
    private int sortType;

    /**
     * The int passed as distance is the value that becomes sortType; there is no separate distance
     * field. Latitude and longitude are kept as strings, unparsed and unchecked.
     */
    public NoticeRequestModel(List<String> eventTypeList, String latitude, String longitude, int distance) {
        this.eventTypeList = eventTypeList;
        this.latitude = latitude;
        this.longitude = longitude;
        this.sortType = distance;
    }

    public List<String> getEventTypeList() {
        return eventTypeList;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getSortType() {
        return sortType;
    }

    public void setEventTypeList(List<String> eventTypeList) {
        this.eventTypeList = eventTypeList;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
