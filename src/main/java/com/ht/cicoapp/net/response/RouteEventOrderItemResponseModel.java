/*
 * Represents one route list entry that holds a service area, an incident or a toll station;
 * itemType tells which of the three payload objects to read. The item feeds a multi-type list
 * adapter through getItemType, and it sorts through compareTo by score first and then by distance.
 * Coordinates are kept as strings, and updateLatlng can convert them in place once.
 */
package com.ht.cicoapp.net.response;

import com.amap.api.maps.model.LatLng;

import app.util.CoordinateUtils;
import util.StringUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

// 沿途服务事件列表
public class RouteEventOrderItemResponseModel implements Comparable<RouteEventOrderItemResponseModel>, MultiItemEntity {
    /**
     * Values for itemType. The constructors do not check that the matching payload is the non-null
     * one.
     */
    public static final int route_event_order_service = 0;
    public static final int route_event_order_event = 1;
    public static final int route_event_order_toll = 2;

    private int score; // 沿途服务事件list 对象排序得分
    private int distance; // 沿途服务事件list 对象距离
    private int itemType;

    /**
     * itemType = 0, 服务区实体
     */
    private ServicePathResponseModel serviceVO;
    /**
     * itemType = 1, 事件实体
     */
    private NaviAccidentDetailResponseModel incidentInfoVO;
    /**
     * itemType = 2, 收费站实体
     */
    private TollItemResponseModel tollVO;

    /**
     * 地图对应的纬度
     */
    private String latitude;
    /**
     * 地图对应的经度
     */
    private String longitude;

    /**
     * Overwrites latitude and longitude with the converted values, so the input coordinates are
     * lost. Call it once per item. It does nothing when either value is null or empty.
     */
    public void updateLatlng() {
        if (!StringUtils.isEmpty(getLatitude()) && !StringUtils.isEmpty(getLongitude())) {
            LatLng latLng = CoordinateUtils.convertGpsStringToAmap(latitude, longitude);
            latitude = String.valueOf(latLng.latitude);
            longitude = String.valueOf(latLng.longitude);
        }
    }

    @Override
    public int compareTo(RouteEventOrderItemResponseModel o) {
        // 分值相等按距离升序，分值不等按分值降序

        if (this.getScore() == o.getScore()) {
            // Equal scores sort by ascending distance. For example, distances 40 and 100 give 40 -
            // 100 < 0, so the 40 item comes first.
            return this.getDistance() - o.getDistance();
        }
        // Different scores sort in descending order. For example, with this score 5 and other
        // score 3, 3 - 5 < 0, so the score-5 item comes first.
        return o.getScore() - this.getScore();
    }

    /**
     * Leaves latitude and longitude null, so updateLatlng does nothing for items built this way;
     * score and distance start at 0.
     */
    public RouteEventOrderItemResponseModel(int itemType, ServicePathResponseModel serviceVO, NaviAccidentDetailResponseModel incidentInfoVO, TollItemResponseModel tollVO) {
        this.itemType = itemType;
        this.serviceVO = serviceVO;
        this.incidentInfoVO = incidentInfoVO;
        this.tollVO = tollVO;
    }

    public RouteEventOrderItemResponseModel(int itemType, String latitude, String longitude, ServicePathResponseModel serviceVO, NaviAccidentDetailResponseModel incidentInfoVO, TollItemResponseModel tollVO) {
        this.itemType = itemType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.serviceVO = serviceVO;
        this.incidentInfoVO = incidentInfoVO;
        this.tollVO = tollVO;
    }

    public int getDistance() {
        return distance;
    }

    public NaviAccidentDetailResponseModel getIncidentInfoVO() {
        return incidentInfoVO;
    }

    @Override
    public int getItemType() {
        // Part of the MultiItemEntity contract: a multi-type adapter reads this value to choose
        // the item's view.
        return itemType;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getScore() {
        return score;
    }

    public ServicePathResponseModel getServiceVO() {
        return serviceVO;
    }

    public TollItemResponseModel getTollVO() {
        return tollVO;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
