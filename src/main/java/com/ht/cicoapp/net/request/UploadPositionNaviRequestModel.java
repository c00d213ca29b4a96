package com.ht.cicoapp.net.request;

import com.amap.api.navi.model.NaviLatLng;

/**
 * Start or end point of a navigation. The end upload carries the id the start upload returned.
 */
public class UploadPositionNaviRequestModel {
    private String latitude;
    private String longitude;
    /*地点名称（目的地或当前道路）*/
    private String name;
    private String id;

    public UploadPositionNaviRequestModel(NaviLatLng naviLatLng, String name) {
        this.latitude = String.valueOf(naviLatLng.getLatitude());
        this.longitude = String.valueOf(naviLatLng.getLongitude());
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }
}
