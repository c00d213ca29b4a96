/*
 * Parses one page of an HC list. rows holds that page's items and total is the count the server
 * reports with them.
 */
package com.ht.cicoapp.net.response;

import java.util.List;

/**
 * Paged HC envelope: {"success":true,"message":"…","total":0,"rows":[…]}.
 */
public class HCPageResponseModel<T> {
    private boolean success;
    private String message;
    private int total;
    /**
     * Null rather than an empty list when the reply has no rows key.
     */
    private List<T> rows;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return total;
    }

    public List<T> getRows() {
        return rows;
    }
}
