/*
 * Holds the detail of one order as read-only data: identity, status, payment and pricing values, a
 * pickup address, and nested lists of order items, tickets and QR codes. No constructor or setter
 * appears, so every field keeps its Java default (0, 0.0, false or null) until something outside
 * these types fills it. Each getter only returns the stored value. The nested static classes are
 * plain holders for the sub-objects, reached through getPickAddr, getOrderItemVoList,
 * getQrCodeList and getWxOrderTicketVoList.
 */
package com.ht.cicoapp.net.response;

import java.util.List;

public class OrderDetailResponseData {

    private long autoReceiveTime;
    private String createTime;
    private int id;
    private String orderCode;
    private String paymentType;
    private PickAddr pickAddr;
    private String shipNumber;
    private int status;
    /**
     * Each list field stays null until filled, so check the getter's result before iterating it.
     */
    private List<OrderItemVoList> orderItemVoList;
    private List<WXOrderTicketVoList> wxOrderTicketVoList;
    private String wxGoodsCode;
    /**
     * discountAmount is a float while totalPriceAmount is a double; in mixed arithmetic the float
     * widens to double, and it carries only about seven significant digits.
     */
    private float discountAmount;
    private String crossCityQrCode;

    private int totalPriceIntegral;
    private double totalPriceAmount;
    private String wxGoodsName;
    private String prodName;
    private int goodsId;
    private List<QRCodeModel> qrCodeList;

    /**
     * This getter is declared before its field, which Java allows for methods, so the order has no
     * effect on behaviour.
     */
    public String getExpressStr() {
        return expressStr;
    }

    private String expressStr;
    private int num;
    private int discountIntegral;

    public List<OrderItemVoList> getOrderItemVoList() {
        return this.orderItemVoList;
    }

    public float getDiscountAmount() { return discountAmount;}


    public List<WXOrderTicketVoList> getWxOrderTicketVoList() { return wxOrderTicketVoList;}

    public String getWxGoodsCode() {
        return wxGoodsCode;
    }

    public int getTotalPriceIntegral() {
        return totalPriceIntegral;
    }

    public double getTotalPriceAmount() {
        return totalPriceAmount;
    }

    public String getWxGoodsName() {
        return wxGoodsName;
    }

    public String getProdName() {
        return prodName;
    }

    public int getNum() {
        return num;
    }


    public int getGoodsId() {
        return goodsId;
    }

    public String getCrossCityQrCode() {
        return crossCityQrCode;
    }

    public long getAutoReceiveTime() {
        return autoReceiveTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public int getDiscountIntegral() {
        return discountIntegral;
    }

    public PickAddr getPickAddr() {
        return pickAddr;
    }

    public String getShipNumber() {
        return shipNumber;
    }

    public int getStatus() {
        return status;
    }

    public List<QRCodeModel> getQrCodeList() {
        return qrCodeList;
    }

    /**
     * Declares no fields, so an element carries no readable data beyond its presence in the list.
     */
    public static class WXOrderTicketVoList {

    }

    /**
     * Holds the pickup address; all five values are read-only here and are returned unchanged.
     */
    public static class PickAddr {

        private String address;
        private int id;
        private String pcd;
        private String receiver;
        private String telphone;

        public String getAddress() {
            return address;
        }

        public int getId() {
            return id;
        }

        public String getPcd() {
            return pcd;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getTelphone() {
            return telphone;
        }
    }
    /**
     * Keeps its times as strings, so comparing effTime with expiredTime needs parsing first;
     * status is a bare int whose values this class does not define.
     */
    public static class QRCodeModel {

        private String code;
        private String createTime;
        private String effTime;
        private String expiredTime;
        private String qrCode;
        private int status;
        private String usedTime;
        private String userId;

        public String getCode() {
            return code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEffTime() {
            return effTime;
        }

        public String getExpiredTime() {
            return expiredTime;
        }

        public String getQrCode() {
            return qrCode;
        }

        public int getStatus() {
            return status;
        }

        public String getUsedTime() {
            return usedTime;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * Wraps one WxGoodsSku; getWxGoodsSku can return null, so check it before calling getPic on
     * the result.
     */
    public static class OrderItemVoList {
        private WxGoodsSku wxGoodsSku;

        public WxGoodsSku getWxGoodsSku() {
            return wxGoodsSku;
        }
    }
    /**
     * Exposes only the pic string of a SKU.
     */
    public static class WxGoodsSku {
        private String pic;
        public String getPic() {
            return pic;
        }
    }
}
