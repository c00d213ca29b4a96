/*
 * Models one route event: a start and an end point kept both as text and as doubles, road name and
 * direction, a distance used for ordering, display and cleanup flags, milestones, and two lists of
 * area items. Points come from an accident bean, from plain strings, or from NaviLatLng values,
 * and the update methods run the stored text through CoordinateUtils.convertGpsStringToAmap and
 * write the result back into both forms. updateData takes its lists from an
 * IepAreaOrderResponseModel and fills a missing road name and direction from their items.
 */
package com.ht.cicoapp.net.response;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;

import java.io.Serializable;
import java.util.ArrayList;

import app.util.CoordinateUtils;

/**
 * 事件实体
 */

public class IepAllResponseModel implements Comparable<IepAllResponseModel>, Serializable {

    public boolean shouldDelete;//是否应该被清理
    /**
     * Both lists are public; after updateData they are the very lists of the source model, so
     * coordinate conversion here changes those items for the source as well.
     */
    public ArrayList<IepAreaOrderVOItemResponseModel> areaOrderVOList;
    public ArrayList<IepAreaOrderVOItemResponseModel> wordOrderVOList;
    private String directionType;
    private String id;//事件id
    private String latitude;//纬度
    private String longitude;//经度
    private String roadName;//路线名称
    private int type;
    /**
     * Only distance drives compareTo; distance2 is stored separately and takes no part in
     * ordering.
     */
    private float distance;
    /**
     * Numeric twins of latitude and longitude; the constructors and both updateLatlng methods keep
     * the two forms in step, but each single-field setter changes one form only.
     */
    private double accidentLatitude;
    private double accidentLongitude;
    private boolean isAdd;
    private boolean isShow;
    /**
     * Neither field-setting constructor touches the end point, so these stay 0.0 and null, and
     * getEndLatlng returns 0,0 until updateLatlng, updateLatlng2 or the setters fill them.
     */
    private double endLatitudeNum;//结束点纬度
    private double endLongitudeNum;
    private String endLatitude;//结束点纬度
    private String endLongitude;
    private float distance2;
    private boolean isEnd;
    private int beginMilestone;
    private int endMilestone;

    /**
     * Converts the bean's coordinate strings once and stores the result as doubles and as their
     * String.valueOf text; both lists stay null, so updateData must run before updateData2.
     */
    public IepAllResponseModel(NaviAccidentResponseModel bean) {
        directionType = bean.getDirectionType();
        LatLng currentLatLng = CoordinateUtils.convertGpsStringToAmap(bean.getLatitude(), bean.getLongitude());
        accidentLatitude = currentLatLng.latitude;
        accidentLongitude = currentLatLng.longitude;
        // The strings now hold converted values, and updateLatlng reads these strings, so calling
        // it afterwards runs the conversion on them again.
        latitude = String.valueOf(accidentLatitude);
        longitude = String.valueOf(currentLatLng.longitude);
        id = bean.getId();
        shouldDelete = false;
    }

    /**
     * 取出区域列表，转换其坐标，并补全路线名称和路线类型
     */
    public void updateData(IepAreaOrderResponseModel iep) {
        // The loop header assigns the field first and then iterates it, so a null list from the
        // source is stored and then throws NullPointerException, leaving wordOrderVOList
        // untouched.
        for (IepAreaOrderVOItemResponseModel orderVO : areaOrderVOList = iep.getAreaOrderVOList()) {
            orderVO.updateLatlng();
            // Only missing values are filled, and area items are checked before word items: if the
            // area items carry a null road name and then road A, and a word item carries road B,
            // roadName becomes A.
            if (roadName == null) {
                roadName = orderVO.getRoadName();
            }
            if (directionType == null) {
                directionType = orderVO.getDirectionType();
            }
        }
        for (IepAreaOrderVOItemResponseModel orderVO : wordOrderVOList = iep.getWordOrderVOList()) {
            orderVO.updateLatlng();
            if (roadName == null) {
                roadName = orderVO.getRoadName();
            }
            if (directionType == null) {
                directionType = orderVO.getDirectionType();
            }
        }
    }

    /**
     * Re-converts every item already held in both lists without touching roadName or
     * directionType; each item's strings hold the previous output, so each call converts them
     * again.
     */
    public void updateData2() {
        for (IepAreaOrderVOItemResponseModel orderVO : areaOrderVOList) {
            orderVO.updateLatlng();
        }
        for (IepAreaOrderVOItemResponseModel orderVO : wordOrderVOList) {
            orderVO.updateLatlng();
        }
    }

