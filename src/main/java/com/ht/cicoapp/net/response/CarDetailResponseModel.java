/*
 * Holds one vehicle's details: id, plate number, plate color, fuel type and photo URL, all as
 * strings with matching getters and setters. Here plate color stays a raw string and is not mapped
 * to a display name.
 */
package com.ht.cicoapp.net.response;

public class CarDetailResponseModel {
    private String fuelType;
    private String id;
    private String photoFileUrl;
    private String plateColor;
    private String plateNumber;

    public String getFuelType() {
        return fuelType;
    }

    public String getId() {
        return id;
    }

    public String getPhotoFileUrl() {
        return photoFileUrl;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhotoFileUrl(String photoFileUrl) {
        this.photoFileUrl = photoFileUrl;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
