/*
 * Holds extra information attached to a map marker: a type code, distance and road name, a point,
 * event fields, search keywords, a route-along POI id, a travel time and a payload of
 * caller-chosen type R. There is no constructor that takes values, so every field is set one by
 * one through its setter.
 */
package com.ht.cicoapp.bean;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;

/**
 * R is the type of the data payload only. For an instance to serialize, R must be serializable
 * too, since Java serialization writes every non-transient field.
 */
public class MarkerExterInfo<R> implements Serializable {

    private int type;

    /**
     * Distance is kept as text while travelTime is an int, so any numeric comparison of distance
     * needs parsing first.
     */
    private String distance;

    private String roadName;

    /**
     * Holds a LatLonPoint, not a LatLng, despite the accessor names getLatLng and setLatLng.
     */
    private LatLonPoint latLng;
    /**
     * 事件id
     */
    private String eventId;
    /**
     * 开始时间
     */
    private String beginTime;
    /**
     * 预计时长
     */
    private String expectedTime;

    private String keywords;

    private String routeAlongPoiId;

    private int travelTime;

    private R data;

    public String getBeginTime() {
        return beginTime;
    }

    public R getData() {
        return data;
    }

    public String getDistance() {
        return distance;
    }

    public String getEventId() {
        return eventId;
    }

    public String getExpectedTime() {
        return expectedTime;
    }

    public String getKeywords() {
        return keywords;
    }

    public LatLonPoint getLatLng() {
        return latLng;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getRouteAlongPoiId() {
        return routeAlongPoiId;
    }

    public int getTravelTime() {
        return travelTime;
    }

    public int getType() {
        return type;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setData(R data) {
        this.data = data;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setExpectedTime(String expectedTime) {
        this.expectedTime = expectedTime;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLatLng(LatLonPoint latLng) {
        this.latLng = latLng;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setRouteAlongPoiId(String routeAlongPoiId) {
        this.routeAlongPoiId = routeAlongPoiId;
    }

    public void setTravelTime(int travelTime) {
        this.travelTime = travelTime;
    }

    public void setType(int type) {
        this.type = type;
    }
}
