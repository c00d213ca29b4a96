/*
 * Describes a toll station as a list item. It holds numeric coordinates, entrance and exit status
 * codes, control notes, and a distance kept both as display text and as a float. Items compare by
 * the float distance alone. uploadLatlng converts the coordinates in place, and getLatlng returns
 * whatever coordinates are currently stored as an AMap NaviLatLng.
 */
package com.ht.cicoapp.net.response;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;

import app.util.CoordinateUtils;

public class TollItemResponseModel implements Comparable<TollItemResponseModel> {

    private int entranceStatus;//入口状态
    private int exportStatus;//出口状态
    private int status;
    private double latitude;//纬度
    private double longitude;//经度
    private String name;//收费站名称
    private String roadName;//线路
    private String id;//收费站id
    /**
     * Display text only; compareTo reads distanceNum. Neither distance field is derived from the
     * other, so setting one leaves the other unchanged.
     */
    private String distance;//距离
    private float distanceNum;//距离
    private String[] tollControlDes;//站点管制说明
    private int tollType;//站点类型
    private ServiceActionItemModel onlineOrderingVO;

    public TollItemResponseModel() {
    }

    /**
     * Null or empty notes give an empty string; otherwise the notes are joined with newlines, so
     * {"A","B"} becomes "A\nB". A null element inside the array is written as the text null.
     */
    public String getTollControlDesString() {
        if (tollControlDes != null && tollControlDes.length > 0) {
            return String.join("\n", tollControlDes);
        } else {
            return "";
        }
    }

    /**
     * Overwrites the stored coordinates with the point CoordinateUtils returns, so later getLatlng
     * calls return the converted point. Each call converts whatever is stored at that moment.
     */
    public void uploadLatlng() {
        LatLng latlng = CoordinateUtils.convertGpsToAmap(latitude, longitude);
        latitude = latlng.latitude;
        longitude = latlng.longitude;
    }

    /**
     * Fields not taken here keep their defaults of 0, 0.0 or null: status, both distance fields,
     * tollControlDes, tollType and onlineOrderingVO.
     */
    public TollItemResponseModel(int entranceStatus, int exportStatus, double latitude, double longitude, String name, String roadName, String id) {
        this.entranceStatus = entranceStatus;
        this.exportStatus = exportStatus;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.roadName = roadName;
        this.id = id;
    }

    @Override
    public int compareTo(TollItemResponseModel o) {
        // Orders by distance, nearest first; fractional differences count, so 1.3 sorts before 1.8.
        return Float.compare(getDistanceNum(), o.getDistanceNum());
    }

    public String getDistance() {
        return distance;
    }

    public float getDistanceNum() {
        return distanceNum;
    }

    public int getEntranceStatus() {
        return entranceStatus;
    }

    public int getExportStatus() {
        return exportStatus;
    }

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Builds a new NaviLatLng from the current fields on every call. Later changes to latitude or
     * longitude show in later calls, but not in points already returned.
     */
    public NaviLatLng getLatlng() {
        return new NaviLatLng(latitude, longitude);
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public ServiceActionItemModel getOnlineOrderingVO() {
        return onlineOrderingVO;
    }

    public String getRoadName() {
        return roadName;
    }

    public int getStatus() {
        return status;
    }

    public String[] getTollControlDes() {
        return tollControlDes;
    }

    public int getTollType() {
        return tollType;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistanceNum(float distanceNum) {
        this.distanceNum = distanceNum;
    }

    public void setEntranceStatus(int entranceStatus) {
        this.entranceStatus = entranceStatus;
    }

    public void setExportStatus(int exportStatus) {
        this.exportStatus = exportStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlineOrderingVO(ServiceActionItemModel onlineOrderingVO) {
        this.onlineOrderingVO = onlineOrderingVO;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTollControlDes(String[] tollControlDes) {
        this.tollControlDes = tollControlDes;
    }
}
