/*
 * Holds an image URL, two link URLs and a login-required flag. It offers getters only, with no
 * setters or constructor.
 */
package com.ht.cicoapp.net.response;

public class YayunActionResponseModel {

    private String imageUrl;
    private String jumpUrl;
    private String linkUrl;
    private boolean needLogin;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }
}
