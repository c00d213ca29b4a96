/*
 * Describes one selectable city in a list: an id, a name, an image name, a checked state and raw
 * coordinate strings that are converted to a map LatLng on demand.
 */
package com.ht.cicoapp.net.response;

import com.amap.api.maps.model.LatLng;

import app.util.CoordinateUtils;

/**
 * @Description 亚运会城市适配器专用的数据类
 */
public class YayunCityItemResponseModel {

    private String id;
    private String name;
    private String imageUrl;
    private String imageName;
    private boolean isChecked;
    private String latitude;
    private String longitude;

    /**
     * Selection starts unchecked. imageUrl is neither set here nor has a setter, so getImageUrl
     * returns null for objects built by this constructor.
     */
    public YayunCityItemResponseModel(String id, String name,
                                      String imageName, String latitude,
                                      String longitude) {
        this.id = id;
        this.name = name;
        this.imageName = imageName;
        this.isChecked = false;
        this.latitude = latitude;
        this.longitude = longitude;
    }


    public String getId() {
        return id;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Converts on every call with latitude first and returns a new LatLng each time, so repeated
     * calls redo the conversion.
     */
    public LatLng getLatlng() {
        return CoordinateUtils.convertGpsStringToAmap(latitude, longitude);
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The checked state is the only mutable field apart from imageName, and it changes only
     * through this setter.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
