/*
 * Describes a single points-goods exchange. The goods and SKU ids come from the constructor, while
 * the address, receiver, phone and coupon are set afterwards through setters. It implements
 * Serializable, so instances can be written with Java serialization.
 */
package com.ht.cicoapp.net.request;

import java.io.Serializable;

import util.CommonUtils;

/**
 * 兑换积分商品参数
 */
public class ExchangeCommodityRequestModel implements Serializable {

    private String address;
    private int goodsId;
    private int num;
    private String receiver;
    private String requestId;
    private int skuId;
    private String telphone;
    private String couponsId;

    public ExchangeCommodityRequestModel(int goodsId,int skuId){
        this.goodsId=goodsId;
        // Quantity starts at 1, and a request id is generated once per instance; setRequestId can
        // overwrite it.
        this.num=1;
        this.requestId= CommonUtils.generateRequestId();
        this.skuId=skuId;
    }

    public String getAddress() {
        return address;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getNum() {
        return num;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCouponsId(String couponsId) {
        this.couponsId = couponsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Overrides the default quantity of 1 with no range check, so zero or negative values are
     * kept.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }
}
