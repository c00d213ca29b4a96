package com.ht.cicoapp.net.request;

/**
 * Paging of the user API lists. Without setPageNum the first page is asked for, 20 items a page.
 */
public class PageRequestModel {
    /*当前页码*/
    private int pageNum = 1;
    /*每页显示的条数*/
    private int pageSize = 20;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
