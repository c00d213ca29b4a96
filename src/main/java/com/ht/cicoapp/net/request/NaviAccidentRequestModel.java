/*
 * Describes a change of highway during navigation: the previous and current highway names, the
 * device cid, and a start-navigation flag.
 */
package com.ht.cicoapp.net.request;

import app.util.AppPreferences;

public class NaviAccidentRequestModel {
    /*cid
    isStartNavigation
    olderRoadName
    roadName */
    private String cid;
    private boolean isStartNavigation;     /*开始导航*/
    private String olderRoadName; /*之前的高速名*/
    private String roadName;/*当前高速名*/

    public NaviAccidentRequestModel(String older, String current) {
        // The constructor always sets the flag to true, and only setStartNavigation can clear it.
        this.isStartNavigation = true;
        // The cid is read from AppPreferences once, at construction. A cid stored there later does
        // not update this field.
        this.cid = AppPreferences.getInstance().getDeviceCid();
        this.olderRoadName = older;
        this.roadName = current;
    }

    public String getCid() {
        return cid;
    }

    public String getOlderRoadName() {
        return olderRoadName;
    }

    public String getRoadName() {
        return roadName;
    }

    public boolean isStartNavigation() {
        return isStartNavigation;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setOlderRoadName(String olderRoadName) {
        this.olderRoadName = olderRoadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setStartNavigation(boolean startNavigation) {
        isStartNavigation = startNavigation;
    }
}
