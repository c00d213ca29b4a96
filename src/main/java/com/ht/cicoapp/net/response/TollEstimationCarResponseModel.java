/*
 * Carries a vehicle type description and its fee vehicle type as read-only strings, with no
 * setters and no logic.
 */
package com.ht.cicoapp.net.response;

public class TollEstimationCarResponseModel {
    private String description;
    private String exFeeVehicleType;

    public String getDescription() {
        return description;
    }

    public String getExFeeVehicleType() {
        return exFeeVehicleType;
    }
}
