package com.ht.cicoapp.net.response;

/**
 * An event (type 0) or a service item (type 1) on the route, as sent by the navigation lists and
 * push messages. Coordinates are GPS text.
 */
public class NaviAccidentResponseModel {
    private String id;
    private int type;
    private String roadName;
    private String directionType;
    private String latitude;
    private String longitude;
    private String cameraIndexCode;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getDirectionType() {
        return directionType;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getCameraIndexCode() {
        return cameraIndexCode;
    }
}
