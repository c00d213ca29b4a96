/*
 * Request body for a toll charge reminder, holding the reminder time, facility id and phone as
 * strings.
 */
package com.ht.cicoapp.net.request;

public class TollChargeReminderRequestModel {

    /**
     * 收费提醒接口请求参数
     * reminderTime : 0
     * facilityId :
     * phone :
     */

    private String reminderTime;
    private String facilityId;
    private String phone;

    /**
     * The class has no getters or setters, so these values are fixed once construction ends.
     */
    public TollChargeReminderRequestModel(String reminderTime, String facilityId, String phone) {
        this.reminderTime = reminderTime;
        this.facilityId = facilityId;
        this.phone = phone;
    }

}
