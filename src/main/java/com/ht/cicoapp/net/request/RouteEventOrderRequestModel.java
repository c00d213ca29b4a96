/*
 * Collects route data for an event order query, filled through setters after construction. It
 * reuses HighSpeedRoadConditionRequestModel.RoadDirectionType for its highway name and direction
 * pairs.
 */
package com.ht.cicoapp.net.request;

import com.amap.api.maps.model.LatLngBounds;

import java.util.List;

import app.util.AppPreferences;

public class RouteEventOrderRequestModel {
    /*carType/latLngBounds/ roadNameList//roadDirectionTypeList// version*/

    /*carType 路径规划类型*/
    private int carType = 0;
    /*经过的节点的列表*/
    private List<LatLngBounds> latLngBounds;
    /*经过高速公路名称列表*/
    private List<String> roadNameList;
    /*高速公路名称与方向列表*/
    private List<HighSpeedRoadConditionRequestModel.RoadDirectionType> roadDirectionTypeList;
    /*版本*/
    private String version;

    /**
     * Only the version is filled here, and the lists stay null until their setters run. There are
     * no getters, so the fields can be read only through reflection.
     */
    public RouteEventOrderRequestModel() {
        this.version = AppPreferences.getInstance().getVersionName();
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public void setLatLngBounds(List<LatLngBounds> latLngBounds) {
        this.latLngBounds = latLngBounds;
    }

    public void setRoadDirectionTypeList(List<HighSpeedRoadConditionRequestModel.RoadDirectionType> roadDirectionTypeList) {
        this.roadDirectionTypeList = roadDirectionTypeList;
    }

    public void setRoadNameList(List<String> roadNameList) {
        this.roadNameList = roadNameList;
    }
}
