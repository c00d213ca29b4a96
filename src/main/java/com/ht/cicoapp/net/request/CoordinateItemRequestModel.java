/*
 * Represents one map point as latitude and longitude strings, optionally with a status filter and
 * the app version. The NaviLatLng constructor converts the point with CoordinateUtils.wgsToGcj02
 * and leaves statusList and version null. The three-argument constructor takes the coordinates as
 * given and derives the filter and version from stored preferences.
 */
package com.ht.cicoapp.net.request;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;

import java.util.List;

import app.util.AppPreferences;
import app.util.CoordinateUtils;

public class CoordinateItemRequestModel {
    public CoordinateItemRequestModel(NaviLatLng naviLatLng) {
        LatLng latLng=CoordinateUtils.wgsToGcj02(naviLatLng.getLatitude(),naviLatLng.getLongitude());
        this.latitude= String.valueOf(latLng.latitude);
        this.longitude=String.valueOf(latLng.longitude);
    }

    public CoordinateItemRequestModel() {
    }

    private String latitude;
    private String longitude;
    private int[] statusList;
    private String version;

    public CoordinateItemRequestModel(String latitude, String longitude, int status){
        this.latitude=latitude;
        this.longitude=longitude;
        // Status 2 yields a one-element array from the toll preference. Status 3 parses each
        // stored service entry, so ["1","4"] becomes {1, 4}, and a non-numeric entry makes
        // Integer.parseInt throw. Any other status leaves statusList null.
        if(status==2){
            statusList=new int[]{AppPreferences.getInstance().getTollNearSelectStatus()};
        }else if(status==3) {
            List<String> list=AppPreferences.getInstance().getServiceNearSelectStatus();
            statusList = new int[list.size()];
            for (int i=0;i<list.size();i++){
                statusList[i]=Integer.parseInt(list.get(i));
            }
        }
      version= AppPreferences.getInstance().getVersionName();
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int[] getStatusList() {
        return statusList;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setStatusList(int[] statusList) {
        this.statusList = statusList;
    }
}
