/*
 * Holds one navigation map point: a road name, a direction and an AMap NaviLatLng position. It
 * also stamps the moment it was created. All fields are plain getters and setters with no checks,
 * so any value, including null, is kept as given.
 */
package com.ht.cicoapp.model;

import com.amap.api.navi.model.NaviLatLng;

import util.StringUtils;

public class NaviMarkerDataModel {
    private String roadName;
    private String direction;
    private NaviLatLng latLng;
    /**
     * The field initializer runs before the constructor body, so each instance takes the current
     * date-time string from StringUtils.getNowDateTime() at creation; only setDateTime replaces
     * it.
     */
    private String dateTime = StringUtils.getNowDateTime();

    public NaviMarkerDataModel(String roadName, String direction, NaviLatLng latLng) {
        this.roadName = roadName;
        this.direction = direction;
        this.latLng = latLng;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDirection() {
        return direction;
    }

    public NaviLatLng getLatLng() {
        return latLng;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setLatLng(NaviLatLng latLng) {
        this.latLng = latLng;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }
}
