/*
 * Carries an invitation detail: an int invited flag, a promotion code and a nested inviter record
 * with a name and a head image URL. The flag is stored as an int but read back as a boolean
 * through isInvitedFlag.
 */
package com.ht.cicoapp.net.response;

public class InviteDetailResponseModel {

    private int invitedFlag;

    private String promotionCode;

    private InviterInfoResponseModel inviterInfo;

    /**
     * Static nested, so it can be created without an enclosing instance.
     */
    public static class InviterInfoResponseModel{
        private String inviterName;
        private String headImageUrl;

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public String getInviterName() {
            return inviterName;
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
        }

        public void setInviterName(String inviterName) {
            this.inviterName = inviterName;
        }
    }

    public InviterInfoResponseModel getInviterInfo() {
        return inviterInfo;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    /**
     * Only the exact value 1 counts as invited. A stored 0, 2 or any other value yields false.
     */
    public boolean isInvitedFlag() {
        return invitedFlag==1;
    }

    public void setInvitedFlag(int invitedFlag) {
        this.invitedFlag = invitedFlag;
    }

    public void setInviterInfo(InviterInfoResponseModel inviterInfo) {
        this.inviterInfo = inviterInfo;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }
}
