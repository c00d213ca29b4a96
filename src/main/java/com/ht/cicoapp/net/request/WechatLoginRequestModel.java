/*
 * Login request built from a WeChat authorization code, tagged with the device cid and with
 * clientId 0.
 */
package com.ht.cicoapp.net.request;

import app.util.AppPreferences;

public class WechatLoginRequestModel {

    private String code;
    private int clientId;
    private String cid;
    private String identityToken;
    private String userId;

    /**
     * code is the only parameter; cid comes from AppPreferences when the object is built.
     */
    public WechatLoginRequestModel(String code) {
        this.code = code;
        this.cid = AppPreferences.getInstance().getDeviceCid();
        this.clientId = 0;
    }

    public String getCid() {
        return cid;
    }

    public String getCode() {
        return code;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
