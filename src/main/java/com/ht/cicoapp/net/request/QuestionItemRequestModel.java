/*
 * Holds a question list query: the page number and type come from the caller, while the page size
 * of 20, the total count and status 0 are fixed.
 */
package com.ht.cicoapp.net.request;

public class QuestionItemRequestModel {
    /*status type searchCount pageSize pageNum*/
    private int pageNum;/*问题列表，按照页数来获取*/
    private int pageSize = 20;/*每页条目数*/
    private boolean searchCount = true;

    //筛选的状态编号
    private int status = 0;

    private String type;

    public QuestionItemRequestModel(int pagerNumber, String type) {
        this.pageNum = pagerNumber;
        this.type = type;
    }
}
