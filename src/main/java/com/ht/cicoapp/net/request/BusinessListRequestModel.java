package com.ht.cicoapp.net.request;

/**
 * Stores of one service area; storeName and id narrow it to one store.
 */
public class BusinessListRequestModel {
    /*服务区id*/
    private String serviceId;
    /*店铺名称*/
    private String storeName;
    /*店铺id*/
    private String id;

    public BusinessListRequestModel(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setId(String id) {
        this.id = id;
    }
}
