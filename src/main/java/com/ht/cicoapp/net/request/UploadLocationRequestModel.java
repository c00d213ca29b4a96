package com.ht.cicoapp.net.request;

import com.amap.api.location.AMapLocation;

/**
 * The user's current position, as text like the other location requests.
 */
public class UploadLocationRequestModel {
    private String latitude;
    private String longitude;
    private String city;
    private String address;

    public UploadLocationRequestModel(AMapLocation location) {
        this.latitude = String.valueOf(location.getLatitude());
        this.longitude = String.valueOf(location.getLongitude());
        this.city = location.getCity();
        this.address = location.getAddress();
    }
}
