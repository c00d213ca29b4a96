/*
 * Request body for logging in with an SMS code; the caller supplies the phone number and code.
 */
package com.ht.cicoapp.net.request;

import app.util.AppPreferences;

public class SmsLoginRequestModel {
    private String cid;
    /**
     * Starts at 0 and changes only through setClientId.
     */
    private int clientId = 0;
    private String smsCode;
    private String telephone;

    public SmsLoginRequestModel(String smsCode, String telephone) {
        this.smsCode = smsCode;
        this.telephone = telephone;
        // The device cid is read from AppPreferences once, here. A cid stored after this object is
        // built is not seen unless setCid is called.
        this.cid = AppPreferences.getInstance().getDeviceCid();
    }

    public String getCid() {
        return cid;
    }

    public int getClientId() {
        return clientId;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
