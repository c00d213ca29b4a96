package com.ht.cicoapp.net.response;

/**
 * One charging policy: title, HTML content, source name and its link.
 */
public class ChargePolicyResponseModel {
    private String title;
    private String content;
    private String source;
    private String linkUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSource() {
        return source;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
