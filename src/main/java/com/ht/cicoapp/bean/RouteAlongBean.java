/*
 * Wraps a route-along point or an accident detail together with a type code and a distance.
 * Instances are ordered by that distance, so sorting a list puts the nearest first.
 */
package com.ht.cicoapp.bean;

import com.ht.cicoapp.net.response.NaviAccidentDetailResponseModel;

public class RouteAlongBean implements Comparable<RouteAlongBean> {
    private RouteAlongPoi routeAlongPoi;
    private NaviAccidentDetailResponseModel accidentDetailResponseModel;
    private int distance;
    private int type;

    /**
     * Distance is not a constructor argument and starts at 0, so setDistance must run before
     * sorting or every item compares equal.
     */
    public RouteAlongBean(RouteAlongPoi routeAlongPoi, int type, NaviAccidentDetailResponseModel accidentDetailResponseModel) {
        this.routeAlongPoi = routeAlongPoi;
        this.type = type;
        this.accidentDetailResponseModel = accidentDetailResponseModel;
    }

    /**
     * Sorts ascending by distance using subtraction. For example, 120 against 300 gives -180, so
     * 120 sorts first; differences beyond the int range would wrap and flip the sign.
     */
    @Override
    public int compareTo(RouteAlongBean another) {
        return this.getDistance() - another.getDistance();
    }

    public NaviAccidentDetailResponseModel getAccidentDetailResponseModel() {
        return accidentDetailResponseModel;
    }

    public int getDistance() {
        return distance;
    }

    public RouteAlongPoi getRouteAlongPoi() {
        return routeAlongPoi;
    }

    public int getType() {
        return type;
    }

    public void setAccidentDetailResponseModel(NaviAccidentDetailResponseModel accidentDetailResponseModel) {
        this.accidentDetailResponseModel = accidentDetailResponseModel;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setRouteAlongPoi(RouteAlongPoi routeAlongPoi) {
        this.routeAlongPoi = routeAlongPoi;
    }

    public void setType(int type) {
        this.type = type;
    }
}
