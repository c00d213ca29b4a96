/*
 * Describes one function entry built entirely by its constructor: display name, image value,
 * order, login requirement, red-button flag, link or app target, optional browser jump and
 * telephone. Only the default flag and the read-button flag can change after construction; the
 * other fields keep the values passed in or their defaults.
 */
package com.ht.cicoapp.net.response;

/**
 * 功能实体
 */

public class HomeFunctionItemResponseModel {
    private ActionListResponseModel activity;
    private String appId;
    /**
     * No constructor or method here assigns id, so getId returns null.
     */
    private String id;
    private String dataBurialPointLinkUrl;
    private String imageUrl;
    private String jumpWebUrl;
    private String linkUrl;
    private String name;
    private String telephone;//电话
    /**
     * isReadButtonShow and showRedButton are separate flags: the constructor sets showRedButton,
     * while isReadButtonShow starts false and only setReadButtonShow changes it.
     */
    private boolean isDefaultVar;
    private int imageName;
    private int linkType;
    private int sort;
    private boolean isReadButtonShow;
    private boolean jumpWeb;//是否跳转浏览器
    private boolean needLogin;
    private boolean showRedButton;

    /**
     * Parameter order differs from field order, so arguments match by position: isDefaultVar,
     * sort, name, imageName, point link, needLogin, showRedButton, linkType, linkUrl, appId,
     * jumpWeb, jumpWebUrl, telephone. activity and imageUrl are set to null instead of being taken
     * as arguments, so the int imageName is the only image value.
     */
    public HomeFunctionItemResponseModel(boolean isDefaultVar, int sort, String name, int imageName, String dataBurialPointLinkUrl, boolean needLogin, boolean showRedButton, int linkType, String linkUrl,String appId,boolean jumpWeb,String jumpWebUrl,String telephone) {
        this.isDefaultVar = isDefaultVar;
        activity = null;
        this.appId = appId;
        this.dataBurialPointLinkUrl = dataBurialPointLinkUrl;
        imageUrl = null;

        this.jumpWeb = jumpWeb;
        this.jumpWebUrl = jumpWebUrl;
        this.linkType = linkType;
        this.linkUrl = linkUrl;
        this.name = name;
        this.needLogin = needLogin;
        this.showRedButton = showRedButton;
        this.sort = sort;
        this.telephone = telephone;
        this.imageName = imageName;
    }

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

    public int getImageName() {
        return imageName;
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

    public String getTelephone() {
        return telephone;
    }

    public boolean isDefaultVar() {
        return isDefaultVar;
    }

    public boolean isJumpWeb() {
        return jumpWeb;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public boolean isReadButtonShow() {
        return isReadButtonShow;
    }

    public boolean isShowRedButton() {
        return showRedButton;
    }

    public void setDefaultVar(boolean defaultVar) {
        isDefaultVar = defaultVar;
    }

    public void setReadButtonShow(boolean readButtonShow) {
        isReadButtonShow = readButtonShow;
    }
}
