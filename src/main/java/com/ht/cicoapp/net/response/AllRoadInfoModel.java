/*
 * Holds one road segment's start and end points as latitude and longitude strings, along with a
 * service name, a short road name and two stake numbers. The constructor takes only the six
 * coordinate and name strings. updateLatlng later rewrites the four coordinate strings in place as
 * AMap coordinates, so callers read converted values only after that call.
 */
package com.ht.cicoapp.net.response;

import com.amap.api.maps.model.LatLng;

import app.util.CoordinateUtils;

public class AllRoadInfoModel {
    public String endLat;
    public String endLon;
    public int endStakeNo;
    public String highwayServiceName;
    public String newGShortName;
    public String startLat;
    public String startLon;
    /**
     * Unlike the other fields it is private, so it is reached only through its getter and setter.
     * The constructor leaves it and endStakeNo at 0.
     */
    private int startStakeNo;

    public AllRoadInfoModel(String endLat, String endLon, String highwayServiceName, String newGShortName, String startLat, String startLon) {
        this.endLat = endLat;
        this.endLon = endLon;
        this.highwayServiceName = highwayServiceName;
        this.newGShortName = newGShortName;
        this.startLat = startLat;
        this.startLon = startLon;
    }

    /**
     * Start and end are converted independently through CoordinateUtils.convertGpsStringToAmap.
     * Each call converts whatever the four strings hold at that moment, so a second call converts
     * values that were already converted.
     */
    public void updateLatlng() {
        LatLng startLatlng = CoordinateUtils.convertGpsStringToAmap(startLat, startLon);
        // String.valueOf turns the double back into text (30.5 becomes "30.5"), so the fields stay
        // strings for their getters.
        startLat = String.valueOf(startLatlng.latitude);
        startLon = String.valueOf(startLatlng.longitude);

        LatLng endLatlng = CoordinateUtils.convertGpsStringToAmap(endLat, endLon);
        endLat = String.valueOf(endLatlng.latitude);
        endLon = String.valueOf(endLatlng.longitude);
    }

    public String getEndLat() {
        return endLat;
    }

    public String getEndLon() {
        return endLon;
    }

    public int getEndStakeNo() {
        return endStakeNo;
    }

    public String getHighwayServiceName() {
        return highwayServiceName;
    }

    public String getNewGShortName() {
        return newGShortName;
    }

    public String getStartLat() {
        return startLat;
    }

    public String getStartLon() {
        return startLon;
    }

    public int getStartStakeNo() {
        return startStakeNo;
    }

    public void setEndLat(String endLat) {
        this.endLat = endLat;
    }

    public void setEndLon(String endLon) {
        this.endLon = endLon;
    }

    public void setEndStakeNo(int endStakeNo) {
        this.endStakeNo = endStakeNo;
    }

    public void setHighwayServiceName(String highwayServiceName) {
        this.highwayServiceName = highwayServiceName;
    }

    public void setNewGShortName(String newGShortName) {
        this.newGShortName = newGShortName;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public void setStartLon(String startLon) {
        this.startLon = startLon;
    }

    public void setStartStakeNo(int startStakeNo) {
        this.startStakeNo = startStakeNo;
    }
}
