/*
 * Represents one traffic event on a navigation route. It combines server data, a position in AMap
 * coordinates and per-event display state such as the map marker, visibility flags, announcement
 * count and detail-request count. An instance is built from a summary NaviAccidentResponseModel,
 * from raw coordinates or empty, and setNaviAccidentModel can then fill it from a
 * NaviAccidentDetailResponseModel. Both server paths convert the GPS latitude and longitude
 * strings with CoordinateUtils.convertGpsStringToAmap before storing them, and instances sort by
 * the distance callers set through setDistance.
 */
package com.ht.cicoapp.model;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.model.NaviLatLng;
import com.ht.cicoapp.net.response.NaviAccidentDetailResponseModel;
import com.ht.cicoapp.net.response.NaviAccidentResponseModel;

import java.io.Serializable;
import java.util.ArrayList;

import app.util.CoordinateUtils;
import app.util.EventCodes2;
import app.util.NaviSpeechUtil;
import app.util.NaviUtils;

/**
 * @Description: 导航过程实体类, 事故信息
 */
public class NaviAccidentModel implements Comparable<NaviAccidentModel>, Serializable {

    /**
     * setNaviAccidentModel assigns 4; the constructors leave it 0 unless setTotalLine changes it.
     */
    public int totalLine; //事故的总长度, 默认4格
    public boolean isAdd;

    private String des; //事件描述--------
    private String eventType; //事件分类状态编码--------
    private String expectedTime; //预计恢复时间--------
    private String roadName; //路线名称--------
    private String directionType; //方向编码--------
    private String cameraIndexCode; //事件关联摄像头编号--------
    private String eventClass; //事件等级--------
    private int rescueStatus; //救援状态--------
    private boolean cameraFirst;//是否摄像头优先--------
    private String pictureUrl;//预览图链接--------
    private String eventTypeString;//事件类型--------
    private String subEventType;//事件子类型--------
    private String jeeves;//拯救状态--------
    private String controlMeasures;//管控措施--------
    /**
     * Null after the summary or coordinate constructors; setNaviAccidentModel replaces it with a
     * new empty list on each call.
     */
    public ArrayList<Integer> accidentLine;// 距离0到4的位置 --------
    private String beginTime;//开始时间--------
    private String videoUrl;//视频链接--------
    private double roadAmbleMile;//巡逻路程--------
    public String id; //---------
    public float distance; //标记第一点与当前位置的距离-----------
    public int type;

    /**
     * Copies the detail response field by field inside one try block. If a step throws, for
     * example on a null argument or a failed coordinate conversion, fields assigned before it keep
     * their new values, later ones keep their old values, and only the exception class is logged.
     * type is not assigned here, so a value set by the summary constructor survives. playCount
     * goes back to 0 and totalLine to 4.
     */
    public void setNaviAccidentModel(NaviAccidentDetailResponseModel naviAccidentModel){
        try {
            this.id = naviAccidentModel.getId();
            this.playCount = 0;
            this.des = naviAccidentModel.getDes();
            this.totalLine = 4;
            this.eventType = naviAccidentModel.getEventType();
            this.expectedTime = naviAccidentModel.getExpectedTime();
            this.roadName = naviAccidentModel.getRoadName();
            this.directionType = naviAccidentModel.getDirectionType();
            this.cameraIndexCode = naviAccidentModel.getCameraIndexCode();
            this.eventClass = naviAccidentModel.getEventClass();
            this.rescueStatus = naviAccidentModel.getRescueStatus();
            this.cameraFirst = naviAccidentModel.isCameraFirst();
            this.pictureUrl = naviAccidentModel.getPictureUrl();
            // Must follow the eventType assignment, because getEventTypeString derives the name
            // from eventType.
            this.eventTypeString = getEventTypeString();
            this.subEventType = naviAccidentModel.getSubEventType();
            this.jeeves = naviAccidentModel.getJeeves();
            this.controlMeasures = naviAccidentModel.getControlMeasures();
            this.accidentLine = new ArrayList<>();
            this.beginTime = naviAccidentModel.getBeginTime();

            // The converted values pass through a float cast, so they are stored at float
            // precision; updateLatLng stores its LatLng without that cast.
            LatLng latLng = CoordinateUtils.convertGpsStringToAmap(naviAccidentModel.getLatitude(), naviAccidentModel.getLongitude());
            this.accidentLongitude = (float) latLng.longitude;
            this.accidentLatitude = (float)  latLng.latitude;
            // Runs after the descriptive fields and coordinates are set, so they are already in
            // place on the object passed as this. videoUrl and roadAmbleMile are assigned later
            // and still hold their previous values at this point.
            this.message = NaviSpeechUtil.buildPlaceholderText("" , this);
            this.videoUrl = naviAccidentModel.getVideoUrl();
            this.roadAmbleMile = naviAccidentModel.getRoadAmbleMile();
        } catch (Exception e) {
            NaviUtils.logError("=======setNaviAccidentModel" + e.getClass().toString());
        }

    }

    /**
     * Replaces both coordinates at full double precision.
     */
    public void updateLatLng(LatLng latLng) {
        this.accidentLatitude =  latLng.latitude;
        this.accidentLongitude = latLng.longitude;
    }

