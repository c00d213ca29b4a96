/*
 * Holds a coupon list and a count, mapped by Gson from the JSON keys given in @SerializedName
 * rather than from the field names.
 */
package com.ht.cicoapp.net.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductCouponsResponseModel {
    @SerializedName("优惠券")
    private List<MyCouponsResponseModel> couponsList;
    @SerializedName("数量")
    private int sum;

    public List<MyCouponsResponseModel> getCouponsList() {
        return couponsList;
    }

    public int getSum() {
        return sum;
    }
}
