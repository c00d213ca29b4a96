/*
 * Carries the parameters of a highway road-condition query along a planned route. The two argument
 * constructors fill separate groups of fields. One takes toll station ids, highway names, route
 * area bounds and per-highway directions. The other takes a route number, avoidance preferences
 * and start and end coordinates, which it turns into LatlngString values. Fields the chosen
 * constructor does not fill stay null or 0 until a setter is called. The nested RoadDirectionType
 * pairs a highway name with a travel direction, and RouteEventOrderRequestModel reuses it for its
 * direction list.
 */
package com.ht.cicoapp.net.request;

import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.navi.model.NaviLatLng;
import com.ht.cicoapp.model.LatlngString;

import java.util.List;

public class HighSpeedRoadConditionRequestModel {
    /*id*/
    private String id;
    /*路线编号*/
    private int routeId;
    /*路线类型，避让事件*/
    private List<Boolean> routePreferences;
    /*起始点坐标*/
    private LatlngString startNodeDTO;
    /*终点坐标*/
    private LatlngString endNodeDTO;
    /* 起点收费站编号*/
    private String startTollId;
    /*终点收费站编号*/
    private String endTollId;
    /*经过高速公路名称列表*/
    private List<String> roadNameList;
    /*导航路线区域列表*/
    private List<LatLngBounds> latLngBounds;
    /*高速公路名称与方向列表*/
    private List<RoadDirectionType> roadDirectionTypeList;

    /**
     * Leaves every field null or 0, for callers that fill the model only through setters.
     */
    public HighSpeedRoadConditionRequestModel() {
    }

    /*
    起始收费站编号 startTollId
    终点收费站编号 endTollId
    经过高速公路名称 roadNameList
    导航路线区域列表 latLngBounds
    高速名称与方向列表 roadDirectionTypeList
    */
    public HighSpeedRoadConditionRequestModel(String startTollId, String endTollId, List<String> roadNameList,
                                              List<LatLngBounds> latLngBounds, List<RoadDirectionType> roadDirectionTypeList) {
        // The lists are stored by reference, so later changes the caller makes to them show up in
        // this model. routeId stays 0 and both coordinate objects stay null.
        this.startTollId = startTollId;
        this.endTollId = endTollId;
        this.roadNameList = roadNameList;
        this.latLngBounds = latLngBounds;
        this.roadDirectionTypeList = roadDirectionTypeList;
    }

    /*路线编号/routePreferences/起始点坐标/终点坐标*/
    public HighSpeedRoadConditionRequestModel(int routeId, List<Boolean> routePreferences, NaviLatLng mStartLatLng
            , NaviLatLng mEndLatLng) {
        // The id, toll ids, road names, bounds and direction list stay null here.
        this.routeId = routeId;
        this.routePreferences = routePreferences;
        // Latitude and longitude are copied out of each NaviLatLng into a new LatlngString,
        // latitude first. A null start or end point throws NullPointerException here.
        this.startNodeDTO = new LatlngString(mStartLatLng.getLatitude(), mStartLatLng.getLongitude());
        this.endNodeDTO = new LatlngString(mEndLatLng.getLatitude(), mEndLatLng.getLongitude());
    }

    /**
     * Returns null unless setEndLocation was called, because no constructor sets this field.
     */
    public String getEndLocation() {
        return endLocation;
    }

    public LatlngString getEndNodeDTO() {
        return endNodeDTO;
    }

    public String getEndTollId() {
        return endTollId;
    }

    public String getId() {
        return id;
    }

    public List<LatLngBounds> getLatLngBounds() {
        return latLngBounds;
    }

    public List<RoadDirectionType> getRoadDirectionTypeList() {
        return roadDirectionTypeList;
    }

    public List<String> getRoadNameList() {
        return roadNameList;
    }

    public int getRouteId() {
        return routeId;
    }

    public List<Boolean> getRoutePreferences() {
        return routePreferences;
    }

    /**
     * Returns null unless setStartLocation was called, because no constructor sets this field.
     */
    public String getStartLocation() {
        return startLocation;
    }

    public LatlngString getStartNodeDTO() {
        return startNodeDTO;
    }

    public String getStartTollId() {
        return startTollId;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public void setEndNodeDTO(LatlngString endNodeDTO) {
        this.endNodeDTO = endNodeDTO;
    }

    public void setEndTollId(String endTollId) {
        this.endTollId = endTollId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatLngBounds(List<LatLngBounds> latLngBounds) {
        this.latLngBounds = latLngBounds;
    }

    public void setRoadDirectionTypeList(List<RoadDirectionType> roadDirectionTypeList) {
        this.roadDirectionTypeList = roadDirectionTypeList;
    }

    public void setRoadNameList(List<String> roadNameList) {
        this.roadNameList = roadNameList;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public void setRoutePreferences(List<Boolean> routePreferences) {
        this.routePreferences = routePreferences;
    }

    /*终点位置*/
    private String endLocation;
    /*起点位置*/
    private String startLocation;

    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    public void setStartNodeDTO(LatlngString startNodeDTO) {
        this.startNodeDTO = startNodeDTO;
    }

    public void setStartTollId(String startTollId) {
        this.startTollId = startTollId;
    }

    /**
     * Static nested, so instances can be made without an enclosing
     * HighSpeedRoadConditionRequestModel.
     */
    public static class RoadDirectionType {
        /**
         * Both values are stored as given, with no check, so either may be null.
         */
        public RoadDirectionType(String roadName, String directionType) {
            this.roadName = roadName;
            this.directionType = directionType;
        }

        /*高速名*/
        private String roadName;
        /*高速行驶方向*/
        private String directionType;

        public String getDirectionType() {
            return directionType;
        }

        public String getRoadName() {
            return roadName;
        }

        public void setDirectionType(String directionType) {
            this.directionType = directionType;
        }

        public void setRoadName(String roadName) {
            this.roadName = roadName;
        }
    }
}
