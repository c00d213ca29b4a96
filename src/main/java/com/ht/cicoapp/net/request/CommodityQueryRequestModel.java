/*
 * Holds two integers for a points-goods query, an interval type and a sort type, both set by the
 * constructor and changeable through setters.
 */
package com.ht.cicoapp.net.request;

/**
 * 优惠商品查询接口参数对象
 */
public class CommodityQueryRequestModel {
    /**
     * There is no no-arg constructor, so both values must be supplied up front.
     */
    public CommodityQueryRequestModel(int integralIntervalType, int integralSortType) {
        this.integralIntervalType=integralIntervalType;
        this.integralSortType=integralSortType;
    }

    private int integralIntervalType;
    private int integralSortType;

    public int getIntegralIntervalType() {
        return integralIntervalType;
    }

    public int getIntegralSortType() {
        return integralSortType;
    }

    public void setIntegralIntervalType(int integralIntervalType) {
        this.integralIntervalType = integralIntervalType;
    }

    public void setIntegralSortType(int integralSortType) {
        this.integralSortType = integralSortType;
    }
}
