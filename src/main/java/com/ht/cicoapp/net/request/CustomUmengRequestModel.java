/*
 * Captures one custom event along with its device, location, user and login context at the moment
 * the object is created. Field initializers for appVersion, device brand and model, and
 * loginStatus run before the constructor body. The constructor then reads location, time, user id
 * and city code from AppPreferences and CommonUtils. Callers set the event code and type together
 * with setEventCode and may replace the initially empty custom field list.
 */
package com.ht.cicoapp.net.request;

import android.os.Build;

import com.amap.api.maps.model.LatLng;
import com.ht.cicoapp.net.response.HCUserInfoResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.login.CarBenefitHelper;
import app.util.AppPreferences;
import util.CommonUtils;

/**
 * 自定义友盟事件 请求model
 */
public class CustomUmengRequestModel {
    public CustomUmengRequestModel() {
        LatLng latLng= AppPreferences.getInstance().getCurrentRealLocation();
        // With no stored location, positionInformation stays null; otherwise it is latitude and
        // longitude joined by a comma, such as 30.5,114.3.
        if(latLng!=null)
            this.positionInformation=latLng.latitude+","+latLng.longitude;
        this.reportingTime= CommonUtils.getCurrentTime();
        this.triggerTime= CommonUtils.getCurrentTime();
        HCUserInfoResponseModel userInfoResponseModel= AppPreferences.getInstance().getHcUserInfo();
        if(userInfoResponseModel!=null)
            this.userId=userInfoResponseModel.getId();
        this.cityCode=AppPreferences.getInstance().getCurrentCityCode();

    }

    private String appVersion = AppPreferences.getInstance().getVersionName();
    private String cityCode;
    private List<CustomUmengFieldRequestModel> customFields=new ArrayList<>();
    private String eventCode;
    private String positionInformation;
    private String reportingTime;
    private String triggerTime;
    private int type;
    private String userId;
    private String deviceBrand=Build.BRAND;
    private String deviceModel=Build.MODEL;
    private String deviceType="Android";
    /**
     * Set to 1 if logged in at construction and 0 otherwise; a later login does not update it.
     */
    private int loginStatus=CarBenefitHelper.isLoggedIn()?1:0;
    private String operatingSystemVersion="Android "+ Build.VERSION.RELEASE;
    public void setEventCode(int type,String eventCode) {
        this.eventCode=eventCode;
        this.type=type;
    }

    public void setCustomFields(List<CustomUmengFieldRequestModel> customFields) {
        this.customFields=customFields;
    }
}
