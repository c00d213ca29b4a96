/*
 * Pairs a vehicle-type label with its speed limit and maps the label to a title image name.
 */
package com.ht.cicoapp.net.response;

// 车道
public class RoadLanesResponseModel {

    /** 车辆类型 */
    private String carType;
    /** 车辆类型对应的速度限制 */
    private int speedLimit;

    public RoadLanesResponseModel(String carType, int speedLimit) {
        this.carType = carType;
        this.speedLimit = speedLimit;
    }

    public String getCarType() {
        return carType;
    }

    public int getSpeedLimit() {
        return speedLimit;
    }

    public String getTitleImageName() {
        // Labels must match exactly; a null carType throws NullPointerException from the switch.
        switch (carType) {
            case "小客车":
                return "speed_title_3";
            case "大小型车":
                return "speed_title_1";
            case "大小客车":
                return "speed_title_2";
            case "下高速":
                return "speed_title_6";
            case "可变车道":
                return "speed_title_4";
            case "禁止驶入":
                return "speed_title_5";
        }

        // Any label not listed above falls through to an empty image name.
        return "";
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setSpeedLimit(int speedLimit) {
        this.speedLimit = speedLimit;
    }
}
