/*
 * Read-only pair of a success flag, false by default, and a URL string.
 */
package com.ht.cicoapp.net.response;

public class ETCCodeResponseModel {
    private boolean success;
    private String url;

    public String getUrl() {
        return url;
    }

    public boolean isSuccess() {
        return success;
    }
}
