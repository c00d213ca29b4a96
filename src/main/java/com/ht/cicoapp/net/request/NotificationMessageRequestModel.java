/*
 * Captures the device cid and, when stored user info exists, the user id for a notification
 * message query.
 */
package com.ht.cicoapp.net.request;

import com.ht.cicoapp.net.response.HCUserInfoResponseModel;

import app.util.AppPreferences;

public class NotificationMessageRequestModel {
    /*cid userId */
    private String cid;

    private String userId;

    public NotificationMessageRequestModel() {
        this.cid = AppPreferences.getInstance().getDeviceCid();
        HCUserInfoResponseModel userInfo = AppPreferences.getInstance().getHcUserInfo();
        // With no stored user info, userId stays null and the request carries only the cid.
        if (userInfo != null) {
            this.userId = userInfo.getId0001();
        }
    }
}