    /**
     * 转换起点和结束点的经纬度
     */
    public void updateLatlng() {
        // Start and end are each converted from their stored strings and written back as doubles
        // and text; no constructor sets the end strings, so they come from setEndLatitude and
        // setEndLongitude.
        LatLng currentLatLng = CoordinateUtils.convertGpsStringToAmap(latitude, longitude);
        accidentLatitude = currentLatLng.latitude;
        accidentLongitude = currentLatLng.longitude;
        latitude = String.valueOf(accidentLatitude);
        longitude = String.valueOf(currentLatLng.longitude);

        LatLng latLng = CoordinateUtils.convertGpsStringToAmap(endLatitude, endLongitude);
        endLatitudeNum = latLng.latitude;
        endLongitudeNum = latLng.longitude;
        endLatitude = String.valueOf(endLatitudeNum);
        endLongitude = String.valueOf(latLng.longitude);
    }

    /**
     * Copies both points as given, with no conversion, into the double and text forms; a null
     * argument throws NullPointerException.
     */
    public void updateLatlng2(NaviLatLng current, NaviLatLng end) {
        accidentLatitude = current.getLatitude();
        accidentLongitude = current.getLongitude();
        latitude = String.valueOf(current.getLatitude());
        longitude = String.valueOf(current.getLongitude());

        endLatitudeNum = end.getLatitude();
        endLongitudeNum = end.getLongitude();
        endLatitude = String.valueOf(end.getLatitude());
        endLongitude = String.valueOf(end.getLongitude());
    }

    /**
     * 按照此对象里的距离进行排序
     */
    @Override
    public int compareTo(IepAllResponseModel iepAll) {
        // The float distances are compared directly, so distances less than 1 apart still order
        // correctly. For example, 120.7 vs 120.2 gives a positive result, and 100 vs 500 a
        // negative one. Sorting therefore puts the nearest event first.
        return Float.compare(this.getDistance(), iepAll.getDistance());
    }

    /**
     * Leaves every field at its default: null strings and lists, zero numbers and false flags.
     */
    public IepAllResponseModel() {

    }

    /**
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on
     * non-numeric text; the strings are stored unconverted, the end point stays unset and
     * wordOrderVOList stays null.
     */
    public IepAllResponseModel(String directionType, String id, String latitude, String longitude, String roadName, int type, float distance, boolean isAdd, boolean isShow, ArrayList<IepAreaOrderVOItemResponseModel> areaOrderVOList) {
        this.directionType = directionType;
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        accidentLatitude = Double.parseDouble(latitude);
        accidentLongitude = Double.parseDouble(longitude);
        this.roadName = roadName;
        this.type = type;
        this.distance = distance;
        this.isAdd = isAdd;
        this.isShow = isShow;
        this.areaOrderVOList = areaOrderVOList;
    }

    public double getAccidentLatitude() {
        return accidentLatitude;
    }

    public double getAccidentLongitude() {
        return accidentLongitude;
    }

    public ArrayList<IepAreaOrderVOItemResponseModel> getAreaOrderVOList() {
        return areaOrderVOList;
    }

    public int getBeginMilestone() {
        return beginMilestone;
    }

    public String getDirectionType() {
        return directionType;
    }

    public float getDistance() {
        return distance;
    }

    public float getDistance2() {
        return distance2;
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public double getEndLatitudeNum() {
        return endLatitudeNum;
    }

    /**
     * Builds a new NaviLatLng from the numeric end fields on each call, so later field changes do
     * not reach a point already returned.
     */
    public NaviLatLng getEndLatlng() {
        return new NaviLatLng(getEndLatitudeNum(), getEndLongitudeNum());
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

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public NaviLatLng getLatlng() {
        return new NaviLatLng(accidentLatitude, accidentLongitude);
    }

    public String getLongitude() {
        return longitude;
    }

    public String getRoadName() {
        return roadName;
    }

    public int getType() {
        return type;
    }

    public ArrayList<IepAreaOrderVOItemResponseModel> getWordOrderVOList() {
        return wordOrderVOList;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public boolean isShouldDelete() {
        return shouldDelete;
    }

    public boolean isShow() {
        return isShow;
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

    public void setAreaOrderVOList(ArrayList<IepAreaOrderVOItemResponseModel> areaOrderVOList) {
        this.areaOrderVOList = areaOrderVOList;
    }

    public void setBeginMilestone(int beginMilestone) {
        this.beginMilestone = beginMilestone;
    }

    public void setDirectionType(String directionType) {
        this.directionType = directionType;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setDistance2(float distance2) {
        this.distance2 = distance2;
    }

    public void setEnd(boolean end) {
        isEnd = end;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setShouldDelete(boolean shouldDelete) {
        this.shouldDelete = shouldDelete;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWordOrderVOList(ArrayList<IepAreaOrderVOItemResponseModel> wordOrderVOList) {
        this.wordOrderVOList = wordOrderVOList;
    }
}
