/*
 * Holds the certifyId and certifyUrl strings of one certification request, with getters and
 * setters and no other logic.
 */
package com.ht.cicoapp.net.response;

public class CertifyIdResponseModel {
    private String certifyId;
    private String certifyUrl;

    public String getCertifyId() {
        return certifyId;
    }

    public String getCertifyUrl() {
        return certifyUrl;
    }

    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }

    public void setCertifyUrl(String certifyUrl) {
        this.certifyUrl = certifyUrl;
    }
}
