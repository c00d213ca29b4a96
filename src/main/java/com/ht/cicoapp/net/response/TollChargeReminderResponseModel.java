/*
 * Holds one charging reminder entry: power tariff, service fee, total and time as text, plus a
 * facility id and an integer sort. Every field is read-only, so all values come from
 * deserialization.
 */
package com.ht.cicoapp.net.response;

public class TollChargeReminderResponseModel {
    // 电量费用
    private String powerTariff;
    // 服务费
    private String serviceFee;
    // 费用合计
    private String totalPrice;
    // 分桩充电时间(分桩详情)
    private String time;
    // 设施 ID
    private String facilityId;


    public String getFacilityId() {
        return facilityId;
    }

    public String getPowerTariff() {
        return powerTariff;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTime() {
        return time;
    }


    // 分桩号
    private int sort;

    public int getSort() {
        return sort;
    }
}
