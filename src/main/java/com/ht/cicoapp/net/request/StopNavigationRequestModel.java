/*
 * Request body naming the road where navigation stops, tagged with the device cid.
 */
package com.ht.cicoapp.net.request;

import app.util.AppPreferences;

public class StopNavigationRequestModel {

    /**
     * A field initializer runs before the constructor body, so each new object reads the cid from
     * AppPreferences.
     */
    private String cid = AppPreferences.getInstance().getDeviceCid();
    private String roadName;

    public StopNavigationRequestModel(String roadName) {
        this.roadName = roadName;
    }

    public String getCid() {
        return cid;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }
}
