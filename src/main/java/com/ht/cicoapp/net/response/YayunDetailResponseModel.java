/*
 * Holds venue details: address, name, image URL, raw coordinate strings and a list of project
 * names. getDistance combines the stored position with the current location from AppPreferences to
 * produce a display string.
 */
package com.ht.cicoapp.net.response;

import com.amap.api.maps.model.LatLng;

import java.util.List;

import app.util.AppPreferences;
import app.util.CoordinateUtils;
import app.util.DistanceUtils;
import app.util.NaviUtils;
import util.StringUtils;

public class YayunDetailResponseModel {

    private String address;
    private String gymnasiumName;

    private String id;
    private String imageUrl;//剧照图地址，可以放网址
    private String latitude;
    private String longitude;
    private List<String> projectList;

    /**
     * Returns an empty string when either coordinate is empty, when the calculation throws, or
     * when the formatted distance is empty; otherwise it prefixes the formatted value with "距您".
     */
    public String getDistance() {
        if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
            String distance = "";
            // Any exception from reading the current location, converting the coordinates or
            // formatting is caught and logged, and distance stays "".
            try {
                distance = DistanceUtils.formatDistance(DistanceUtils.calculateDistance(AppPreferences.getInstance().getCurrentLatLng(), CoordinateUtils.convertGpsStringToAmap(latitude, longitude)));
            } catch (Exception e) {
                NaviUtils.logError("unCatchException");
            }


            if (!distance.isEmpty()) {
                return "距您" + distance;
            }
        }

        return "";
    }

    public String getAddress() {
        return address;
    }

    public String getGymnasiumName() {
        return gymnasiumName;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Converts on every call, latitude first, the same way as the conversion inside getDistance.
     */
    public LatLng getLatlng() {
        return CoordinateUtils.convertGpsStringToAmap(latitude, longitude);
    }

    public String getLongitude() {
        return longitude;
    }

    public List<String> getProjectList() {
        return projectList;
    }


}
