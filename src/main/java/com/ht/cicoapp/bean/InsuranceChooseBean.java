/*
 * Describes one selectable insurance entry with an image id, a title, an optional app id and path,
 * and an int type. Four constructors each fill a different subset of these fields.
 */
package com.ht.cicoapp.bean;

public class InsuranceChooseBean {
    private int imageId;
    private String titleName;
    private String appId;
    private String appPath;
    private int type;

    /**
     * Sets type to 0 explicitly, the same value an int field gets by default, so this matches the
     * five-argument form called with type 0.
     */
    public InsuranceChooseBean(int imageId, String titleName, String appId, String appPath) {
        this.imageId = imageId;
        this.titleName = titleName;
        this.appId = appId;
        this.appPath = appPath;
        this.type = 0;
    }

    public InsuranceChooseBean(int imageId, String titleName, String appId, String appPath, int type) {
        this.imageId = imageId;
        this.titleName = titleName;
        this.appId = appId;
        this.appPath = appPath;
        this.type = type;
    }

    /**
     * Leaves appId and appPath null, so code that reads them must check for null on entries built
     * this way.
     */
    public InsuranceChooseBean(int imageId, String titleName, int type) {
        this.imageId = imageId;
        this.titleName = titleName;
        this.type = type;
    }

    /**
     * Leaves every field at its default, null strings and zero ints, until setters fill them.
     */
    public InsuranceChooseBean() {
    }

    public String getAppId() {
        return appId;
    }

    public String getAppPath() {
        return appPath;
    }

    public int getImageId() {
        return imageId;
    }

    public String getTitleName() {
        return titleName;
    }

    public int getType() {
        return type;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
