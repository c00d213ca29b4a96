package com.ht.cicoapp.net.response;

/**
 * A stored file (image) by its address.
 */
public class SaveUserFileResponseModel {
    private String url;

    public String getUrl() {
        return url;
    }
}
