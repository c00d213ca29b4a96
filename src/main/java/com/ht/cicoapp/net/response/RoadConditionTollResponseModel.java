package com.ht.cicoapp.net.response;

/**
 * A toll gate found by search: distance in metres, entrance status 1 closed, and whether the
 * user subscribed to it.
 */
public class RoadConditionTollResponseModel {
    private String id;
    private String name;
    private String latitude;
    private String longitude;
    private double metrics;
    private int entranceStatus;
    private boolean subscribeStatus;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public double getMetrics() {
        return metrics;
    }

    public int getEntranceStatus() {
        return entranceStatus;
    }

    public boolean isSubscribeStatus() {
        return subscribeStatus;
    }
}
