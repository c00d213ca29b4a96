/*
 * Read-only charging status for one service area: id, name, a status code and two counts, exposed
 * through getters only.
 */
package com.ht.cicoapp.net.response;

// 服务区充电
public class ServiceAreaChargeH5ResponseModel {
    private int number;
    private String serviceId;
    private String serviceName;
    private int status;
    private int waitingCarNum;

    public int getNumber() {
        return number;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getStatus() {
        return status;
    }

    public int getWaitingCarNum() {
        return waitingCarNum;
    }
}
