/*
 * Holds a paged points detail query: a list of sort orders, the page number, the page size and
 * whether to count the total.
 */
package com.ht.cicoapp.net.request;

import java.util.List;

public class PointsDetailRequestModel {
    /*排序方式 orders//当前页 pageNum//页数 pageSize//是否查询size searchCount*/
    private List<Orders> orders;
    private int pageNum;
    private int pageSize;
    private boolean searchCount;

    /**
     * All four values are stored as given, with no range check, so a zero or negative page number
     * is sent unchanged.
     */
    public PointsDetailRequestModel(List<Orders> orders, int pageNum, int pageSize, boolean searchCount) {
        this.orders = orders;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.searchCount = searchCount;
    }

    public List<Orders> getOrders() {
        return orders;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setOrders(List<Orders> orders) {
        this.orders = orders;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    /**
     * Orders is an inner (non-static) class, so each instance has to be created from an existing
     * PointsDetailRequestModel, e.g. model.new Orders(true, column), and keeps a reference to it.
     */
    public class Orders {
        /*asc / column*/
        private boolean asc;
        private String column;

        /**
         * Pairs a column name with a sort-direction flag and stores both without checks.
         */
        public Orders(boolean asc, String column) {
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
}
