/*
 * Groups converted map points under a road name.
 */
package com.ht.cicoapp.net.request;

import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;

public class CoordinateListRequestModel {

    private String roadName;
    private ArrayList<CoordinateItemRequestModel> coordinateList;


    /**
     * Builds a fresh list by wrapping each NaviLatLng in CoordinateItemRequestModel, which applies
     * the coordinate conversion, then replaces any previous list. An empty input gives an empty
     * list, and a null input throws in the for-each.
     */
    public void setCoordinateLatlngs(ArrayList<NaviLatLng> list) {
        ArrayList<CoordinateItemRequestModel> coordinateList=new ArrayList<>();
        for (NaviLatLng naviLatLng:list){
            coordinateList.add(new CoordinateItemRequestModel(naviLatLng));
        }
        this.coordinateList=coordinateList;
    }

    public ArrayList<CoordinateItemRequestModel> getCoordinateList() {
        return coordinateList;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setCoordinateList(ArrayList<CoordinateItemRequestModel> coordinateList) {
        this.coordinateList = coordinateList;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }
}
