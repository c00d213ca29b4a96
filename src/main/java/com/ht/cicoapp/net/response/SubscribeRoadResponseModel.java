/*
 * Holds one subscribed road section between two toll points, with coordinates stored as text in
 * LatlngString and parsed to doubles on demand. The id "-1" stands for all sections: the
 * two-argument constructor and getRoadName both check for it. The toll-name getters turn null into
 * "", and the coordinate getters return 0 when a node or its value is missing.
 */
package com.ht.cicoapp.net.response;

import com.amap.api.navi.model.NaviLatLng;
import com.ht.cicoapp.model.LatlngString;

import util.StringUtils;

import java.util.List;

public class SubscribeRoadResponseModel {

    /**
     * Leaves every field at its default, so the toll-name getters return "" and the coordinate
     * getters return 0.
     */
    public SubscribeRoadResponseModel() {
    }

    private boolean isChecked;
    //终点
    private LatlngString endNodeDTO;

    private String endTollName;
    //id
    private String id;
    //routeID
    private int routeId;
    //路线列表
    private List<String> routePlannings;

    //路线偏好
    private List<Boolean> routePreferences;

    private boolean isFirst;

    //起点
    private LatlngString startNodeDTO;
    //起始
    private String startTollName;

    public LatlngString getEndNodeDTO() {
        return endNodeDTO;
    }

    /**
     * Returns "" for null so callers can concatenate or display it without a null check.
     */
    public String getEndTollName() {
        return endTollName == null ? "" : endTollName;
    }

    public String getId() {
        return id;
    }

    public int getRouteId() {
        return routeId;
    }

    public List<String> getRoutePlannings() {
        return routePlannings;
    }

    public List<Boolean> getRoutePreferences() {
        return routePreferences;
    }

    public LatlngString getStartNodeDTO() {
        return startNodeDTO;
    }

    public String getStartTollName() {
        return startTollName == null ? "" : startTollName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setEndNodeDTO(LatlngString endNodeDTO) {
        this.endNodeDTO = endNodeDTO;
    }

    public void setEndTollName(String endTollName) {
        this.endTollName = endTollName;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public void setRoutePlannings(List<String> routePlannings) {
        this.routePlannings = routePlannings;
    }

    public void setRoutePreferences(List<Boolean> routePreferences) {
        this.routePreferences = routePreferences;
    }

    public void setStartNodeDTO(LatlngString startNodeDTO) {
        this.startNodeDTO = startNodeDTO;
    }

    public void setStartTollName(String startTollName) {
        this.startTollName = startTollName;
    }

    /**
     * Returns 0 when the start node is null or its latitude is empty; for example "30.5" gives
     * 30.5. Because 0 is also a valid coordinate, a caller cannot tell missing data apart from a
     * real zero. Non-numeric text throws NumberFormatException.
     */
    public double getStartLatitudeNum() {
        if (startNodeDTO != null && !StringUtils.isEmpty(startNodeDTO.getLatitude())) {
            return Double.parseDouble(startNodeDTO.getLatitude());
        }
        return 0;
    }

    public double getStartLongitudeNum() {
        if (startNodeDTO != null && !StringUtils.isEmpty(startNodeDTO.getLongitude())) {
            return Double.parseDouble(startNodeDTO.getLongitude());
        }
        return 0;
    }

    /**
     * Same rules as the start getters, applied to endNodeDTO.
     */
    public double getEndLatitudeNum() {
        if (endNodeDTO != null && !StringUtils.isEmpty(endNodeDTO.getLatitude())) {
            return Double.parseDouble(endNodeDTO.getLatitude());
        }
        return 0;
    }

    public double getEndLongitudeNum() {
        if (endNodeDTO != null && !StringUtils.isEmpty(endNodeDTO.getLongitude())) {
            return Double.parseDouble(endNodeDTO.getLongitude());
        }
        return 0;
    }

    /**
     * Returns the fixed label for id "-1"; otherwise it joins the names, so "A" and "B" give "A -
     * B".
     */
    public String getRoadName() {
        if ("-1".equals(id)) {
            return "全部路段";
        } else {
            return startTollName + " - " + endTollName;
        }
    }


    /**
     * Copies the coordinates out of each NaviLatLng, so a null startNode or endNode throws
     * NullPointerException. The road list is stored by reference. id stays null and isChecked
     * stays false.
     */
    public SubscribeRoadResponseModel(boolean first, int routeID, String startName,
                                      NaviLatLng startNode,
                                      String endName, NaviLatLng endNode,
                                      List<String> road) {
        this.endTollName = endName;
        this.startTollName = startName;
        this.routeId = routeID;
        this.startNodeDTO = new LatlngString(startNode.getLatitude(), startNode.getLongitude());
        this.endNodeDTO = new LatlngString(endNode.getLatitude(), endNode.getLongitude());
        this.isFirst = first;
        this.routePlannings = road;
    }

    /**
     * id 为 -1 时表示全部路段
     */
    public SubscribeRoadResponseModel(String id, boolean isChecked) {
        // For "-1" the label goes into startTollName and endTollName becomes "", so getRoadName
        // and the getters agree. For any other id both names stay null and the getters return "".
        if ("-1".equals(id)) {
            this.endTollName = "";
            this.startTollName = "全部路段";
        }
        this.isChecked = isChecked;
        this.id = id;
    }
}
