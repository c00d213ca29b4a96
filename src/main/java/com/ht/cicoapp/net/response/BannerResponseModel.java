/*
 * Carries one banner entry: image, name, sort order, link target, display flags and an optional
 * linked activity. It is plain data with no logic. Some fields (id, name, jumpWeb, jumpWebUrl,
 * dataBurialPointLinkUrl) have getters but no setters, and there is no constructor, so this class
 * offers no way to assign them.
 */
package com.ht.cicoapp.net.response;

public class BannerResponseModel {
    /**
     * Nested activity model; it stays null when the banner carries none, because nothing here sets
     * a default.
     */
    private ActionListResponseModel activity;
    private String appId;
    private String dataBurialPointLinkUrl;
    private String id;
    private String imageId;
    private String imageUrl;
    private String jumpWebUrl;
    private boolean jumpWeb;
    /**
     * Numeric link type kept as received; this class gives its values no meaning.
     */
    private int linkType;
    private String linkUrl;
    private boolean loginShow;
    private String name;
    /**
     * Plain int order key; the class is not Comparable, so any ordering by this key happens
     * outside it.
     */
    private int sort;

    public ActionListResponseModel getActivity() {
        return activity;
    }

    public String getAppId() {
        return appId;
    }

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

    public int getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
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

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLoginShow(boolean loginShow) {
        this.loginShow = loginShow;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
