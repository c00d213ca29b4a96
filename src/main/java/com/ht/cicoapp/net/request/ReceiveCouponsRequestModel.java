/*
 * Holds a claim id and an array of coupon type codes, both stored as given.
 */
package com.ht.cicoapp.net.request;

public class ReceiveCouponsRequestModel {
    // 领取编号
    private String id;
    // 优惠券编号
    private String[] typeCodes;

    public ReceiveCouponsRequestModel(String string, String[] typeCode) {
        this.id = string;
        this.typeCodes = typeCode;
    }
}
