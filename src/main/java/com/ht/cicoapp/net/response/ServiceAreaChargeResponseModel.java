/*
 * Read-only charging order record for a service area, exposing order times, status code and name,
 * parking spot, direction, phone and a jump URL through getters only.
 */
package com.ht.cicoapp.net.response;

// 服务区充电订单
public class ServiceAreaChargeResponseModel {
    /**
     * Times are kept as strings exactly as received; nothing here parses or compares them.
     */
    private String endTime; // 订单结束时间
    private String jumpUrl;
    /**
     * orderStatusName is a separate field and is not derived from orderStatus here.
     */
    private int orderStatus; // 订单状态
    private String orderStatusName; // 订单状态名
    private String parkingNo; // 车位
    private String serviceDirection;
    private String serviceId; // 服务区id
    private String serviceName; // 服务区名
    private String startTime; // 订单开始时间
    private String telephone; // 手机号

    public String getEndTime() {
        return endTime;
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

    public String getParkingNo() {
        return parkingNo;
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

    public String getStartTime() {
        return startTime;
    }

    public String getTelephone() {
        return telephone;
    }
}
