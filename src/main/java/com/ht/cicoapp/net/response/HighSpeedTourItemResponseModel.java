/*
 * Exposes a day count, gift value and mode, price text, type code, a date range and a nested
 * image-and-name pair, all through getters only.
 */
package com.ht.cicoapp.net.response;

/**
 * 高速畅游列表中的Item实体
 */

public class HighSpeedTourItemResponseModel {
    private int gift;
    private int days;
    private String typeCode;
    private String giftModus;
    private String price;
    private HighSpeedTourItemMap map;
    /**
     * getDateRange hands back this same array, so a caller that changes its elements changes this
     * item.
     */
    private String[] dateRange;

    public String[] getDateRange() {
        return dateRange;
    }

    public int getDays() {
        return days;
    }

    public int getGift() {
        return gift;
    }

    public String getGiftModus() {
        return giftModus;
    }

    public HighSpeedTourItemMap getMap() {
        return map;
    }

    public String getPrice() {
        return price;
    }

    public String getTypeCode() {
        return typeCode;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing item instance.
     */
    public class HighSpeedTourItemMap{
        private String image;
        private String name;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }
    }
}
