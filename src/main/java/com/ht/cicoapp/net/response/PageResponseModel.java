package com.ht.cicoapp.net.response;

import java.util.List;

/**
 * One page of a list, the data of a BaseResponse: {"list":[…],"total":123}.
 */
public class PageResponseModel<T> {
    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
