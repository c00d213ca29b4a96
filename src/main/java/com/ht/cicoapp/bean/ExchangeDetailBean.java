/*
 * Wraps either a month heading or one commodity exchange record as a row for a multi-type list,
 * and getItemType tells the two apart. The month constructor leaves the record null and the record
 * constructor leaves month null, so readers should check the item type first.
 */
package com.ht.cicoapp.bean;

import com.ht.cicoapp.net.response.CommodityExchangeItemResponseModel;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExchangeDetailBean implements MultiItemEntity, Serializable {

    private int itemType;
    private String month;
    /**
     * Public as well as exposed through accessors, so code can change it directly without the
     * setter.
     */
    public CommodityExchangeItemResponseModel commodityExchangeItemResponseModel;

    /**
     * The constructors and setItemType store any int unchecked; these two are the only values
     * declared in this class.
     */
    public static final int title = 1;
    public static final int content = 2;


    /**
     * Implements getItemType from MultiItemEntity and returns whatever the constructor or setter last stored.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public CommodityExchangeItemResponseModel getCommodityExchangeItemResponseModel() {
        return commodityExchangeItemResponseModel;
    }

    public ExchangeDetailBean(String month, int itemType) {
        this.month = month;
        this.itemType = itemType;
    }


    public ExchangeDetailBean(CommodityExchangeItemResponseModel commodityExchangeItemResponseModel, int itemType) {
        this.commodityExchangeItemResponseModel = commodityExchangeItemResponseModel;
        this.itemType = itemType;
    }

    public String getMonth() {
        return month;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setCommodityExchangeItemResponseModel(CommodityExchangeItemResponseModel commodityExchangeItemResponseModel) {
        this.commodityExchangeItemResponseModel = commodityExchangeItemResponseModel;
    }
}
