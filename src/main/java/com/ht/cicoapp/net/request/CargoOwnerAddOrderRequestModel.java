/*
 * Collects the fields of a cargo order published by a shipper. The six-argument constructor fills
 * the goods details (name, amount, remark, volume, weight and id), and updateAddressInfo fills the
 * loading and unloading sides by copying two ShipperAddressModel instances. The two fill disjoint
 * fields, so they can run in either order, and any field not yet filled stays null. Every field
 * has a getter and none has a setter.
 */
package com.ht.cicoapp.net.request;

import com.ht.cicoapp.model.ShipperAddressModel;

/**
 * 货主发布订单接口参数
 */
public class CargoOwnerAddOrderRequestModel {
    private String consigneeName;
    private String consigneePhone;
    private String goodsName;
    private String loadingAddress;
    private String loadingArea;
    private String loadingCity;
    private String loadingProvince;
    private String loadingTime;
    private String payAmount;
    private String remark;
    private String shipperName;
    private String shipperPhone;
    private String unloadingAddress;
    private String unloadingArea;
    private String unloadingCity;
    private String unloadingProvince;
    private String unloadingTime;
    private String volume;
    private String weight;
    private String id;

    /**
     * payAmount, volume and weight are kept as the strings passed in; nothing parses or checks
     * them.
     */
    public CargoOwnerAddOrderRequestModel(String id,String goodsName, String payAmount, String remark, String volume, String weight) {
        this.goodsName=goodsName;
        this.id=id;
        this.payAmount=payAmount;
        this.remark=remark;
        this.volume=volume;
        this.weight=weight;
    }

    /**
     * Leaves every field null. Because there are no setters, only updateAddressInfo can fill
     * fields afterwards.
     */
    public CargoOwnerAddOrderRequestModel() {
    }

    /**
     * 更新发货信息及收货信息
     * @param sourceAddressModel 发货地址信息模型
     * @param destAddressModel 收货地址信息模型
     */
    public void updateAddressInfo(ShipperAddressModel sourceAddressModel, ShipperAddressModel destAddressModel){
        // The source model feeds the shipper and loading fields. Both arguments are read without a
        // null check and must be non-null.
        this.shipperName=sourceAddressModel.getName();
        this.shipperPhone=sourceAddressModel.getPhone();
        this.loadingAddress=sourceAddressModel.getAddress();
        this.loadingArea=sourceAddressModel.getArea();
        this.loadingCity=sourceAddressModel.getCity();
        this.loadingProvince=sourceAddressModel.getProvince();
        this.loadingTime=sourceAddressModel.getTime();

        // The destination model feeds the consignee and unloading fields in the same order as the
        // source side.
        this.consigneeName=destAddressModel.getName();
        this.consigneePhone=destAddressModel.getPhone();
        this.unloadingAddress=destAddressModel.getAddress();
        this.unloadingArea=destAddressModel.getArea();
        this.unloadingCity=destAddressModel.getCity();
        this.unloadingProvince=destAddressModel.getProvince();
        this.unloadingTime=destAddressModel.getTime();
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getId() {
        return id;
    }

    public String getLoadingAddress() {
        return loadingAddress;
    }

    public String getLoadingArea() {
        return loadingArea;
    }

    public String getLoadingCity() {
        return loadingCity;
    }

    public String getLoadingProvince() {
        return loadingProvince;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getShipperPhone() {
        return shipperPhone;
    }

    public String getUnloadingAddress() {
        return unloadingAddress;
    }

    public String getUnloadingArea() {
        return unloadingArea;
    }

    public String getUnloadingCity() {
        return unloadingCity;
    }

    public String getUnloadingProvince() {
        return unloadingProvince;
    }

    public String getUnloadingTime() {
        return unloadingTime;
    }

    public String getVolume() {
        return volume;
    }

    public String getWeight() {
        return weight;
    }
}
