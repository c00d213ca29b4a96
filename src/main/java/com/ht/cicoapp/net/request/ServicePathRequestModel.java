/*
 * Holds the highway names of a route together with the device cid, read from AppPreferences at
 * construction, for a service path query.
 */
package com.ht.cicoapp.net.request;

import java.util.List;

import app.util.AppPreferences;

public class ServicePathRequestModel {
    /*高速列表 roadNameList //cid*/

    private List<String> roadNameList;

    /*设备唯一标识*/
    private String cid;

    public ServicePathRequestModel(List<String> roadNameList) {
        this.roadNameList = roadNameList;
        this.cid = AppPreferences.getInstance().getDeviceCid();
    }

    public List<String> getRoadNameList() {
        return roadNameList;
    }

    public void setRoadNameList(List<String> roadNameList) {
        this.roadNameList = roadNameList;
    }
}
