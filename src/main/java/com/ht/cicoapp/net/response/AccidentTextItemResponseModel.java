/*
 * A roadside display point: the server's device id, direction id and GPS coordinates as strings,
 * plus client state used while the point waits to be shown. updateLatlng converts the GPS strings
 * to AMap coordinates and fills the numeric and NaviLatLng forms. distance is set from outside and
 * drives the Comparable order, so a sorted list runs nearest first. The flags isShow, isAdd,
 * hasShow and shouldDelete track display progress, and playlist holds the entries shown for this
 * point.
 */
package com.ht.cicoapp.net.response;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;

import java.io.Serializable;
import java.util.ArrayList;

import app.util.CoordinateUtils;

public class AccidentTextItemResponseModel implements Comparable<AccidentTextItemResponseModel>,Serializable {


    /**
     * deviceId : 132
     * directionTypeId : 2
     * latitude : 120.17337
     * longitude : 30.254156
     */

    private String deviceId;
    private String directionTypeId;
    private String latitude;
    /**
     * latitudeNum and longitudeNum stay 0.0 until updateLatlng or their setters run.
     */
    private double latitudeNum;
    private String longitude;
    private double longitudeNum;
    /**
     * Null until updateLatlng or setLatLng runs; neither constructor sets it.
     */
    private NaviLatLng latLng;
    private boolean isShow; //是否需要当前显示

    private boolean isAdd; //是否正在服务当中

    private boolean hasShow; // 是否在服务行为结束后显示过

    /**
     * Public and also wrapped by isShouldDelete and setShouldDelete, so other code can change it
     * without going through the setter.
     */
    public boolean shouldDelete; // 是否应该在队列中删除

    /**
     * Public like shouldDelete, so it can be replaced directly as well as through setPlaylist.
     */
    public ArrayList<AccidentTextDetailItemResponseModel> playlist;
    private int farmeId;
    /**
     * compareTo uses this value; it is set by callers, not computed in this class.
     */
    private float distance; //距离

    private String directionName; //上路，或者其他方向名
    private String roadName; //道路名字

    private int milestone; //里程碑
    private int type;

    /**
     * Reads the current latitude and longitude strings, so both must be set before the call.
     */
    public void updateLatlng(){
        // CoordinateUtils.convertGpsStringToAmap turns the two strings into one AMap LatLng.
        LatLng latLng = CoordinateUtils.convertGpsStringToAmap(latitude, longitude);
        // The strings are overwritten with the converted values. The raw GPS input is lost, and a
        // second call would convert the already converted values again.
        latitude  = String.valueOf(latLng.latitude);
        longitude = String.valueOf(latLng.longitude);
        latitudeNum = latLng.latitude;
        longitudeNum = latLng.longitude;
        // The strings, doubles and NaviLatLng all come from the same LatLng, so the three forms
        // agree after this call.
        this.latLng = new NaviLatLng(latLng.latitude, latLng.longitude);
    }

    public int getMilestone() {
        return milestone;
    }

    public void setMilestone(int milestone) {
        this.milestone = milestone;
    }

    public double getLatitudeNum() {
        return latitudeNum;
    }

    public void setLatitudeNum(double latitudeNum) {
        this.latitudeNum = latitudeNum;
    }

    public double getLongitudeNum() {
        return longitudeNum;
    }

    public void setLongitudeNum(double longitudeNum) {
        this.longitudeNum = longitudeNum;
    }


    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public int getFarmeId() {
        return farmeId;
    }

    public void setFarmeId(int farmeId) {
        this.farmeId = farmeId;
    }

    public boolean isShouldDelete() {
        return shouldDelete;
    }

    public void setShouldDelete(boolean shouldDelete) {
        this.shouldDelete = shouldDelete;
    }


    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getDirectionName() {
        return directionName;
    }

    public void setDirectionName(String directionName) {
        this.directionName = directionName;
    }


    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public NaviLatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(NaviLatLng latLng) {
        this.latLng = latLng;
    }


    public ArrayList<AccidentTextDetailItemResponseModel> getPlaylist() {
        return playlist;
    }

    public void setPlaylist(ArrayList<AccidentTextDetailItemResponseModel> playlist) {
        this.playlist = playlist;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves every field at its default so that setters can fill them.
     */
    public AccidentTextItemResponseModel(){

    }

    /**
     * Sets only the four server fields. Call updateLatlng afterwards to get the numeric and
     * NaviLatLng coordinates.
     */
    public AccidentTextItemResponseModel(String deviceId,String directionTypeId,String latitude,String longitude){
        this.deviceId = deviceId;
        this.directionTypeId = directionTypeId;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDirectionTypeId() {
        return directionTypeId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDirectionTypeId(String directionTypeId) {
        this.directionTypeId = directionTypeId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public int compareTo(AccidentTextItemResponseModel o) {
        // Nearer entries sort first. Distances compare as floats, so 3.2 sorts before 3.9,
        // and 5.0 against 3.9 gives 1.
        return Float.compare(getDistance(), o.getDistance());
    }
}
