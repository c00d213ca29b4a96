/*
 * Builds the filter, sort and search parameters for a points mall goods query from two menu
 * choices and a search keyword, and exposes them through getters. Only the parent type and the
 * sub-category id can be set after construction.
 */
package com.ht.cicoapp.net.request;

public class HCPointsMallRequestModel {
    /*integralFloor/integralCeil  -1代表不筛选
    payMethod 支付方式  # 1：积分兑换 */
    private int integralFloor = -1;//积分下限
    private int integralCeil = -1;//积分上限
    private String payMethod;
    private String sortType;//排序类型
    private String sort;//排序方式
    private String goodsName;//搜索关键词
    private String parentType;
    private String wxGoodsTypeId;//子分类id，查询全部分类不传

    /**
     * 根据选择的积分区间进行筛选，同时按选择的排序方式进行排序。
     *
     * @param type 积分筛选： 1:0-5000 2:5000-1万 3:1万以上
     * @param index 排序方式： 0:价格由低到高 1:价格由高到低 2:销量由高到低
     */
    public HCPointsMallRequestModel(int type, int index, String mSearchContent) {
        // A type outside 1 to 3 leaves both bounds at -1, so no points filter is applied. Type 3
        // sets only the floor, so the range is open-ended, e.g. type 3 gives 10000 up to no limit.
        if (type == 1) {
            integralFloor = 0;
            integralCeil = 5000;
        } else if (type == 2) {
            integralFloor = 5000;
            integralCeil = 10000;

        } else if (type == 3) {
            integralFloor = 10000;

        }
        // Every model built here asks for payMethod "1", whatever the arguments are.
        payMethod = "1";
        // An index outside 0 to 2 leaves sortType and sort null.
        if (index == 0) {
            //价格由低到高
            sortType = "minPrice";
            sort = "asc";
        } else if (index == 1) {
            //价格由高到低
            sortType = "minPrice";
            sort = "desc";
        } else if (index == 2) {
            //商品销量：由高到低
            sortType = "totalSales";
            sort = "desc";
        }
        // A null keyword leaves goodsName null. Any other value is stored unchanged, with no
        // trimming.
        if (mSearchContent != null) {
            goodsName = mSearchContent;
        }
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getIntegralCeil() {
        return integralCeil;
    }

    public int getIntegralFloor() {
        return integralFloor;
    }

    public String getParentType() {
        return parentType;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getSort() {
        return sort;
    }

    public String getSortType() {
        return sortType;
    }

    public String getWxGoodsTypeId() {
        return wxGoodsTypeId;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public void setWxGoodsTypeId(String wxGoodsTypeId) {
        this.wxGoodsTypeId = wxGoodsTypeId;
    }
}
