/*
 * Read-only order popup data for a service area: order type and status with their display names,
 * pickup code, time range and cabinet number, service area and station names, direction, phone and
 * a jump URL, all exposed through getters only.
 */
package com.ht.cicoapp.net.response;

// 服务区弹窗
public class ServiceAreaPopupResponseModel {
    /**
     * The cabinet number is a string, so it is passed through without any numeric parsing.
     */
    private String deliveryCabinetNumber;
    private String from;
    private String jumpUrl;
    /**
     * orderStatus and orderType sit next to their name fields, and no mapping between code and
     * name happens here; a caller that changes one must keep the matching name consistent itself.
     */
    private int orderStatus;
    private String orderStatusName;
    private int orderType; // 订单类型
    private String orderTypeName;  // 订单类型名称
    private String pickupCode; // 取货码
    private String pickupTimeRange;
    private String serviceDirection;
    private String serviceId; // 服务区id
    private String serviceName; // 服务区名
    private String serviceStationName;
    private String telephone; // 手机号

    public String getDeliveryCabinetNumber() {
        return deliveryCabinetNumber;
    }

    public String getFrom() {
        return from;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public String getPickupCode() {
        return pickupCode;
    }

    public String getPickupTimeRange() {
        return pickupTimeRange;
    }

    public String getServiceDirection() {
        return serviceDirection;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceStationName() {
        return serviceStationName;
    }

    public String getTelephone() {
        return telephone;
    }
}
