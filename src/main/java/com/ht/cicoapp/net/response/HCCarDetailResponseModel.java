/*
 * Vehicle detail for one car: plate, plate colour, tonnage and character, photos from three sides,
 * audit fields, a member ID and a list of quick-service links. Every field except the selection
 * flag is read-only. The flag has a setter, so a list of cars can mark one locally without
 * changing any response data.
 */
package com.ht.cicoapp.net.response;

import java.util.List;

public class HCCarDetailResponseModel {
    /**
     * 车辆特性
     */
    private String carCharacter;
    /**
     * 车辆吨位
     */
    private String carType;
    /**
     * 用户类型
     */
    private int category;
    private String createTime;
    /**
     * The creator and last-updater IDs are ints that read 0 when absent, while the record's own id
     * is a String.
     */
    private int createUser;
    private String fuelType;
    private String id;
    /**
     * 后视图照片链接
     */
    private String imageBack;
    /**
     * 前视图照片链接
     */
    private String imageFront;
    /**
     * 侧边图照片链接
     */
    private String imageSide;
    /**
     * The deletion flag is held as a String; this class never interprets it, so callers compare
     * its text.
     */
    private String isdeleted;
    /**
     * 最后更新时间
     */
    private String lastUpdateTime;
    /**
     * 车牌号
     */
    private String license;
    /**
     * 车牌颜色
     */
    private String licenseColor;
    /**
     * 车牌颜色str
     */
    private String licenseColorStr;
    /**
     * 电话号码
     */
    private String telphone;
    /**
     * 最后更新人
     */
    private int updateUser;
    private String useCharacter;
    private String vehicleplate;
    /**
     * Each field ending in Str sits beside a raw field with the same stem, as with the licence
     * colour pair. Both are stored independently, and neither is derived from the other here.
     */
    private String vehicleplateStr;
    private String vehicletype;
    private String vehicletypeStr;
    /**
     * 微信会员ID
     */
    private String wxCustomerId;
    /**
     * 是否选中
     */
    private boolean isSelected;
    /**
     * 车辆详情中的常用服务字段
     */
    private List<HomeFunctionItemResponseModel> quickLinkList;

    /**
     * The selection flag starts false because no constructor sets it. Together with setSelected,
     * it is the only field this class lets callers change.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * 车辆特性
     */
    public String getCarCharacter() {
        return carCharacter;
    }

    /**
     * 车辆吨位
     */
    public String getCarType() {
        return carType;
    }

    /**
     * 用户类型
     */
    public int getCategory() {
        return category;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUser() {
        return createUser;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getId() {
        return id;
    }

    /**
     * 后视图照片链接
     */
    public String getImageBack() {
        return imageBack;
    }

    /**
     * 前视图照片链接
     */
    public String getImageFront() {
        return imageFront;
    }

    /**
     * 侧边图照片链接
     */
    public String getImageSide() {
        return imageSide;
    }

    public String getIsdeleted() {
        return isdeleted;
    }

    /**
     * 最后更新时间
     */
    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * 车牌号
     */
    public String getLicense() {
        return license;
    }

    /**
     * 车牌颜色
     */
    public String getLicenseColor() {
        return licenseColor;
    }

    /**
     * 车牌颜色str
     */
    public String getLicenseColorStr() {
        return licenseColorStr;
    }

    /**
     * 车辆详情中的常用服务字段
     */
    public List<HomeFunctionItemResponseModel> getQuickLinkList() {
        // Returns the stored list itself, not a copy, so changes a caller makes show up in this
        // object; returns null when none was assigned.
        return quickLinkList;
    }

    /**
     * 电话号码
     */
    public String getTelphone() {
        return telphone;
    }

    /**
     * 最后更新人
     */
    public int getUpdateUser() {
        return updateUser;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public String getVehicleplate() {
        return vehicleplate;
    }

    public String getVehicleplateStr() {
        return vehicleplateStr;
    }

    public String getVehicletype() {
        return vehicletype;
    }

    public String getVehicletypeStr() {
        return vehicletypeStr;
    }

    /**
     * 微信会员ID
     */
    public String getWxCustomerId() {
        return wxCustomerId;
    }
}
