package com.ht.cicoapp.model;

import com.amap.api.location.AMapLocation;

import app.util.AppPreferences;

/**
 * Who asks and where, for the online consult session: the signed-in user and the last location.
 */
public class HighSpeedConsultModel {
    private String userId;
    private String telephone;
    private String latitude;
    private String longitude;

    public HighSpeedConsultModel() {
        this.userId = AppPreferences.getInstance().getHcUserId();
        this.telephone = AppPreferences.getInstance().getHcTelephone();
        AMapLocation location = AppPreferences.getInstance().getCurrentLocation();
        this.latitude = String.valueOf(location.getLatitude());
        this.longitude = String.valueOf(location.getLongitude());
    }
}
