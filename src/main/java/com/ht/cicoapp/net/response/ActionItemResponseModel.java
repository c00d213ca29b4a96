/*
 * Describes an item's detail page with up to two buttons, a main one and a right one. Each button
 * has its own text, link type, link url, app id, show flag, and web-jump flag with its url. The
 * detail image is given by both an id and a url. The class only holds and returns these values;
 * callers decide what each link type means.
 */
package com.ht.cicoapp.net.response;

import java.io.Serializable;

public class ActionItemResponseModel implements Serializable {

    /**
     * buttonAppId :
     * buttonJumpWebUrl :
     * buttonLinkType : 2
     * buttonLinkUrl : https://baike.baidu.com/item
     * buttonText :
     * detailImageId : 4F94ED3B-3815-426D-BF7D-46D9E35C4517
     * detailImageUrl :
     * rightButtonAppId :
     * rightButtonLinkType : 2
     * rightButtonLinkUrl : baidu.com
     * rightButtonText :
     * rightJumpWebUrl :
     * rightShowButton : false
     * showButton : false
     */

    private String buttonAppId;
    private String buttonJumpWebUrl;
    /**
     * Link types are plain int codes (the sample above shows 2) and default to 0 when absent.
     */
    private int buttonLinkType;
    private String buttonLinkUrl;
    private String buttonText;
    /**
     * detailImageId and detailImageUrl are separate fields; neither is derived from the other.
     */
    private String detailImageId;
    private String detailImageUrl;
    private String rightButtonAppId;
    private int rightButtonLinkType;
    private String rightButtonLinkUrl;
    private String rightButtonText;
    private String rightJumpWebUrl;
    /**
     * Both show flags default to false, so a button stays hidden unless its flag is set to true.
     */
    private boolean rightShowButton;
    private boolean showButton;
    /**
     * buttonJumpWeb and rightJumpWeb, like the two jump urls, have only getters; no method of this
     * class assigns them.
     */
    private boolean buttonJumpWeb;
    private boolean rightJumpWeb;


    /**
     * Goes with getButtonJumpWebUrl for the main button.
     */
    public boolean isButtonJumpWeb() {
        return buttonJumpWeb;
    }

    /**
     * The right-button counterpart of isButtonJumpWeb, going with getRightJumpWebUrl.
     */
    public boolean isRightJumpWeb() {
        return rightJumpWeb;
    }

    public String getButtonAppId() {
        return buttonAppId;
    }

    public String getButtonJumpWebUrl() {
        return buttonJumpWebUrl;
    }

    public int getButtonLinkType() {
        return buttonLinkType;
    }

    public String getButtonLinkUrl() {
        return buttonLinkUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getDetailImageId() {
        return detailImageId;
    }

    public String getDetailImageUrl() {
        return detailImageUrl;
    }

    public String getRightButtonAppId() {
        return rightButtonAppId;
    }

    public int getRightButtonLinkType() {
        return rightButtonLinkType;
    }

    public String getRightButtonLinkUrl() {
        return rightButtonLinkUrl;
    }

    public String getRightButtonText() {
        return rightButtonText;
    }

    public String getRightJumpWebUrl() {
        return rightJumpWebUrl;
    }

    /**
     * The right button's show flag, read separately from isShowButton, so each button can be shown
     * or hidden on its own.
     */
    public boolean isRightShowButton() {
        return rightShowButton;
    }

    public boolean isShowButton() {
        return showButton;
    }

    public void setButtonAppId(String buttonAppId) {
        this.buttonAppId = buttonAppId;
    }

    public void setButtonLinkType(int buttonLinkType) {
        this.buttonLinkType = buttonLinkType;
    }

    public void setButtonLinkUrl(String buttonLinkUrl) {
        this.buttonLinkUrl = buttonLinkUrl;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDetailImageId(String detailImageId) {
        this.detailImageId = detailImageId;
    }

    public void setDetailImageUrl(String detailImageUrl) {
        this.detailImageUrl = detailImageUrl;
    }

    public void setRightButtonAppId(String rightButtonAppId) {
        this.rightButtonAppId = rightButtonAppId;
    }

    public void setRightButtonLinkType(int rightButtonLinkType) {
        this.rightButtonLinkType = rightButtonLinkType;
    }

    public void setRightButtonLinkUrl(String rightButtonLinkUrl) {
        this.rightButtonLinkUrl = rightButtonLinkUrl;
    }

    public void setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;
    }


    public void setRightShowButton(boolean rightShowButton) {
        this.rightShowButton = rightShowButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }
}
