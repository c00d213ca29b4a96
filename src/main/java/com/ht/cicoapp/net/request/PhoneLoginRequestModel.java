/*
 * Holds a phone login request: the phone token passed in, the device cid read from AppPreferences
 * at construction, client id 0 and the fixed version "14".
 */
package com.ht.cicoapp.net.request;

import app.util.AppPreferences;

public class PhoneLoginRequestModel {
    /*cid
    accessToken
    clientId
    version*/

    /*设备唯一id cid*/
    private String cid;
    /*手机号token*/
    private String accessToken;
    /*客户端id*/
    private int clientId;

    /**
     * version is set only in the constructor and has no getter or setter.
     */
    private String version;

    public PhoneLoginRequestModel(String accessToken) {
        this.accessToken = accessToken;
        this.clientId = 0;
        this.cid = AppPreferences.getInstance().getDeviceCid();
        this.version = "14";
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getCid() {
        return cid;
    }

    public int getClientId() {
        return clientId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }
}
