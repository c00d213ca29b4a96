/*
 * Groups the exchange records of one month under a month string.
 */
package com.ht.cicoapp.net.response;

import java.util.List;

public class CommodityExchangeListItemResponseModel {
    /**
     * Public and settable, while month has only a getter.
     */
    public List<CommodityExchangeItemResponseModel> detailList;

    private String month;

    public List<CommodityExchangeItemResponseModel> getDetailList() {
        return detailList;
    }

    public String getMonth() {
        return month;
    }

    public void setDetailList(List<CommodityExchangeItemResponseModel> detailList) {
        this.detailList = detailList;
    }
}
