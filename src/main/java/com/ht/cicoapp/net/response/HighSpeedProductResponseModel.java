/*
 * Describes one product entry with its display image, link targets, schedule times, ordering and
 * status values, and an icon id for local use. The only constructor takes that icon id and sets
 * the link type to -1 rather than leaving it null. The remaining fields are plain values read and
 * written through getters and setters without checks or conversion.
 */
package com.ht.cicoapp.net.response;

public class HighSpeedProductResponseModel {
    /**
     * Nested activity data; stays null unless setActivity assigns it.
     */
    private ActionListResponseModel activity;
    private String appId;
    private String dataBurialPointLinkUrl;
    private String id;
    private String imageId;
    private String imageUrl;
    private String jumpWebUrl;
    private String linkUrl;
    private String name;
    /**
     * The off, put and timing times are kept as raw strings; nothing here parses or compares them.
     */
    private String offTime;
    private String putTime;
    private String timingTime;
    private Integer bitmapId;//本地使用的图标id
    /**
     * Boxed Integer fields can be null, and unboxing a null one into an int throws
     * NullPointerException; linkType is the exception at construction, since the constructor sets
     * it to -1.
     */
    private Integer linkType;
    private Integer placement;
    private Integer sort;
    private Integer status;
    private Integer type;
    private boolean jumpWeb;
    private boolean loginShow;

    /**
     * Sets only the icon id and the link type; every other object field starts null and both
     * boolean flags start false.
     */
    public HighSpeedProductResponseModel(int bitmapId) {
        this.bitmapId = bitmapId;
        linkType = -1;
    }

    public ActionListResponseModel getActivity() {
        return activity;
    }

    public String getAppId() {
        return appId;
    }

    public Integer getBitmapId() {
        return bitmapId;
    }

    /**
     * No setter is declared for this field, jumpWebUrl or jumpWeb, so within this class they keep
     * their null and false defaults.
     */
    public String getDataBurialPointLinkUrl() {
        return dataBurialPointLinkUrl;
    }

    public String getId() {
        return id;
    }

    public String getImageId() {
        return imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpWebUrl() {
        return jumpWebUrl;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getName() {
        return name;
    }

    public String getOffTime() {
        return offTime;
    }

    public Integer getPlacement() {
        return placement;
    }

    public String getPutTime() {
        return putTime;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTimingTime() {
        return timingTime;
    }

    public Integer getType() {
        return type;
    }

    public boolean isJumpWeb() {
        return jumpWeb;
    }

    public boolean isLoginShow() {
        return loginShow;
    }

    public void setActivity(ActionListResponseModel activity) {
        this.activity = activity;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Takes a boxed Integer, so unlike the constructor's int argument it can store null.
     */
    public void setBitmapId(Integer bitmapId) {
        this.bitmapId = bitmapId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLoginShow(boolean loginShow) {
        this.loginShow = loginShow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffTime(String offTime) {
        this.offTime = offTime;
    }

    public void setPlacement(Integer placement) {
        this.placement = placement;
    }

    public void setPutTime(String putTime) {
        this.putTime = putTime;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTimingTime(String timingTime) {
        this.timingTime = timingTime;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
