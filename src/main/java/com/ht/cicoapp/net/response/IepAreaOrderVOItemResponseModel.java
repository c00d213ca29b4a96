/*
 * Holds one area item of an event: start and end points as text and as doubles, road and
 * direction, start and end milestones, a voice broadcast text, related lanes with a lane count,
 * and current and previous distances to both ends. updateLatlng runs the text coordinates through
 * CoordinateUtils.convertGpsStringToAmap and fills the doubles, which getStartLatLng and
 * getEndLatLng then wrap as NaviLatLng points. The other members are plain getters and setters;
 * the class implements Serializable, as does IepAllResponseModel, which holds lists of these
 * items.
 */
package com.ht.cicoapp.net.response;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;

import java.io.Serializable;
import java.util.ArrayList;

import app.util.CoordinateUtils;

public class IepAreaOrderVOItemResponseModel implements Serializable {
    private String roadName;


    /**
     * Current and previous distances to the start and end are stored as given; no method here
     * computes or compares them.
     */
    private float currentBeginDistance;
    private float currentEndDistance;
    private float prevBeginDistance;
    private float prevEndDistance;



    private String endLatitude;//结束点纬度
    private String endLongitude;//结束点经度
    private String latitude;//开始点纬度
    private String longitude;//开始点经度


    /**
     * The double fields are 0.0 until updateLatlng or their setters run, and those setters do not
     * update the matching text fields, so the two forms can differ.
     */
    private double endLatitudeNum;
    private double endLongitudeNum;
    private double latitudeNum;
    private double longitudeNum;

    private String voiceBroadcastContent;//播报


    private String directionType;


    /**
     * The cleanup and display flags start false and change only through their setters.
     */
    private boolean isShouldDelete;
    private boolean isShow;
    private int beginMilestone;//开始桩号
    private int endMilestone;//结束桩号


    private ArrayList<IepLineItemResponseModel> lanes;//关联车道
    /**
     * Stored separately and not derived from the size of lanes, so the two can disagree.
     */
    private int laneNum;

    /**
     * 转换开始点和结束点的经纬度
     */
    public void updateLatlng(){
        // Reads the current start strings, then overwrites them with String.valueOf of the
        // converted doubles; an item converted twice therefore passes converted text back into the
        // conversion.
        LatLng currentLatLng = CoordinateUtils.convertGpsStringToAmap(latitude, longitude);
        latitude = String.valueOf(currentLatLng.latitude);
        longitude = String.valueOf(currentLatLng.longitude);
        latitudeNum = currentLatLng.latitude;
        longitudeNum = currentLatLng.longitude;

        // The end point goes through the same steps on its own; after one call endLatitudeNum and
        // endLatitude hold the same value, one as a double and one as its decimal text.
        LatLng latLng = CoordinateUtils.convertGpsStringToAmap(endLatitude, endLongitude);
        endLatitude = String.valueOf(latLng.latitude);
        endLongitude = String.valueOf(latLng.longitude);
        endLatitudeNum = latLng.latitude;
        endLongitudeNum = latLng.longitude;
    }

    public int getBeginMilestone() {
        return beginMilestone;
    }

    public float getCurrentBeginDistance() {
        return currentBeginDistance;
    }

    public float getCurrentEndDistance() {
        return currentEndDistance;
    }

    public String getDirectionType() {
        return directionType;
    }

    /**
     * Builds a new point from the numeric end fields on each call; before updateLatlng or the
     * setters run, it is 0,0.
     */
    public NaviLatLng getEndLatLng() {
        return new NaviLatLng(endLatitudeNum, endLongitudeNum);
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public double getEndLatitudeNum() {
        return endLatitudeNum;
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public double getEndLongitudeNum() {
        return endLongitudeNum;
    }

    public int getEndMilestone() {
        return endMilestone;
    }

    public int getLaneNum() {
        return laneNum;
    }

    public ArrayList<IepLineItemResponseModel> getLanes() {
        return lanes;
    }

    public String getLatitude() {
        return latitude;
    }

    public double getLatitudeNum() {
        return latitudeNum;
    }

    public String getLongitude() {
        return longitude;
    }

    public double getLongitudeNum() {
        return longitudeNum;
    }

    public float getPrevBeginDistance() {
        return prevBeginDistance;
    }

    public float getPrevEndDistance() {
        return prevEndDistance;
    }

    public String getRoadName() {
        return roadName;
    }

    /**
     * Start counterpart of getEndLatLng, built from latitudeNum and longitudeNum.
     */
    public NaviLatLng getStartLatLng() {
        return new NaviLatLng(latitudeNum, longitudeNum);
    }

    public String getVoiceBroadcastContent() {
        return voiceBroadcastContent;
    }

    public boolean isShouldDelete() {
        return isShouldDelete;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setBeginMilestone(int beginMilestone) {
        this.beginMilestone = beginMilestone;
    }

    public void setCurrentBeginDistance(float currentBeginDistance) {
        this.currentBeginDistance = currentBeginDistance;
    }

    public void setCurrentEndDistance(float currentEndDistance) {
        this.currentEndDistance = currentEndDistance;
    }

    public void setDirectionType(String directionType) {
        this.directionType = directionType;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setEndLatitudeNum(double endLatitudeNum) {
        this.endLatitudeNum = endLatitudeNum;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setEndLongitudeNum(double endLongitudeNum) {
        this.endLongitudeNum = endLongitudeNum;
    }

    public void setEndMilestone(int endMilestone) {
        this.endMilestone = endMilestone;
    }

    public void setLaneNum(int laneNum) {
        this.laneNum = laneNum;
    }

    public void setLanes(ArrayList<IepLineItemResponseModel> lanes) {
        this.lanes = lanes;
    }

    /**
     * Sets only the text form; latitudeNum changes on the next updateLatlng, which converts this
     * new text.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLatitudeNum(double latitudeNum) {
        this.latitudeNum = latitudeNum;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLongitudeNum(double longitudeNum) {
        this.longitudeNum = longitudeNum;
    }

    public void setPrevBeginDistance(float prevBeginDistance) {
        this.prevBeginDistance = prevBeginDistance;
    }

    public void setPrevEndDistance(float prevEndDistance) {
        this.prevEndDistance = prevEndDistance;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setShouldDelete(boolean shouldDelete) {
        isShouldDelete = shouldDelete;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setVoiceBroadcastContent(String voiceBroadcastContent) {
        this.voiceBroadcastContent = voiceBroadcastContent;
    }
}
