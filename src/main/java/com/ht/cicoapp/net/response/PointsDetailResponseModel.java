/*
 * Holds one points record: an action and its type, the channel, creation and expiry times, images,
 * the change amount, the available amount, a related order id, a serial number and an identifier.
 * Every field is read through a getter only.
 */
package com.ht.cicoapp.net.response;

public class PointsDetailResponseModel {

    private String action;
    private int actionType;
    private int availableIntegral;
    private String channel;
    /**
     * Both times are kept as strings, so ordering or comparing them needs parsing.
     */
    private String createTime;
    private String expTime;
    private String images;
    private int integralChange;
    private String relatedOrderId;
    private String serialNo;
    private String type;
    private String uniqueIden;

    public PointsDetailResponseModel(String action, int actionType, String channel, String createTime) {
    }

    public String getAction() {
        return action;
    }

    public int getActionType() {
        return actionType;
    }

    public int getAvailableIntegral() {
        return availableIntegral;
    }

    public String getChannel() {
        return channel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpTime() {
        return expTime;
    }

    public int getIntegralChange() {
        return integralChange;
    }

    public String getRelatedOrderId() {
        return relatedOrderId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getType() {
        return type;
    }

    public String getUniqueIden() {
        return uniqueIden;
    }
}
