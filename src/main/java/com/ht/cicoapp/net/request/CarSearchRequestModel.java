/*
 * Holds a vehicle plate, its color name and a numeric suffix for a vehicle search, all set once by
 * the constructor, with no getters.
 */
package com.ht.cicoapp.net.request;

/**
 * 车辆查询接口参数模型
 */
public class CarSearchRequestModel {

    private String vehicle_plate;
    private String vehicle_plate_color_name;
    private int vehicle_plate_suffix;

    public CarSearchRequestModel(String vehicle_plate,String vehicle_plate_color_name,int vehicle_plate_suffix){
        this.vehicle_plate=vehicle_plate;
        this.vehicle_plate_color_name=vehicle_plate_color_name;
        this.vehicle_plate_suffix=vehicle_plate_suffix;
    }
}
