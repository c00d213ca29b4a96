/*
 * One sort condition for a service query: a column name and an ascending flag.
 * ServicePageRequestModel keeps a list of these as its orders.
 */
package com.ht.cicoapp.net.request;

public class ServiceOrderRequestModel {
    /*asc //column*/
    private boolean asc;
    private String column;

    public ServiceOrderRequestModel(boolean asc, String column) {
        this.asc = asc;
        this.column = column;
    }

    public String getColumn() {
        return column;
    }

    public boolean isAsc() {
        return asc;
    }

    public void setAsc(boolean asc) {
        this.asc = asc;
    }

    public void setColumn(String column) {
        this.column = column;
    }
}
