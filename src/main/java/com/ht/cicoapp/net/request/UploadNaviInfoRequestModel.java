/*
 * Snapshot of one navigation fix for upload. The constructor copies altitude, bearing, coordinates
 * and speed from an AMapNaviLocation, adds the miles value passed by the caller, and stamps the HC
 * user id and a generated id. Any field can be overwritten later through its setter.
 */
package com.ht.cicoapp.net.request;

import com.amap.api.navi.model.AMapNaviLocation;

import app.util.AppPreferences;
import util.StringUtils;

public class UploadNaviInfoRequestModel {

    private double altitude;
    private int direction;
    private String latitude;
    private String longitude;
    private int miles;
    private int speed;
    private String userId;
    private String vechileId;

    /**
     * location and the coordinate from getCoord() are dereferenced directly, so neither may be
     * null.
     */
    public UploadNaviInfoRequestModel(AMapNaviLocation location, int miles) {
        this.altitude = location.getAltitude();
        // The cast drops the fraction of the bearing, so 359.7 becomes 359.
        this.direction = (int) location.getBearing();
        // Coordinates travel as strings: String.valueOf(30.254156) gives "30.254156".
        this.latitude = String.valueOf(location.getCoord().getLatitude());
        this.longitude = String.valueOf(location.getCoord().getLongitude());
        // Speed is cut down the same way, so 12.9 becomes 12.
        this.speed = (int) location.getSpeed();
        // vechileId is a new uuid for each object rather than a stored id, so two uploads from one
        // trip carry different values.
        this.vechileId = StringUtils.generateUuid();
        // The user id is read from AppPreferences at construction.
        this.userId = AppPreferences.getInstance().getHcUserId();
        this.miles = miles;
    }


    public double getAltitude() {
        return altitude;
    }

    public int getDirection() {
        return direction;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getMiles() {
        return miles;
    }

    public int getSpeed() {
        return speed;
    }

    public String getUserId() {
        return userId;
    }

    public String getVechileId() {
        return vechileId;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMiles(int miles) {
        this.miles = miles;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVechileId(String vechileId) {
        this.vechileId = vechileId;
    }
}
