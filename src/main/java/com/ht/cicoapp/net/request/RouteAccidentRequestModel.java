/*
 * Holds the highway names and, optionally, the route area bounds for a route incident query,
 * stamped with the app version name from AppPreferences.
 */
package com.ht.cicoapp.net.request;

import com.amap.api.maps.model.LatLngBounds;

import java.util.List;

import app.util.AppPreferences;

public class RouteAccidentRequestModel {
    /*路线名称列表 roadNameList //经纬度列表/latLngBounds  //版本 version*/

    /*路线名称列表*/
    private List<String> roadNameList;

    /**
     * Set only by the constructors and has no accessor.
     */
    private String version;

    /*经过的节点的列表*/
    private List<LatLngBounds> latLngBounds;

    /*路线名称列表 roadNameList //经纬度列表/latLngBounds  //版本 version*/
    public RouteAccidentRequestModel(List<String> roadNameList, List<LatLngBounds> latLngBounds) {
        this.roadNameList = roadNameList;
        this.latLngBounds = latLngBounds;
        this.version = AppPreferences.getInstance().getVersionName();
    }

    /**
     * Leaves latLngBounds null, so the query is described by road names alone.
     */
    public RouteAccidentRequestModel(List<String> roadNameList) {
        this.roadNameList = roadNameList;
        this.version = AppPreferences.getInstance().getVersionName();
    }

    public List<LatLngBounds> getLatLngBounds() {
        return latLngBounds;
    }

    public List<String> getRoadNameList() {
        return roadNameList;
    }

    public void setLatLngBounds(List<LatLngBounds> latLngBounds) {
        this.latLngBounds = latLngBounds;
    }

    public void setRoadNameList(List<String> roadNameList) {
        this.roadNameList = roadNameList;
    }
}
