/*
 * Describes one service action entry: a name, an image resource value, a target path or app id,
 * link and action types, a login requirement and a display index, all set and read through plain
 * accessors.
 */
package com.ht.cicoapp.net.response;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM computes one from the
 * class shape. Adding, removing or retyping fields changes that value, and instances serialized
 * earlier then fail to deserialize. Every field is a primitive or a String, so the whole object
 * serializes with no extra code.
 */
public class ServiceActionItemModel implements Serializable {

    private int actionType;
    private String appId;
    private int envType;
    /**
     * flag and needLogin start as false until their setters are called.
     */
    private boolean flag;
    private int imageRes;
    private int index;
    private int linkType;
    private String name;
    private boolean needLogin;
    private String path;
    private int type;

    public int getActionType() {
        return actionType;
    }

    public String getAppId() {
        return appId;
    }

    public int getEnvType() {
        return envType;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getIndex() {
        return index;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public boolean isFlag() {
        return flag;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setEnvType(int envType) {
        this.envType = envType;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }
}
