/*
 * Holds four image address strings, one back image and three numbered backgrounds, each read and
 * written through its own plain getter and setter with no checks.
 */
package com.ht.cicoapp.net.response;

public class HTTImageListResponseModel {
    /**
     * All four fields start as null and stay null until assigned; no getter substitutes a default,
     * so callers must handle null.
     */
    private String backUrl;
    private String backgroundOneUrl;
    private String backgroundThreeUrl;
    private String backgroundTwoUrl;

    public String getBackUrl() {
        return backUrl;
    }

    public String getBackgroundOneUrl() {
        return backgroundOneUrl;
    }

    public String getBackgroundThreeUrl() {
        return backgroundThreeUrl;
    }

    public String getBackgroundTwoUrl() {
        return backgroundTwoUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setBackgroundOneUrl(String backgroundOneUrl) {
        this.backgroundOneUrl = backgroundOneUrl;
    }

    public void setBackgroundThreeUrl(String backgroundThreeUrl) {
        this.backgroundThreeUrl = backgroundThreeUrl;
    }

    public void setBackgroundTwoUrl(String backgroundTwoUrl) {
        this.backgroundTwoUrl = backgroundTwoUrl;
    }
}
