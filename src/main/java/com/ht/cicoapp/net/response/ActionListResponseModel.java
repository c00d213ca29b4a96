/*
 * Holds one campaign entry parsed from the server. Fields are read only through getters and
 * nothing here sets them, so every value comes from deserialization. The nested
 * activityConfigDetailVO carries the campaign's detail block as an ActionItemResponseModel.
 */
package com.ht.cicoapp.net.response;

/**
 * One campaign. status 0 is running, 1 is about to start.
 */
public class ActionListResponseModel {
    private String id;
    private String name;
    private String imageUrl;
    private String introduction;
    private String startTime;
    private String endTime;
    /**
     * Stays 0 when the key is missing from the JSON, and 0 reads as a running campaign.
     */
    private int status;
    private int detailLinkType;
    private String linkUrl;
    private String appId;
    /**
     * Defaults to false when absent; jumpWebUrl is then null unless the server sends it anyway.
     */
    private boolean jumpWeb;
    private String jumpWebUrl;
    private String dataBurialPointLinkUrl;
    private ActionItemResponseModel activityConfigDetailVO;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }

    public int getDetailLinkType() {
        return detailLinkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isJumpWeb() {
        return jumpWeb;
    }

    public String getJumpWebUrl() {
        return jumpWebUrl;
    }

    public String getDataBurialPointLinkUrl() {
        return dataBurialPointLinkUrl;
    }

    public ActionItemResponseModel getActivityConfigDetailVO() {
        return activityConfigDetailVO;
    }
}