    public boolean isCameraFirst() {
        return cameraFirst;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public double getRoadAmbleMile() {
        return roadAmbleMile;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }


    public void setControlMeasures(String str) {
        controlMeasures = str;
    }

    /**
     * Returns the empty string instead of null, as getJeeves does, so callers can display the
     * value without a null check.
     */
    public String getControlMeasures() {
        return controlMeasures == null ? "" : controlMeasures;
    }

    public void setJeeves(String str) {
        jeeves = str;
    }

    public String getJeeves() {
        return jeeves == null ? "" : jeeves;
    }

    public void setSubEventType(String subEventType) {
        this.subEventType = subEventType;
    }

    public String getSubEventType() {
        return subEventType;
    }

    public void setEventTypeString(String eventTypeString) {
        this.eventTypeString = eventTypeString;
    }

    public void setRescueStatus(int rescueStatus) {
        this.rescueStatus = rescueStatus;
    }

    public int getRescueStatus() {
        return rescueStatus;
    }

    public String getEventClass() {
        return eventClass;
    }

    public String getCameraIndexCode() {
        return cameraIndexCode;
    }

    // 是否需要删除
    public boolean shouldDelete;
    public boolean isShouldDelete() {
        return shouldDelete;
    }

    public void setShouldDelete(boolean shouldDelete) {
        this.shouldDelete = shouldDelete;
    }
    public boolean isShowBottom;
    public boolean isShowBottom() {
        return isShowBottom;
    }

    public void setShowBottom(boolean showBottom) {
        isShowBottom = showBottom;
    }

    public Marker marker;

    public boolean markIsShowing;
    public boolean isMarkIsShowing() {
        return markIsShowing;
    }

    public void setMarkIsShowing(boolean markIsShowing) {
        this.markIsShowing = markIsShowing;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public String message;

    /**
     * Starts at 0 and changes only through setRequestDetailCount; this class never increments it.
     */
    private int requestDetailCount = 0;
    public void setRequestDetailCount(int count) {
        requestDetailCount = count;
    }
    public int getRequestDetailCount() {
        return requestDetailCount;
    }

    // 播报次数
    private int playCount;
    public void setPlayCount(int count) {
        playCount = count;
    }
    public int getPlayCount() {
        return playCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double accidentLongitude;//经度
    public double accidentLatitude;//纬度

    public NaviAccidentModel(){
    }

    /**
     * Takes longitude before latitude, the reverse of the two-argument constructor.
     */
    public NaviAccidentModel(float longitude, float latitude, String message, int type,String expectedTime) {
        this.accidentLongitude = longitude;
        this.accidentLatitude = latitude;
        this.message = message;
        this.type = type;
        this.expectedTime = expectedTime;
        this.playCount = 0;
    }

    /**
     * Takes latitude first; the floats are widened to double when stored.
     */
    public NaviAccidentModel(float latitude, float longitude) {
        this.accidentLongitude = longitude;
        this.accidentLatitude = latitude;

    }

    /**
     * Copies only the summary fields. des, eventType, message and the other detail fields stay
     * null and totalLine stays 0 until setNaviAccidentModel runs. Unlike that method, a failed
     * coordinate conversion here is not caught.
     */
    public NaviAccidentModel(NaviAccidentResponseModel item) {
        LatLng latLng = CoordinateUtils.convertGpsStringToAmap(item.getLatitude(), item.getLongitude());
        this.accidentLongitude = (float) latLng.longitude;
        this.accidentLatitude = (float)  latLng.latitude;
        this.id = item.getId();
        this.playCount = 0;
        this.type = item.getType();
        this.roadName = item.getRoadName();
        this.directionType = item.getDirectionType();
        this.cameraIndexCode = item.getCameraIndexCode();
    }

    /**
     * Builds a new NaviLatLng from the current fields on every call, latitude first.
     */
    public NaviLatLng getLatLng(){
        return new NaviLatLng(this.accidentLatitude , this.accidentLongitude);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Looks up the display name for eventType through EventCodes2 on every call.
     */
    public String getEventTypeString() {
        return EventCodes2.getEventNameByCode(eventType);
    }


    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getExpectedTime() {
        return expectedTime;
    }

    public void setExpectedTime(String expectedTime) {
        this.expectedTime = expectedTime;
    }

    public String getDirectionType() {
        return directionType;
    }

    public void setDirectionType(String directionType) {
        this.directionType = directionType;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public double getAccidentLongitude() {
        return accidentLongitude;
    }

    public void setAccidentLongitude(double accidentLongitude) {
        this.accidentLongitude = accidentLongitude;
    }

    public double getAccidentLatitude() {
        return accidentLatitude;
    }

    public void setAccidentLatitude(double accidentLatitude) {
        this.accidentLatitude = accidentLatitude;
    }

    public void setAccidentLine(ArrayList<Integer> accidentLine) {
        this.accidentLine = accidentLine;
    }

    public ArrayList<Integer> getAccidentLine() {
        return accidentLine;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setTotalLine(int totalLine) {
        this.totalLine = totalLine;
    }

    public int getTotalLine() {
        return totalLine;
    }

    /**
     * Float.compare orders NaN after every number and -0.0 before 0.0. A distance never set stays
     * 0, so it sorts ahead of every positive distance.
     */
    @Override
    public int compareTo(NaviAccidentModel o) {
        // Sorts ascending by distance.
        return Float.compare(getDistance(), o.getDistance());
    }
}
