/*
 * Holds one invited user's entry as four strings: id, name, head image URL and invite time. Each
 * field has a plain getter and setter, with no conversion or checks.
 */
package com.ht.cicoapp.net.response;

public class InviteeItemResponseModel {

    private String headImageUrl;

    /**
     * Kept as a raw string, and no date parsing happens here, so its format is whatever the setter
     * was given.
     */
    private String inviteTime;

    private String inviteeId;

    private String inviteeName;

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    public String getInviteeId() {
        return inviteeId;
    }

    public String getInviteeName() {
        return inviteeName;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public void setInviteTime(String inviteTime) {
        this.inviteTime = inviteTime;
    }

    public void setInviteeId(String inviteeId) {
        this.inviteeId = inviteeId;
    }

    public void setInviteeName(String inviteeName) {
        this.inviteeName = inviteeName;
    }
}
