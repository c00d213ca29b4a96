/*
 * Takes the device cid, public version and uuid from preferences at construction and fixes
 * clientId at "0"; only type is set afterwards, through setType.
 */
package com.ht.cicoapp.net.request;

import app.util.AppPreferences;
import util.CommonUtils;

/**
 * 本地服务器获取用户信息post接口参数模型
 */
public class GetUserInfoRequestModel {
    private String cid = AppPreferences.getInstance().getDeviceCid();
    private String version=AppPreferences.getInstance().getPublicVersion();
    private String clientId="0";
    private String uuid= CommonUtils.getDeviceUuid();
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
