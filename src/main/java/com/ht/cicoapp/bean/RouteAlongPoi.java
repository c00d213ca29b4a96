/*
 * Pairs a POI found along a route with an int distance and an int drive time, both supplied by the
 * caller. Nothing here computes them from the item, and this class does not fix their units.
 */
package com.ht.cicoapp.bean;

import com.amap.api.services.routepoisearch.RoutePOIItem;

public class RouteAlongPoi {

    private RoutePOIItem routePOIItem;
    private int distance;
    private int driveTime;

    public RouteAlongPoi(RoutePOIItem routePOIItem, int distance, int driveTime) {
        this.routePOIItem = routePOIItem;
        this.distance = distance;
        this.driveTime = driveTime;
    }

    public int getDistance() {
        return distance;
    }

    public int getDriveTime() {
        return driveTime;
    }

    public RoutePOIItem getRoutePOIItem() {
        return routePOIItem;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDriveTime(int driveTime) {
        this.driveTime = driveTime;
    }

    public void setRoutePOIItem(RoutePOIItem routePOIItem) {
        this.routePOIItem = routePOIItem;
    }
}
