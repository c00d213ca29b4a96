/*
 * Builds a vehicle record from a plate string, optional driving-license data and a color item,
 * deriving both the color text and a combined plate key.
 */
package com.ht.cicoapp.net.response;

import com.ht.cicoapp.bean.ColorItem;
import com.ht.cicoapp.bean.DrivingLicenseBeanFace;

public class WxCarResponseModel {

    private String license;
    private String licenseColor;
    private String useCharacter;//车类型
    private String vehicleplate;

    /**
     * colorItem is dereferenced twice and must be non-null; when drivingLicenseBeanFace is null,
     * useCharacter stays null.
     */
    public WxCarResponseModel(String license, DrivingLicenseBeanFace drivingLicenseBeanFace, ColorItem colorItem) {
        this.license = license;
        this.licenseColor = String.valueOf(colorItem.getType());
        if (drivingLicenseBeanFace != null) {
            this.useCharacter = drivingLicenseBeanFace.getUse_character();
        }
        // Joins the plate and the color type with an underscore, so plate "A1" with type 2 gives
        // "A1_2". The setters do not update this key afterwards.
        this.vehicleplate = license + "_" + colorItem.getType();
    }

    public String getLicense() {
        return license;
    }

    public String getLicenseColor() {
        return licenseColor;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public String getVehicleplate() {
        return vehicleplate;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setLicenseColor(String licenseColor) {
        this.licenseColor = licenseColor;
    }

    public void setUseCharacter(String useCharacter) {
        this.useCharacter = useCharacter;
    }

    public void setVehicleplate(String vehicleplate) {
        this.vehicleplate = vehicleplate;
    }
}
