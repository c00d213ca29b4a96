/*
 * Holds the paging and filter parameters for an information list query, all as strings. Both
 * constructors fix publishStatus to "2".
 */
package com.ht.cicoapp.net.request;

public class InformationListRequestModel {
    /*每页条目数*/
    private String limit;

    /*信息的类型*/
    private String type;

    /*发布状态*/
    private String publishStatus;

    /*当前页面*/
    private String pageNumber;


    /*当前页面 pageNumber, 每页条目数 20 or 3, 类型 type*/
    public InformationListRequestModel(int current, String type, boolean prefetch) {
        // Turns the page number into text, e.g. current 3 gives "3".
        pageNumber = String.valueOf(current);
        // prefetch picks the page size: true gives "20" and false gives "3".
        limit = String.valueOf(prefetch ? 20 : 3);
        this.type = type;
        this.publishStatus = "2";
    }

    /**
     * Takes the page number and page size already as strings and stores them unchecked, so a null
     * or non-numeric value goes out as is.
     */
    public InformationListRequestModel(String currentPage, String pagePreNumber, String type) {
        pageNumber = currentPage;
        limit = pagePreNumber;
        this.type = type;
        this.publishStatus = "2";
    }


    public String getLimit() {
        return limit;
    }


    public String getPageNumber() {
        return pageNumber;
    }

    public String getPublishStatus() {
        return publishStatus;
    }


    public String getType() {
        return type;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    public void setType(String type) {
        this.type = type;
    }
}
