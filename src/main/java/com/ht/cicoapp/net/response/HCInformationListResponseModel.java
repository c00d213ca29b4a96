/*
 * Holds one information entry: code, name, introduction, content, images, author, view count,
 * home-display flag and image, publish status and time, source and type. Every field except
 * introduction has a plain getter and setter, so an instance can be filled from response data or
 * built and edited in code. Display fields ending in Str are stored beside their raw counterparts
 * and are set separately.
 */
package com.ht.cicoapp.net.response;

import java.util.List;

/**
 * 资讯列表，详情 返回model
 */
public class HCInformationListResponseModel {
    private String code;
    private String content;
    private String createTime;
    private int createUser;
    private String createUserName;
    private String errorCharges;
    private String id;
    /**
     * Images are held as a single String, separate from the List<String> informationList below;
     * this class does not split or join either one.
     */
    private String images;
    /**
     * The int fields here (indexShow, lookNum, createUser) read 0 when unset.
     */
    private int indexShow;
    private String indexShowImage;
    private List<String> informationList;
    /**
     * The one field with a getter but no setter, so it holds null unless it is assigned some way
     * other than through this class's methods.
     */
    private String introduction;
    private int lookNum;
    private String name;
    /**
     * 发布状态
     */
    private String publishStatus;
    /**
     * Set independently of publishStatus; changing one through its setter leaves the other
     * untouched, so both must be updated to stay consistent.
     */
    private String publishStatusStr;
    private String publishTime;
    private String source;
    private String type;
    private String typeStr;

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUser() {
        return createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getErrorCharges() {
        return errorCharges;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public int getIndexShow() {
        return indexShow;
    }

    public String getIndexShowImage() {
        return indexShowImage;
    }

    public List<String> getInformationList() {
        return informationList;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getLookNum() {
        return lookNum;
    }

    public String getName() {
        return name;
    }

    /**
     * 发布状态
     */
    public String getPublishStatus() {
        return publishStatus;
    }

    public String getPublishStatusStr() {
        return publishStatusStr;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setErrorCharges(String errorCharges) {
        this.errorCharges = errorCharges;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIndexShow(int indexShow) {
        this.indexShow = indexShow;
    }

    public void setIndexShowImage(String indexShowImage) {
        this.indexShowImage = indexShowImage;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list are visible through
     * getInformationList.
     */
    public void setInformationList(List<String> informationList) {
        this.informationList = informationList;
    }

    /**
     * Replaces the view count outright; nothing here increments it.
     */
    public void setLookNum(int lookNum) {
        this.lookNum = lookNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    public void setPublishStatusStr(String publishStatusStr) {
        this.publishStatusStr = publishStatusStr;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }
}
