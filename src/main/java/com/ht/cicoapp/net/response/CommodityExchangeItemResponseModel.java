/*
 * Holds one exchange record: action, integral change, available integral, times, status, product
 * name and images. It is Serializable. Only getProdName transforms its field; every other getter
 * returns the stored value.
 */
package com.ht.cicoapp.net.response;

import java.io.Serializable;

import util.StringUtils;

public class CommodityExchangeItemResponseModel implements Serializable {
    private String action;
    private int actionType;
    private int availableIntegral;
    private String channel;
    private String createTime;
    private String expTime;
    private String images;
    /**
     * Stored as an int separate from availableIntegral; neither is computed from the other here.
     */
    private int integralChange;
    private String prodName;
    private String relatedOrderId;
    private String serialNo;
    private int status;
    private String type;
    private String uniqueIden;

    /**
     * Returns the text before the first comma, so "Tea,Cup" gives "Tea" and ",Cup" gives "". A
     * null or empty name gives "" rather than null.
     */
    public String getProdName() {
        if (StringUtils.isEmpty(prodName)) {
            return "";
        }
        return prodName.split(",", -1)[0];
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

    public String getImages() {
        return images;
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

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUniqueIden() {
        return uniqueIden;
    }
}
