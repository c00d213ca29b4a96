/*
 * Holds one row of a car selection list: a plate, a car number and a selection flag that
 * setSelected can change later.
 */
package com.ht.cicoapp.bean;

public class CarChooseItem {
    private String carNumber;
    private Boolean isSelected;
    private String vehicleplate;

    /**
     * Takes the plate first even though carNumber is declared first; both are Strings, so swapped
     * arguments still compile.
     */
    public CarChooseItem(String vehicleplate, String carNumber, Boolean isSelected) {
        this.carNumber = carNumber;
        this.isSelected = isSelected;
        this.vehicleplate = vehicleplate;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public String getVehicleplate() {
        return vehicleplate;
    }

    public void setVehicleplate(String vehicleplate) {
        this.vehicleplate = vehicleplate;
    }
}
