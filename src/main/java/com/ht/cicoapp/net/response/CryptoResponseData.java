/*
 * Holds a key string and an extentInfo string exactly as passed in, without parsing or changing
 * either.
 */
package com.ht.cicoapp.net.response;

public class CryptoResponseData {
    private String extentInfo;
    private String key;

    public CryptoResponseData(String extentInfo, String key) {
        this.extentInfo = extentInfo;
        this.key = key;
    }

    public String getExtentInfo() {
        return extentInfo;
    }

    public String getKey() {
        return key;
    }

    public void setExtentInfo(String extentInfo) {
        this.extentInfo = extentInfo;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
