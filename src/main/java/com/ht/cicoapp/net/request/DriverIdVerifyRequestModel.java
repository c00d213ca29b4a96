/*
 * Collects a driver's identity and vehicle data for personal verification. It is filled either all
 * at once by the nine-argument constructor or piece by piece after the no-arg constructor. In the
 * second case, updateDriverData copies six identity fields from a FreightRoleChooseResponseModel
 * and setEditPlateData sets the plate and the two driver-image paths. The two methods touch
 * disjoint fields, so together they cover all nine and can run in either order.
 */
package com.ht.cicoapp.net.request;

import com.ht.cicoapp.net.response.FreightRoleChooseResponseModel;

/**
 * 司机个人认证接口参数
 */
public class DriverIdVerifyRequestModel {

    private String id;
    private String idCard;
    private String imageDriverBack;
    private String imageDriverFront;
    private String imageIdBack;
    private String imageIdFront;
    private String phone;
    private String vehicleplate;
    private String realName;

    public DriverIdVerifyRequestModel(String id, String idCard, String imageDriverBack, String imageDriverFront, String imageIdBack, String imageIdFront, String phone, String vehicleplate, String realName) {
        this.id = id;
        this.idCard = idCard;
        this.imageDriverBack = imageDriverBack;
        this.imageDriverFront = imageDriverFront;
        this.imageIdBack = imageIdBack;
        this.imageIdFront = imageIdFront;
        this.phone = phone;
        this.vehicleplate = vehicleplate;
        this.realName=realName;
    }

    public DriverIdVerifyRequestModel() {
    }

    /**
     * 更新编辑车辆信息
     * @param targetLicense 车牌号
     * @param imgDriverFrontPath 司机证正面路径
     * @param imgDriverBackPath 司机证背面路径
     */
    public void setEditPlateData(String targetLicense, String imgDriverFrontPath, String imgDriverBackPath) {
        this.vehicleplate=targetLicense;
        this.imageDriverFront=imgDriverFrontPath;
        this.imageDriverBack=imgDriverBackPath;
    }

    /**
     * 更新司机实名信息
     * @param model 实例
     */
    public void updateDriverData(FreightRoleChooseResponseModel model) {
        // model must be non-null; vehicleplate and the driver image paths are left untouched here.
        this.id=model.getId();
        this.idCard=model.getIdCard();
        this.imageIdBack=model.getImageIdBack();
        this.imageIdFront=model.getImageIdFront();
        this.phone=model.getPhone();
        this.realName=model.getRealName();
    }
}
