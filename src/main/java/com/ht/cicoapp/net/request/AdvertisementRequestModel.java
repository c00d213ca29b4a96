/*
 * Holds the parameters for an advertisement placement query, tagged with the device uuid and,
 * where available, the signed-in user's id.
 */
package com.ht.cicoapp.net.request;

import app.login.CarBenefitHelper;
import app.util.AppPreferences;
import util.CommonUtils;

/**
 * 展位查询接口参数
 */
public class AdvertisementRequestModel {
    private String userId;
    private int placement;
    private String uuid;
    private String type;

    public AdvertisementRequestModel(int placement) {
        this.placement=placement;
        uuid= CommonUtils.getDeviceUuid();
        // userId stays null unless the user is logged in and stored user info exists.
        if (CarBenefitHelper.isLoggedIn()&&AppPreferences.getInstance().getHcUserInfo()!=null)
            userId=AppPreferences.getInstance().getHcUserInfo().getId0001();
        type="android";
    }
}
