/*
 * Pairs a search text with a uuid so the search can be saved.
 */
package com.ht.cicoapp.net.request;

public class SaveSearchRequestModel {
    /* searchInfo//uuid*/

    /*用户的id*/
    public String uuid;

    private String searchInfo;

    public SaveSearchRequestModel(String searchInfo, String uuid) {
        this.searchInfo = searchInfo;
        this.uuid = uuid;
    }

    public String getSearchInfo() {
        return searchInfo;
    }

    public String getUuid() {
        return uuid;
    }

    public void setSearchInfo(String searchInfo) {
        this.searchInfo = searchInfo;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
