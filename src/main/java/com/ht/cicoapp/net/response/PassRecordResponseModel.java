/*
 * Holds one page of pass records together with paging counters: page number, page size, page count
 * and total. PassRecord rows implement MultiItemEntity from the com.chad.library adapter package,
 * whose getItemType tells header rows from record rows. Header rows carry a titleStr, and
 * isContainTitle tests whether a list already holds a row with the same title before a caller adds
 * another. The copy constructor makes a new row with the same field values.
 */
package com.ht.cicoapp.net.response;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PassRecordResponseModel {

    /**
     * May be null; setList and the constructor store the given list reference without copying it.
     */
    private List<PassRecord> list;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;

    public PassRecordResponseModel(List<PassRecord> list, int pageNum, int pageSize, int pages, int total) {
        this.list = list;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.pages = pages;
        this.total = total;
    }

    public List<PassRecord> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<PassRecord> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A row in a list that mixes headers and records. itemType is title (1) for a header and
     * content (2) for a record, exposed through MultiItemEntity.getItemType().
     */
    public static class PassRecord implements MultiItemEntity {
        public static final int title = 1;
        public static final int content = 2;

        /**
         * Calls equals on this row's titleStr for each item, so a match is exact and
         * case-sensitive and an empty list gives false. Example: this title "A" against titles
         * ["B", "A"] returns true on the second item. This row's titleStr must be non-null because
         * it is the receiver of equals; an item whose title is null simply fails to match.
         */
        public boolean isContainTitle(List<PassRecord> list) {
            for (PassRecord i: list) {
                if (titleStr.equals(i.getTitleStr())) {
                    return true;
                }
            }
            return false;
        }

        /**
         * The arguments follow the order itemType, spendTime, endLocation, id, startLocation,
         * startTime, titleStr, with spendTime as an int.
         */
        public PassRecord(int itemType, int spendTime, String endLocation, String id, String startLocation, String startTime, String titleStr) {

            this.itemType = itemType;
            this.spendTime = spendTime;
            this.endLocation = endLocation;
            this.id = id;
            this.startLocation = startLocation;
            this.startTime = startTime;
            this.titleStr = titleStr;
        }

        /**
         * Copies field by field; the String fields refer to the same objects, which cannot change
         * since String is immutable. A null argument throws NullPointerException.
         */
        public PassRecord(PassRecord pass) {
            this.itemType = pass.itemType;
            this.spendTime = pass.spendTime;
            this.endLocation = pass.endLocation;
            this.id = pass.id;
            this.startLocation = pass.startLocation;
            this.startTime = pass.startTime;
            this.titleStr = pass.titleStr;
        }

        /**
         * Leaves itemType at 0, which matches neither title nor content until setItemType is
         * called.
         */
        public PassRecord() {
        }

        private int itemType;
        /**
         * spendTime is an int here, while the detail model keeps its spendTime as a string.
         */
        private int spendTime;
        private String endLocation;
        private String id;
        private String startLocation;
        private String startTime;
        private String titleStr;


        public String getEndLocation() {
            return endLocation;
        }

        public String getId() {
            return id;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public int getSpendTime() {
            return spendTime;
        }

        public String getStartLocation() {
            return startLocation;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTitleStr() {
            return titleStr;
        }

        public void setEndLocation(String endLocation) {
            this.endLocation = endLocation;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setSpendTime(int spendTime) {
            this.spendTime = spendTime;
        }

        public void setStartLocation(String startLocation) {
            this.startLocation = startLocation;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTitleStr(String titleStr) {
            this.titleStr = titleStr;
        }
    }
}
