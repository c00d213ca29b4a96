/*
 * Request body for binding a phone number to a WeChat account. The two-argument constructor
 * carries only the accessToken and openId. The four-argument one adds the SMS code and phone
 * number. Both read the device cid from AppPreferences and set clientId to 0.
 */
package com.ht.cicoapp.net.request;

import java.io.Serializable;

import app.util.AppPreferences;

public class WechatBindPhoneRequestModel implements Serializable {
    private String smsCode;
    private String accessToken;
    private int clientId = 0;
    private String openId;
    private String cid;
    private String telephone;

    /**
     * Leaves every field at its Java default (strings null, clientId 0) and does not read the
     * device cid.
     */
    public WechatBindPhoneRequestModel() {

    }

    /**
     * smsCode and telephone stay null here; they can be added later through their setters.
     */
    public WechatBindPhoneRequestModel(String accessToken,
                                String openId) {
        this.accessToken = accessToken;
        this.clientId = 0;
        this.openId = openId;
        this.cid = AppPreferences.getInstance().getDeviceCid();
    }

    /**
     * The cid is read once at construction, as in the two-argument form.
     */
    public WechatBindPhoneRequestModel(String accessToken,
                                String openId,
                                String smsCode,
                                String telephone) {
        this.accessToken = accessToken;
        this.clientId = 0;
        this.openId = openId;
        this.smsCode = smsCode;
        this.telephone = telephone;
        this.cid = AppPreferences.getInstance().getDeviceCid();
    }


    public String getAccessToken() {
        return accessToken;
    }

    public int getClientId() {
        return clientId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
