/*
 * Keeps a latitude and longitude as decimal strings made with String.valueOf, built from an AMap
 * LatLng or from two doubles, and turns them back into a NaviLatLng on request.
 */
package com.ht.cicoapp.model;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;

/**
 * @Description: StringLatlng
 */
public class LatlngString {
    private String latitude;
    private String longitude;

    public LatlngString(LatLng latLng) {
        this.latitude = String.valueOf(latLng.latitude);
        this.longitude = String.valueOf(latLng.longitude);
    }

    public LatlngString(double latitude, double longitude) {
        this.latitude = String.valueOf(latitude);
        this.longitude = String.valueOf(longitude);
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Parses both strings on every call. If either is null or not numeric, for example after
     * setLatitude("abc"), the exception is caught and null is returned, so callers must check for
     * null. LatlngString(30.5, 120.1) gives NaviLatLng(30.5, 120.1).
     */
    public NaviLatLng getNaviLatlng() {
        try {
            return new NaviLatLng(Double.parseDouble(this.latitude) , Double.parseDouble(this.longitude));
        } catch (Exception e) {
            return null;
        }
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
