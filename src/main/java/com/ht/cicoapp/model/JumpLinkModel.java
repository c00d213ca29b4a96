/*
 * Bundles the values describing one link target: link type, app id, link URL, an
 * ActionItemResponseModel, whether an H5 page is used and its URL, plus a telephone and a name.
 * jumpWeb, jumpWebUrl, telephone and name have getters only, so after construction they change
 * only through the constructor; the other four also have setters.
 */
package com.ht.cicoapp.model;

import com.ht.cicoapp.net.response.ActionItemResponseModel;

/**
 * @Description: 跳转链接model
 */
public class JumpLinkModel {
    private boolean jumpWeb;// 是否适用h5页面
    private String appId;
    private int linkType;
    private String jumpWebUrl;
    private String linkUrl;
    private String telephone;
    private String name;
    private ActionItemResponseModel actionModel;

    /**
     * Five of the eight arguments are Strings, so swapping two of them still compiles. Keep to
     * this order: linkType, appId, linkUrl, actionModel, jumpWeb, jumpWebUrl, telephone, name.
     */
    public JumpLinkModel(int linkType, String appId, String linkUrl, ActionItemResponseModel actionModel, boolean jumpWeb, String jumpWebUrl, String telephone, String name) {
        this.linkType = linkType;
        this.appId = appId;
        this.linkUrl = linkUrl;
        this.actionModel = actionModel;
        this.jumpWeb = jumpWeb;
        this.jumpWebUrl = jumpWebUrl;
        this.telephone = telephone;
        this.name = name;
    }

    public ActionItemResponseModel getActionModel() {
        return actionModel;
    }

    public String getAppId() {
        return appId;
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

    public String getTelephone() {
        return telephone;
    }

    public boolean isJumpWeb() {
        return jumpWeb;
    }

    public void setActionModel(ActionItemResponseModel actionModel) {
        this.actionModel = actionModel;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
