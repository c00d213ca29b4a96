/*
 * Holds one popup entry: an image, a name, a placement and link settings, plus an optional nested
 * activity. jumpWeb with jumpWebUrl, and linkType with linkUrl, are separate pairs. This class
 * only returns them and leaves the choice between them to callers.
 */
package com.ht.cicoapp.net.response;

public class PopupNotificationResponseModel {

    /**
     * Stays null when no activity is set, so check before reading from it.
     */
    private ActionListResponseModel activity;
    private String appId;
    private String dataBurialPointLinkUrl;
    private String id;
    private String imageUrl;
    private boolean jumpWeb;
    private String jumpWebUrl;
    private int linkType;
    private String linkUrl;
    private String name;
    private int placement;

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

    public int getPlacement() {
        return placement;
    }

    public boolean isJumpWeb() {
        return jumpWeb;
    }
}
