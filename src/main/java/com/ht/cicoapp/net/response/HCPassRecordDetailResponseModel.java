/*
 * Read-only detail of one toll pass: entry and exit station names and times, the fee and paid fee
 * as floats, points earned, plate, media type, mileage and two photos. No setter or constructor
 * assigns fields, so numeric getters return 0 and text getters return null until the fields are
 * filled from outside.
 */
package com.ht.cicoapp.net.response;

/**
 * 车辆流水详情
 */
public class HCPassRecordDetailResponseModel {
    private String enName;
    private String enTime;
    private String exitName;
    private String exitTime;
    /**
     * 通行费
     */
    private float fee;
    private String fuelType;
    private String id;
    private String imageBack;
    private String imageFront;
    /**
     * 积分
     */
    private int integral;
    /**
     * 车牌号
     */
    private String license;
    /**
     * The media type is kept as text; this class attaches no meaning to its values.
     */
    private String mediaType;
    /**
     * 行驶里程
     */
    private String mileage;
    /**
     * 行驶里程(里程正在计算中)
     */
    private String mileageIn;
    private String passId;
    /**
     * The paid amount is a float here, while the list entry type PassRecord holds fee and payfee
     * as Strings, so moving values between the two needs parsing.
     */
    private float payfee;

    public String getEnName() {
        return enName;
    }

    public String getEnTime() {
        return enTime;
    }

    public String getExitName() {
        return exitName;
    }

    public String getExitTime() {
        return exitTime;
    }

    /**
     * 通行费
     */
    public float getFee() {
        return fee;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getId() {
        return id;
    }

    public String getImageBack() {
        return imageBack;
    }

    public String getImageFront() {
        return imageFront;
    }

    /**
     * 积分
     */
    public int getIntegral() {
        return integral;
    }

    /**
     * 车牌号
     */
    public String getLicense() {
        return license;
    }

    public String getMediaType() {
        return mediaType;
    }

    /**
     * 行驶里程
     */
    public String getMileage() {
        return mileage;
    }

    /**
     * 行驶里程(里程正在计算中)
     */
    public String getMileageIn() {
        return mileageIn;
    }

    public String getPassId() {
        return passId;
    }

    public float getPayfee() {
        return payfee;
    }
}
