/*
 * Holds the vehicle plate, car type, license, message and front and back image values for a
 * vehicle review, all set once by the constructor, with no getters.
 */
package com.ht.cicoapp.net.request;

/**
 * 车辆审核接口参数
 */
public class DiscountCarExamineRequestModel {
    public DiscountCarExamineRequestModel(String carType, String license, String vehicleplate, String msg,String imageBack,String imageFront) {
        this.vehicleplate=vehicleplate;
        this.carType=carType;
        this.license=license;
        this.msg=msg;
        this.imageBack=imageBack;
        this.imageFront=imageFront;
    }

    private String vehicleplate;

    private String carType;
    private String license;
    private String msg;

    private String imageBack;
    private String imageFront;


}
