/*
 * Serializable holder of a user's account flags and a popup notification model, read and written
 * through plain getters and setters.
 */
package com.ht.cicoapp.net.response;

import java.io.Serializable;

/**
 * 个人信息
 */
public class UserInfoResponseModel implements Serializable {

    private boolean etcAuth;//绑定etc银行卡标识
    private boolean showPopUpNotification;//是否拥有优惠券
    /**
     * No setter keeps this object and showPopUpNotification consistent, so the flag can be true
     * while this is null.
     */
    private PopupNotificationResponseModel popUpNotificationVO;//优惠劵信息


    public PopupNotificationResponseModel getPopUpNotificationVO() {
        return popUpNotificationVO;
    }

    public boolean isEtcAuth() {
        return etcAuth;
    }

    public boolean isShowPopUpNotification() {
        return showPopUpNotification;
    }

    public void setEtcAuth(boolean etcAuth) {
        this.etcAuth = etcAuth;
    }

    public void setPopUpNotificationVO(PopupNotificationResponseModel popUpNotificationVO) {
        this.popUpNotificationVO = popUpNotificationVO;
    }

    public void setShowPopUpNotification(boolean showPopUpNotification) {
        this.showPopUpNotification = showPopUpNotification;
    }
}
