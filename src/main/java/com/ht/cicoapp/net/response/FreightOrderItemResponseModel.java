/*
 * Describes one freight order: the shipper (loading) side, the consignee (unloading) side, the
 * driver, goods, amounts, file lists and a timestamp per stage. Most getters return stored fields.
 * A few join province, city and area into one space-separated, trimmed string, with or without the
 * street address. Two methods build ShipperAddressModel objects for the start and end of the trip
 * from those fields. Only status and the cancel time have setters, so they are the only fields
 * local code can change on an existing item. Implementing Serializable lets an instance be written
 * out with standard Java serialization.
 */
package com.ht.cicoapp.net.response;

import com.ht.cicoapp.model.ShipperAddressModel;

import java.io.Serializable;
import java.util.List;

import util.StringUtils;

public class FreightOrderItemResponseModel implements Serializable {
    private List<String> confirmFileList;
    private String consigneeName;
    private String consigneePhone;
    private String createTime;
    private List<String> deliveryFileList;
    private String driverAvatar;
    private String driverPhone;
    private String driverRealName;
    private String driverVehicleplate;
    private String goodsName;
    private String id;
    private String loadingAddress;
    private String loadingArea;
    private String loadingCity;
    private List<String> loadingFileList;
    private String loadingProvince;
    private String loadingTime;
    private String orderCode;
    private String payAmount;
    private String remark;
    private String shipperName;
    private String shipperPhone;
    private int status;
    private String timeQiangdan;
    private String timeQuxiao;
    private String timeSongda;
    private String timeWancheng;
    private String timeZhuanghuo;
    private String unloadingAddress;
    private String unloadingArea;
    private String unloadingCity;
    private String unloadingProvince;
    private String unloadingTime;
    private String volume;
    private String weight;

    /**
     * 收货人手机号
     */
    public String getConsigneePhone() {
        return consigneePhone;
    }

    /**
     * 收货人姓名
     */
    public String getConsigneeName() {
        return consigneeName;
    }

    /**
     * 收货地址
     */
    public String getUnloadingAddress() {
        return unloadingAddress;
    }

    /**
     * 收货省/市/区
     */
    public String getTotalUnloadingPcd() {
        // Joins the parts with single spaces, and trim strips only outer whitespace. For example,
        // province "A", city "B" and area "" give "A B ", which returns as "A B". Province "A",
        // city "" and area "C" give "A  C", and the inner double space is kept.
        return (unloadingProvince + " " + unloadingCity + " " + unloadingArea).trim();
    }

    /**
     * 托运人手机号
     */
    public String getShipperPhone() {
        return shipperPhone;
    }

    /**
     * 托运人姓名
     */
    public String getShipperName() {
        return shipperName;
    }

    /**
     * 装货详细地址
     */
    public String getLoadingAddress() {
        return loadingAddress;
    }

    /**
     * 装货省/市/区
     */
    public String getTotalLoadingPcd() {
        // Same join as getTotalUnloadingPcd, applied to the loading fields; getStartAddressModel
        // passes this result as its last constructor argument.
        return (loadingProvince + " " + loadingCity + " " + loadingArea).trim();
    }

    public ShipperAddressModel getStartAddressModel() {
        // An order with no shipper name yields null instead of a half-filled address, so callers
        // must null-check before use.
        if (StringUtils.isEmpty(shipperName)) {
            return null;
        }
        // Argument order follows the ShipperAddressModel constructor: name, phone, street address,
        // province, city, area, time, then the combined province/city/area string.
        return new ShipperAddressModel(shipperName, shipperPhone, loadingAddress, loadingProvince, loadingCity, loadingArea, loadingTime, getTotalLoadingPcd());
    }

    public ShipperAddressModel getEndAddressModel() {
        // Same rule as the start address, keyed on the consignee name instead of the shipper name.
        if (StringUtils.isEmpty(consigneeName)) {
            return null;
        }
        // Mirrors getStartAddressModel field for field on the unloading side, so both ends produce
        // objects of the same shape.
        return new ShipperAddressModel(consigneeName, consigneePhone, unloadingAddress, unloadingProvince, unloadingCity, unloadingArea, unloadingTime, getTotalUnloadingPcd());
    }

    /**
     * 回单确认文件集合
     */
    public List<String> getConfirmFileList() {
        return confirmFileList;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * 交货单文件集合
     */
    public List<String> getDeliveryFileList() {
        return deliveryFileList;
    }

    /**
     * 车主头像
     */
    public String getDriverAvatar() {
        return driverAvatar;
    }

    /**
     * 车主手机号
     */
    public String getDriverPhone() {
        return driverPhone;
    }

    /**
     * 车主名称
     */
    public String getDriverRealName() {
        return driverRealName;
    }

    /**
     * 车主车牌
     */
    public String getDriverVehicleplate() {
        return driverVehicleplate;
    }

    /**
     * 货物名称
     */
    public String getGoodsName() {
        return goodsName;
    }

    /**
     * 运单id
     */
    public String getId() {
        return id;
    }

    /**
     * 装货省
     */
    public String getLoadingProvince() {
        return loadingProvince;
    }

    /**
     * 装货市
     */
    public String getLoadingCity() {
        return loadingCity;
    }

    /**
     * 装货区
     */
    public String getLoadingArea() {
        return loadingArea;
    }

    /**
     * 装货时间
     */
    public String getLoadingTime() {
        return loadingTime;
    }

    /**
     * 装货文件集合
     */
    public List<String> getLoadingFileList() {
        return loadingFileList;
    }

    /**
     * 订单编号
     */
    public String getOrderCode() {
        return orderCode;
    }

    /**
     * 支付运费
     */
    public String getPayAmount() {
        return payAmount;
    }

    /**
     * 运单备注
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 运单状态
     */
    public int getStatus() {
        return status;
    }

    /**
     * 抢单时间
     */
    public String getTimeQiangdan() {
        return timeQiangdan;
    }

    /**
     * 取消时间
     */
    public String getTimeQuxiao() {
        return timeQuxiao;
    }

    /**
     * 送达时间
     */
    public String getTimeSongda() {
        return timeSongda;
    }

    /**
     * 完成时间
     */
    public String getTimeWancheng() {
        return timeWancheng;
    }

    /**
     * 装货时间
     */
    public String getTimeZhuanghuo() {
        return timeZhuanghuo;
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


    /**
     * 收货时间
     */
    public String getUnloadingTime() {
        return unloadingTime;
    }

    /**
     * 体积
     */
    public String getVolume() {
        return volume;
    }

    /**
     * 重量
     */
    public String getWeight() {
        return weight;
    }

    /**
     * 装货地址
     */
    public String getTotalLoadingAddress() {
        // Extends the loading province/city/area join with the street address as a fourth
        // space-separated part; for example, "A", "B", "C" and "D" give "A B C D".
        return (loadingProvince + " " + loadingCity + " " + loadingArea + " " + loadingAddress).trim();
    }

    /**
     * 送货地址
     */
    public String getTotalUnloadingAddress() {
        // Unloading counterpart of getTotalLoadingAddress, built the same way from the four
        // unloading fields.
        return (unloadingProvince + " " + unloadingCity + " " + unloadingArea + " " + unloadingAddress).trim();
    }

    /**
     * One of only two setters; it lets the stored status change after the object is built without
     * fetching the order again.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Paired with setStatus so the cancel timestamp can be recorded on the same instance.
     */
    public void setTimeQuxiao(String timeQuxiao) {
        this.timeQuxiao = timeQuxiao;
    }
}
