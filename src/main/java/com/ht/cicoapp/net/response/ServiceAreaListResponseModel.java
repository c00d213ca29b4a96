/*
 * Holds a service area list along with per-category counts, each field set and read on its own
 * through accessors.
 */
package com.ht.cicoapp.net.response;

import java.util.List;

public class ServiceAreaListResponseModel {
    /**
     * The counts are independent fields; nothing here keeps allNum equal to the list size or to
     * the sum of the other counts.
     */
    private int allNum;
    private int carerHomeNum;
    private int chargeNum;
    private int oilNum;
    private int parkingNum;
    /**
     * Null until setServiceList is called; no empty list is created by default.
     */
    private List<ServicePathResponseModel> serviceList;

    public int getAllNum() {
        return allNum;
    }

    public int getCarerHomeNum() {
        return carerHomeNum;
    }

    public int getChargeNum() {
        return chargeNum;
    }

    public int getOilNum() {
        return oilNum;
    }

    public int getParkingNum() {
        return parkingNum;
    }

    public List<ServicePathResponseModel> getServiceList() {
        return serviceList;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setCarerHomeNum(int carerHomeNum) {
        this.carerHomeNum = carerHomeNum;
    }

    public void setChargeNum(int chargeNum) {
        this.chargeNum = chargeNum;
    }

    public void setOilNum(int oilNum) {
        this.oilNum = oilNum;
    }

    public void setParkingNum(int parkingNum) {
        this.parkingNum = parkingNum;
    }

    public void setServiceList(List<ServicePathResponseModel> serviceList) {
        this.serviceList = serviceList;
    }
}
