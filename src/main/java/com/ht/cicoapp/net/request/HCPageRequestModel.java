/*
 * Holds the page number and page size for paged requests.
 */
package com.ht.cicoapp.net.request;

/**
 * 服务器统一的分页参数模型
 */
public class HCPageRequestModel {
    /**
     * Defaults to page 1 with 20 items. The one-argument form keeps limit at 20, and the
     * two-argument form sets both. Nothing rejects a zero or negative page or limit.
     */
    public HCPageRequestModel(){
        this.pageNumber=1;
        this.limit=20;
    }

    public HCPageRequestModel(int pageNumber) {
        this.pageNumber=pageNumber;
        this.limit=20;
    }

    public HCPageRequestModel(int pageNumber,int limit) {
        this.pageNumber=pageNumber;
        this.limit=limit;
    }

    private int limit;
    private int pageNumber;

    public int getLimit() {
        return limit;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
