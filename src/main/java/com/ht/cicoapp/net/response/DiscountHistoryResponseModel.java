/*
 * Holds one catering discount entry's name and time string, with getters only.
 */
package com.ht.cicoapp.net.response;

public class DiscountHistoryResponseModel {
    private String cateringName;
    private String cateringTime;

    public String getCateringName() {
        return cateringName;
    }

    public String getCateringTime() {
        return cateringTime;
    }
}
