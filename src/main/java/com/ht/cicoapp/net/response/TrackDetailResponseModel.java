/*
 * Models one road point with lanes and a direction type, keeping the raw coordinate strings
 * alongside map-format doubles derived from them by CoordinateUtils.convertGpsStringToAmap.
 * Instances come from the full constructor, the copy constructor, or a NaviAccidentResponseModel,
 * and updateData later refreshes position, lanes and direction in place. compareTo orders by the
 * distance field, so sorting a list puts the nearest entry first. The isAdd and isPlayed flags are
 * public and are reset by updateData.
 */
package com.ht.cicoapp.net.response;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;

import java.io.Serializable;
import java.util.ArrayList;

import app.util.CoordinateUtils;

public class TrackDetailResponseModel implements Comparable<TrackDetailResponseModel>, Serializable {

    private String id;
    private String roadName;
    /**
     * Raw coordinate strings as received; each converting path passes latitude first to
     * convertGpsStringToAmap and stores the result in the accident fields.
     */
    private String longitude;
    private String latitude;
    private ArrayList<RoadLanesResponseModel> lanes;
    private String directionType;
    public double accidentLongitude;//高德格式
    public double accidentLatitude;//高德格式
    /**
     * Sort key for compareTo; it is set by the full constructor, zeroed by the
     * NaviAccidentResponseModel constructor and otherwise changed only through setDistance.
     */
    public float distance;
    public boolean isAdd;//是否自添加
    public boolean isPlayed;//是否播报过


    public TrackDetailResponseModel() {

    }


    /**
     * Keeps id, roadName and distance, replaces position, lanes and direction, recomputes the map
     * coordinates, then sets isAdd to true and clears isPlayed.
     */
    public void updateData(TrackDetailResponseModel trackDetailResponseModel) {
        this.longitude = trackDetailResponseModel.getLongitude();
        this.latitude = trackDetailResponseModel.getLatitude();
        this.lanes = trackDetailResponseModel.getLanes();
        this.directionType = trackDetailResponseModel.getDirectionType();
        LatLng latLng = CoordinateUtils.convertGpsStringToAmap(trackDetailResponseModel.latitude, trackDetailResponseModel.longitude);
        this.accidentLongitude = latLng.longitude;
        this.accidentLatitude = latLng.latitude;
        this.isAdd= true;
        this.isPlayed= false;
    }


    /**
     * The float accident coordinates are widened to double on assignment, so they carry only float
     * precision.
     */
    public TrackDetailResponseModel(String id, String roadName, String longitude, String latitude, ArrayList<RoadLanesResponseModel> lanes, String directionType, float accidentLongitude, float accidentLatitude, float distance, boolean isAdd) {
        this.id = id;
        this.roadName = roadName;
        this.longitude = longitude;
        this.latitude = latitude;
        this.lanes = lanes;
        this.directionType = directionType;
        this.accidentLongitude = accidentLongitude;
        this.accidentLatitude = accidentLatitude;
        this.distance = distance;
        this.isAdd = isAdd;
        this.isPlayed= false;
    }

    /**
     * Sorting ascending puts the smallest distance first, because Float.compare returns a negative
     * value when this distance is smaller.
     */
    @Override
    public int compareTo(TrackDetailResponseModel o) {
        // The float distances are compared directly, so 10.4 sorts before 10.9,
        // and 3.0 against 10.5 gives a negative result.
        return Float.compare(this.getDistance(), o.getDistance());
    }

    /**
     * Distance is not copied and stays 0, and isAdd and isPlayed stay false; the lanes list is
     * shared with the source, not duplicated.
     */
    public TrackDetailResponseModel(TrackDetailResponseModel trackDetailResponseModel) {

        this.id = trackDetailResponseModel.getId();
        this.roadName = trackDetailResponseModel.getRoadName();
        this.longitude = trackDetailResponseModel.getLongitude();
        this.latitude = trackDetailResponseModel.getLatitude();
        this.lanes = trackDetailResponseModel.getLanes();
        this.directionType = trackDetailResponseModel.getDirectionType();
        LatLng latLng = CoordinateUtils.convertGpsStringToAmap(trackDetailResponseModel.latitude, trackDetailResponseModel.longitude);
        this.accidentLongitude = latLng.longitude;
        this.accidentLatitude = latLng.latitude;
    }

    /**
     * Fills fixed defaults: an empty road name, an empty lane list, direction "00", distance 0 and
     * both flags false.
     */
    public TrackDetailResponseModel(NaviAccidentResponseModel data) {
        this.id = data.getId();
        this.roadName = "";
        this.longitude = data.getLongitude();
        this.latitude = data.getLatitude();
        this.lanes = new ArrayList<>();
        this.directionType = "00";
        LatLng latLng = CoordinateUtils.convertGpsStringToAmap(data.getLatitude(), data.getLongitude());
        this.accidentLongitude = latLng.longitude;
        this.accidentLatitude = latLng.latitude;
        this.distance = 0;
        this.isAdd = false;
        this.isPlayed= false;
    }


    public double getAccidentLatitude() {
        return accidentLatitude;
    }

    public double getAccidentLongitude() {
        return accidentLongitude;
    }

    public String getDirectionType() {
        return directionType;
    }

    public float getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public ArrayList<RoadLanesResponseModel> getLanes() {
        return lanes;
    }

    /**
     * Builds a new NaviLatLng on each call from the converted coordinates, latitude first.
     */
    public NaviLatLng getLatLng() {
        return new NaviLatLng(accidentLatitude, accidentLongitude);
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Reads the speed limit of the first lane, so lanes must be non-null and non-empty; objects
     * built from a NaviAccidentResponseModel start with an empty list and throw
     * IndexOutOfBoundsException here until lanes are set.
     */
    public int getPlayString() {
        return this.lanes.get(0).getSpeedLimit();
    }


    public String getRoadName() {
        return roadName;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public boolean isPlayed() {
        return isPlayed;
    }

    public void setAccidentLatitude(double accidentLatitude) {
        this.accidentLatitude = accidentLatitude;
    }

    public void setAccidentLongitude(double accidentLongitude) {
        this.accidentLongitude = accidentLongitude;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setDirectionType(String directionType) {
        this.directionType = directionType;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanes(ArrayList<RoadLanesResponseModel> lanes) {
        this.lanes = lanes;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPlayed(boolean played) {
        isPlayed = played;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

}
