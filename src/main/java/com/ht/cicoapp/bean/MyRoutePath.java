/*
 * Groups a calculated navigation path with its start and end names, its start and end coordinates,
 * and the id the path was computed under, as one Serializable object.
 */
package com.ht.cicoapp.bean;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.io.Serializable;

/**
 * Serialization works only if the path and the NaviLatLng values it holds are serializable too,
 * because Java serialization writes every non-transient field.
 */
public class MyRoutePath implements Serializable {

    private AMapNaviPath path;//路径
    private String startName;//起点名字
    private String endName;//终点名字
    private NaviLatLng startLocation;//起点坐标
    private NaviLatLng endLocation;//终点坐标
    private int routeId;//路径算出来的ID

    public MyRoutePath() {
    }

    /**
     * Sets only routeId and path, so both names and both locations stay null. Callers using this
     * form must fill them through setters or guard against null.
     */
    public MyRoutePath(int routeId, AMapNaviPath path) {
        this.routeId = routeId;
        this.path = path;
    }

    /**
     * Takes path first and routeId last, the reverse of the two-argument constructor, so arguments
     * cannot be carried between the two forms by position.
     */
    public MyRoutePath(AMapNaviPath path, String startName, String endName, NaviLatLng startLocation, NaviLatLng endLocation, int routeId) {
        this.path = path;
        this.startName = startName;
        this.endName = endName;
        this.startLocation = startLocation;
        this.endLocation = endLocation;
        this.routeId = routeId;
    }

    public NaviLatLng getEndLocation() {
        return endLocation;
    }

    public String getEndName() {
        return endName;
    }

    public AMapNaviPath getPath() {
        return path;
    }

    public int getRouteId() {
        return routeId;
    }

    public NaviLatLng getStartLocation() {
        return startLocation;
    }

    public String getStartName() {
        return startName;
    }

    public void setEndLocation(NaviLatLng endLocation) {
        this.endLocation = endLocation;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setPath(AMapNaviPath path) {
        this.path = path;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public void setStartLocation(NaviLatLng startLocation) {
        this.startLocation = startLocation;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }
}
