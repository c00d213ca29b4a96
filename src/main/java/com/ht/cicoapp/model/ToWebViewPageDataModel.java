/*
 * Carries a title, a URL string and an isLoadData flag as one value object. The constructor stores
 * the three values as given, and each has a getter and a setter.
 */
package com.ht.cicoapp.model;

public class ToWebViewPageDataModel {
    private String title;
    private String url;
    private boolean isLoadData;

    public ToWebViewPageDataModel(String title, String url,boolean isLoadData) {
        this.title = title;
        this.url = url;
        this.isLoadData=isLoadData;
    }

    /**
     * The boolean accessors are named getIsLoadData and setIsLoadData, not the usual isX and setX
     * forms.
     */
    public boolean getIsLoadData() {
        return isLoadData;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
    public void setIsLoadData(boolean isLoadData) {
        this.isLoadData = isLoadData;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
